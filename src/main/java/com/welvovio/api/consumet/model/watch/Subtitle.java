/*
 * Pairs a language label with a subtitle address; Watch keeps these in its subtitle list.
 */
package com.welvovio.api.consumet.model.watch;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * One subtitle track. Its language and address both go through StringDefaults.orEmpty.
 */
public final class Subtitle implements Serializable {
    private String lang;
    private String url;

    public final String getLang() {
        return StringDefaults.orEmpty(this.lang);
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    /**
     * Null is stored as given; getLang then returns what orEmpty gives for it.
     */
    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
