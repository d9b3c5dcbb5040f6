/*
 * Holds the original and preview links of one screenshot, both read through
 * StringDefaults.orEmptyUrl. Both fields carry @Expose, so Gson still maps them when it is limited
 * to exposed fields.
 */
package xyz.caldezo.api.source.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Screenshot implements Serializable {

    @Expose
    private String original;
    @Expose
    private String preview;

    public String getOriginal() {
        return StringDefaults.orEmptyUrl(original);
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getPreview() {
        return StringDefaults.orEmptyUrl(preview);
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
