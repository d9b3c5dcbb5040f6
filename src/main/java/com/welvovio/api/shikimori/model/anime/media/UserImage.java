/*
 * Holds avatar URLs for sizes x16 to x160, one field per size. Unlike Image it uses
 * StringDefaults.orEmpty instead of orEmptyUrl and does not implement Serializable. It also
 * carries no Gson annotations, so the field names themselves are the only mapping.
 */
package com.welvovio.api.shikimori.model.anime.media;

import defpackage.StringDefaults;

public final class UserImage {
    private String x148;
    private String x16;
    private String x160;
    private String x32;
    private String x48;
    private String x64;
    private String x80;

    /**
     * Each getter reads only its own field; when that field is null, no other size is used in its
     * place.
     */
    public final String getX148() {
        return StringDefaults.orEmpty(this.x148);
    }

    public final String getX16() {
        return StringDefaults.orEmpty(this.x16);
    }

    public final String getX160() {
        return StringDefaults.orEmpty(this.x160);
    }

    public final String getX32() {
        return StringDefaults.orEmpty(this.x32);
    }

    public final String getX48() {
        return StringDefaults.orEmpty(this.x48);
    }

    public final String getX64() {
        return StringDefaults.orEmpty(this.x64);
    }

    public final String getX80() {
        return StringDefaults.orEmpty(this.x80);
    }

    public final void setX148(String x148) {
        this.x148 = x148;
    }

    public final void setX16(String x16) {
        this.x16 = x16;
    }

    public final void setX160(String x160) {
        this.x160 = x160;
    }

    public final void setX32(String x32) {
        this.x32 = x32;
    }

    public final void setX48(String x48) {
        this.x48 = x48;
    }

    public final void setX64(String x64) {
        this.x64 = x64;
    }

    public final void setX80(String x80) {
        this.x80 = x80;
    }
}
