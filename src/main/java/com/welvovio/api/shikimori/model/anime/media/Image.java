/*
 * Holds the URLs of one picture in several sizes, named original, preview, x48 and x96 as in the
 * JSON. Each getter runs its field through StringDefaults.orEmptyUrl rather than the orEmpty used
 * for plain text in the other models. Setters store values unchanged, null included.
 */
package com.welvovio.api.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Image implements Serializable {
    @Expose
    private String original;
    @Expose
    private String preview;
    @Expose
    private String x48;
    @Expose
    private String x96;

    public final String getOriginal() {
        return StringDefaults.orEmptyUrl(this.original);
    }

    public final String getPreview() {
        return StringDefaults.orEmptyUrl(this.preview);
    }

    public final String getX48() {
        return StringDefaults.orEmptyUrl(this.x48);
    }

    public final String getX96() {
        return StringDefaults.orEmptyUrl(this.x96);
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setPreview(String preview) {
        this.preview = preview;
    }

    public final void setX48(String x48) {
        this.x48 = x48;
    }

    public final void setX96(String x96) {
        this.x96 = x96;
    }
}
