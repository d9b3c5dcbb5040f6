/*
 * A bare person reference made of id, image, name, Russian name and url, with every field marked
 * @Expose for Gson. getImage builds a new Image whenever none is stored. The strings, url
 * included, pass through StringDefaults.orEmpty, unlike Character and People, which use orEmptyUrl
 * for their url.
 */
package com.welvovio.api.shikimori.model.anime.role;

import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.Expose;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Person implements Serializable {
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

    public final int getId() {
        return this.id;
    }

    /**
     * While the field is null, a new Image is returned each time, so edits to it are lost unless
     * it is passed to setImage.
     */
    public final Image getImage() {
        Image image = this.image;
        return image == null ? new Image() : image;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(this.russian);
    }

    public final String getUrl() {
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
