/*
 * Holds a translator's id, name, slug, poster and a donations flag. The four string getters go
 * through StringDefaults.orEmpty, while setters store whatever they receive, null included.
 */
package com.welvovio.api.mangaovh.model.info;

import defpackage.StringDefaults;

public final class Translator {
    private boolean donationsEnabled;
    private String id;
    private String name;
    private String poster;
    private String slug;

    /**
     * A primitive flag, so it reads false until setDonationsEnabled is called, and unlike the
     * string getters it has no fallback step.
     */
    public final boolean getDonationsEnabled() {
        return this.donationsEnabled;
    }

    public final String getId() {
        return StringDefaults.orEmpty(id);
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getPoster() {
        return StringDefaults.orEmpty(poster);
    }

    public final String getSlug() { return StringDefaults.orEmpty(slug); }

    public final void setDonationsEnabled(boolean donationsEnabled) {
        this.donationsEnabled = donationsEnabled;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoster(String poster) { this.poster = poster; }

    public final void setSlug(String slug) {
        this.slug = slug;
    }
}
