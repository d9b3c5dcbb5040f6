package xyz.caldezo.api.source.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;

import defpackage.StringSafe;

import java.io.Serializable;

/**
 * Picture links keyed by the field names original, preview, x96 and x48. These getters go through
 * StringSafe.pro, while the user models use purchase.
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
        return StringSafe.pro(original);
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getPreview() {
        return StringSafe.pro(preview);
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getX48() {
        return StringSafe.pro(x48);
    }

    public void setX48(String x48) {
        this.x48 = x48;
    }

    public String getX96() {
        return StringSafe.pro(x96);
    }

    public void setX96(String x96) {
        this.x96 = x96;
    }
}
