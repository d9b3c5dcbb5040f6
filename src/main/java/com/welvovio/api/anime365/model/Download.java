/*
 * Pairs a download URL with an int height. The height stays 0 when the key is absent, and the URL
 * getter routes through StringDefaults.orEmpty.
 */
package com.welvovio.api.anime365.model;

import defpackage.StringDefaults;

public final class Download {
    private int height;
    private String url;

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
