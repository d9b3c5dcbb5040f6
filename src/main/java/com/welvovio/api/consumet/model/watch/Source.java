package com.welvovio.api.consumet.model.watch;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * One source. isM3U8 is false when the flag was never set. The quality and url values go through
 * StringDefaults.orEmpty.
 */
public final class Source implements Serializable {
    private boolean isM3U8;
    private String quality;
    private String url;

    public final String getQuality() {
        return StringDefaults.orEmpty(this.quality);
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    public final boolean isM3U8() {
        return this.isM3U8;
    }

    public final void setM3U8(boolean isM3U8) {
        this.isM3U8 = isM3U8;
    }

    public final void setQuality(String quality) {
        this.quality = quality;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
