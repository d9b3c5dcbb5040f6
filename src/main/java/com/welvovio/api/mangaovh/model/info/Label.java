/*
 * Holds a label's id, slug and Name, with setters storing values as given. String getters pass
 * through StringDefaults.orEmpty, and a missing Name is replaced by a fresh Name on each read that
 * is never stored.
 */
package com.welvovio.api.mangaovh.model.info;

import defpackage.StringDefaults;

public final class Label {
    private String id;
    private Name name;
    private String slug;

    public final String getId() {
        return StringDefaults.orEmpty(id);
    }

    public final Name getName() {
        Name name = this.name;
        if (name == null) {
            return new Name();
        }
        return name;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }
}
