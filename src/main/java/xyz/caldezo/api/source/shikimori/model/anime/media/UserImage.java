/*
 * Holds seven picture links at sizes x16 through x160, x148 among them, each read through
 * StringDefaults.orEmpty rather than the orEmptyUrl used by Image. No field carries @Expose, and
 * unlike Image the class does not implement Serializable.
 */
package xyz.caldezo.api.source.shikimori.model.anime.media;

import defpackage.StringDefaults;

public final class UserImage {

    /**
     * The field names double as the JSON keys, so renaming one changes which key Gson reads.
     */
    private String x16;
    private String x48;
    private String x32;
    private String x64;
    private String x80;
    private String x160;
    private String x148;

    public String getX148() {
        return StringDefaults.orEmpty(x148);
    }

    public void setX148(String x148) {
        this.x148 = x148;
    }

    public String getX16() {
        return StringDefaults.orEmpty(x16);
    }

    public void setX16(String x16) {
        this.x16 = x16;
    }

    public String getX160() {
        return StringDefaults.orEmpty(x160);
    }

    public void setX160(String x160) {
        this.x160 = x160;
    }

    public String getX32() {
        return StringDefaults.orEmpty(x32);
    }

    public void setX32(String x32) {
        this.x32 = x32;
    }

    public String getX48() {
        return StringDefaults.orEmpty(x48);
    }

    public void setX48(String x48) {
        this.x48 = x48;
    }

    public String getX64() {
        return StringDefaults.orEmpty(x64);
    }

    public void setX64(String x64) {
        this.x64 = x64;
    }

    public String getX80() {
        return StringDefaults.orEmpty(x80);
    }

    public void setX80(String x80) {
        this.x80 = x80;
    }
}
