/*
 * Short record of one title as it appears in lists: ids, episode number, image, title and address.
 * String getters pass unset values through StringDefaults.orEmpty. The class is not final so that
 * Movie can extend it, but every accessor is final and cannot be overridden.
 */
package com.welvovio.api.consumet.model.movie;

import defpackage.StringDefaults;

import java.io.Serializable;

public class MovieShort implements Serializable {
    /**
     * Episode identifier, held apart from the title's own id.
     */
    private String episodeId;
    /**
     * Reads 0 when never set, so a stored 0 cannot be told apart from an unset number.
     */
    private int episodeNumber;
    private String id;
    private String image;
    private String title;
    private String url;

    public final String getEpisodeId() {
        return StringDefaults.orEmpty(this.episodeId);
    }

    public final int getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getId() {
        return StringDefaults.orEmpty(this.id);
    }

    public final String getImage() {
        return StringDefaults.orEmpty(this.image);
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    public final void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public final void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
