/*
 * Holds one MyDramaList filter row: a local key, the source's numeric id, display name, slug and
 * type. It has a no-argument constructor and setters so an existing instance can be filled column
 * by column.
 */
package xyz.rentazo.app.models.orm;

import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "MDL_FILTERS": one MyDramaList genre or tag constant; type is the
 * constant's FilterType name.
 */
public class MDLFilter {

    /**
     * This is null until the row is inserted. greenDAO then writes the key SQLite assigned back
     * into this field.
     */
    @Id
    private Long id;
    /**
     * The filter's own number on MyDramaList. It is kept separate from the local key id, which
     * SQLite assigns.
     */
    private Integer filterId;
    private String name;
    private String slug;
    private String type;

    public MDLFilter() {
    }

    /**
     * Takes every column, including the key, as when a stored row is rebuilt.
     */
    public MDLFilter(Long id, Integer filterId, String name, String slug, String type) {
        this.id = id;
        this.filterId = filterId;
        this.name = name;
        this.slug = slug;
        this.type = type;
    }

    /**
     * Leaves id null, so an insert lets SQLite assign the key.
     */
    public MDLFilter(Integer filterId, String name, String slug, String type) {
        this.filterId = filterId;
        this.name = name;
        this.slug = slug;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public Integer getFilterId() {
        return filterId;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFilterId(Integer filterId) {
        this.filterId = filterId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setType(String type) {
        this.type = type;
    }
}
