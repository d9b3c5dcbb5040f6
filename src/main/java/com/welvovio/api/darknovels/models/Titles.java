package com.welvovio.api.darknovels.models;

import defpackage.EmptyStrings;

/**
 * A title in one language. Both values go through EmptyStrings.orEmpty when unset.
 */
public final class Titles {
    private String language;
    private String title;

    public final String getLanguage() {
        return EmptyStrings.orEmpty(this.language);
    }

    public final String getTitle() {
        return EmptyStrings.orEmpty(this.title);
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
