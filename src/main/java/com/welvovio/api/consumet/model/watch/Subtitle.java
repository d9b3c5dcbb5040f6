package com.welvovio.api.consumet.model.watch;

import defpackage.NonNullStrings;

import java.io.Serializable;

/**
 * One subtitle track. Its language and address both go through NonNullStrings.orEmpty.
 */
public final class Subtitle implements Serializable {
    private String lang;
    private String url;

    public final String getLang() {
        return NonNullStrings.orEmpty(this.lang);
    }

    public final String getUrl() {
        return NonNullStrings.orEmpty(this.url);
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
