package xyz.caldezo.api.source.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * Picture links keyed by the field names original, preview, x96 and x48. These getters go through
 * StringDefaults.orEmptyUrl, while the user models use orEmpty.
 */
public final class Image implements Serializable {

    @Expose
    private String original;
    @Expose
    private String preview;
    @Expose
    private String x96;
    @Expose
    private String x48;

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

    public String getX48() {
        return StringDefaults.orEmptyUrl(x48);
    }

    public void setX48(String x48) {
        this.x48 = x48;
    }

    public String getX96() {
        return StringDefaults.orEmptyUrl(x96);
    }

    public void setX96(String x96) {
        this.x96 = x96;
    }
}
