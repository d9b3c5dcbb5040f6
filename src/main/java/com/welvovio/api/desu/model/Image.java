/*
 * Holds five image strings keyed original, preview, x225, x32 and x48; each getter passes its
 * field through StringDefaults.orEmpty, so a key missing from the JSON still reads as a non-null
 * string, and the setters accept null.
 */
package com.welvovio.api.desu.model;

import defpackage.StringDefaults;

public final class Image {
    private String original;
    private String preview;
    /**
     * These field names double as the JSON keys, so renaming one breaks the Gson mapping.
     */
    private String x225;
    private String x32;
    private String x48;

    public final String getOriginal() {
        return StringDefaults.orEmpty(this.original);
    }

    public final String getPreview() {
        return StringDefaults.orEmpty(this.preview);
    }

    public final String getX225() {
        return StringDefaults.orEmpty(this.x225);
    }

    public final String getX32() {
        return StringDefaults.orEmpty(this.x32);
    }

    public final String getX48() {
        return StringDefaults.orEmpty(this.x48);
    }

    public final void setOriginal(String original) {
        this.original = original;
    }

    public final void setPreview(String preview) {
        this.preview = preview;
    }

    public final void setX225(String x225) {
        this.x225 = x225;
    }

    public final void setX32(String x32) {
        this.x32 = x32;
    }

    public final void setX48(String x48) {
        this.x48 = x48;
    }
}
