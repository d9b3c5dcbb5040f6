/*
 * Holds the original and preview URLs of one screenshot. Both getters apply
 * StringDefaults.orEmptyUrl, as Image does, while setters store whatever they receive, null
 * included.
 */
package com.welvovio.api.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Screenshot implements Serializable {
    @Expose
    private String original;
    @Expose
    private String preview;

    public final String getOriginal() {
        return StringDefaults.orEmptyUrl(this.original);
    }

    public final String getPreview() {
        return StringDefaults.orEmptyUrl(this.preview);
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setPreview(String preview) {
        this.preview = preview;
    }
}
