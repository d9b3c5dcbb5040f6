/*
 * Describes one video entry by its hosting, kind, name and its page, player and image URLs. Every
 * string getter uses StringDefaults.orEmpty, the three URL fields included, unlike the orEmptyUrl
 * of Image and Screenshot. The id is returned raw and is 0 when the JSON leaves it out.
 */
package com.welvovio.api.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Video implements Serializable {
    @Expose
    private String hosting;
    @Expose
    private int id;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    private String kind;
    @Expose
    private String name;
    @Expose
    @SerializedName("player_url")
    private String playerUrl;
    @Expose
    private String url;

    public final String getHosting() {
        return StringDefaults.orEmpty(this.hosting);
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return StringDefaults.orEmpty(this.imageUrl);
    }

    public final String getKind() {
        return StringDefaults.orEmpty(this.kind);
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final String getPlayerUrl() {
        return StringDefaults.orEmpty(this.playerUrl);
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    public final void setHosting(String hosting) {
        this.hosting = hosting;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
