/*
 * Holds one title entry with its kind and language. Each string is read back through
 * StringDefaults.orEmpty, and the setters keep nulls as given; a video's entries come from
 * HentaiVideo.getTitles.
 */
package com.welvovio.api.hanime.model.details;

import defpackage.StringDefaults;

public final class Titles {
    private String kind;
    private String lang;
    private String title;

    public final String getKind() {
        return StringDefaults.orEmpty(this.kind);
    }

    public final String getLang() {
        return StringDefaults.orEmpty(this.lang);
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
