package com.welvovio.api.hanime.model.details;

import defpackage.StringDefaults;

/**
 * Model representation of Franchise information
 */
public final class HentaiFranchise {

    /**
     * id stays 0 when absent. name, slug and title are read through StringDefaults.orEmpty, and the
     * setters store what they are given, null included.
     */
    private int id;
    private String name;
    private String slug;
    private String title;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(this.slug);
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
