/*
 * Studio row persisted through greenDAO, whose columns ShikiStudioDao reads and writes. It also
 * implements ListItem for list display: getLabel shows name, getInfo shows filteredName, and both
 * avatar getters return null.
 */
package xyz.rentazo.app.models.orm;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import defpackage.ListItem;
import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "SHIKI_STUDIOS".
 */
public class ShikiStudio implements ListItem {

    /**
     * A null id marks a row that has not been saved. After insert,
     * ShikiStudioDao.updateKeyAfterInsert writes the new row id here, and hasKey tests it.
     */
    @Id
    private Long id;
    private Integer shikiId;
    private String imageLink;
    private String name;
    private String filteredName;
    private Boolean isReal;

    /**
     * isInverted has no column in ShikiStudioDao, so it is never stored, and every entity read
     * back starts at false.
     */
    private boolean isInverted = false;

    public ShikiStudio() {
    }

    /**
     * Takes its arguments in column order; ShikiStudioDao.readEntity uses it to rebuild a row from
     * a cursor.
     */
    public ShikiStudio(Long id, Integer shikiId, String imageLink, String name, String filteredName, Boolean isReal) {
        this.id = id;
        this.shikiId = shikiId;
        this.imageLink = imageLink;
        this.name = name;
        this.filteredName = filteredName;
        this.isReal = isReal;
    }

    public String getFilteredName() {
        return filteredName;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    @Override
    public String getInfo() {
        return getFilteredName();
    }

    public Boolean getIsReal() {
        return isReal;
    }

    @Override
    public String getLabel() {
        return getName();
    }

    public String getName() {
        return name;
    }

    public Integer getShikiId() {
        return shikiId;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public boolean isInverted() {
        return isInverted;
    }

    public void setFilteredName(String filteredName) {
        this.filteredName = filteredName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setInverted(boolean isInverted) {
        this.isInverted = isInverted;
    }

    public void setIsReal(Boolean isReal) {
        this.isReal = isReal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShikiId(Integer shikiId) {
        this.shikiId = shikiId;
    }

    /**
     * Leaves id null, so this is the form for a new studio whose key the database assigns on
     * insert.
     */
    public ShikiStudio(Integer shikiId, String imageLink, String name, String filteredName, Boolean isReal) {
        this.shikiId = shikiId;
        this.imageLink = imageLink;
        this.name = name;
        this.filteredName = filteredName;
        this.isReal = isReal;
    }

}
