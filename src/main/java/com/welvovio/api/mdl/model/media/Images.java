/*
 * Holds three image strings for a media item, mapped from JSON by field name; each getter passes
 * its stored value through StringDefaults.orEmpty instead of returning the raw field.
 */
package com.welvovio.api.mdl.model.media;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Images implements Serializable {

    private String medium;
    private String thumb;
    private String poster;

    /**
     * Setters store the argument unchanged, so the orEmpty step happens only on read.
     */
    public final String getMedium() {
        return StringDefaults.orEmpty(medium);
    }

    public final void setMedium(String medium) {
        this.medium = medium;
    }

    public final String getThumb() {
        return StringDefaults.orEmpty(thumb);
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final String getPoster() {
        return StringDefaults.orEmpty(poster);
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }


}
