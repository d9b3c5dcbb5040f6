package com.welvovio.api.darknovels.models;

import defpackage.StringDefaults;

/**
 * A title in one language. Both values go through StringDefaults.orEmpty when unset.
 */
public final class Titles {
    private String language;
    private String title;

    public final String getLanguage() {
        return StringDefaults.orEmpty(this.language);
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
