/*
 * Describes a voice actor with id, image, name, Russian name and url, all marked @Expose. It
 * implements CastNames by answering the character-side methods with its own data: getCharacterId
 * returns the actor's id, and the English and Russian character names return name and russian. The
 * person-name methods delegate to CastNames.DefaultImpls.
 */
package com.welvovio.api.shikimori.model.anime.role;

import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.Expose;

import defpackage.CastNames;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class Seyu implements Serializable, CastNames {
    @Expose
    private int id;

    @Expose
    private Image image;

    @Expose
    private String name;

    @Expose
    private String russian;

    @Expose
    private String url;

    @Override
    public int getCharacterId() {
        // Returns the same id as getId, so code that reads a CastNames gets the actor's own id
        // here.
        return id;
    }

    @Override
    public String getEnglishCharacterName() {
        String name = getName();
        return name;
    }

    @Override
    public String getEnglishPersonName() {
        return CastNames.DefaultImpls.englishPersonName(this);
    }

    public final int getId() {
        return this.id;
    }

    public final Image getImage() {
        // While no image is stored, a new Image is built on each call, so getPoster and getPreview
        // never dereference null.
        Image image = this.image;
        return image == null ? new Image() : image;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public String getOtherCharacterName() {
        return CastNames.DefaultImpls.otherCharacterName(this);
    }

    @Override
    public String getOtherPersonName() {
        return CastNames.DefaultImpls.otherPersonName(this);
    }

    public String getPoster() {
        Image image = getImage();
        String original = image.getOriginal();
        return original;
    }

    @Override
    public String getPreview() {
        Image image = getImage();
        String preview = image.getPreview();
        return preview;
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(this.russian);
    }

    @Override
    public String getRussianCharacterName() {
        // The Russian "character" name is the actor's own russian field.
        String ruCharName = getRussian();
        return ruCharName;
    }

    public String getRussianPersonName() {
        return CastNames.DefaultImpls.russianPersonName(this);
    }

    public final String getUrl() {
        // The url passes through orEmpty, unlike Character, which uses orEmptyUrl.
        return StringDefaults.orEmpty(this.url);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
