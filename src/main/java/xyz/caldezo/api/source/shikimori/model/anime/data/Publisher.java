package xyz.caldezo.api.source.shikimori.model.anime.data;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * A manga publisher, as in /api/publishers and a manga's "publishers" list.
 */
public final class Publisher implements Serializable {

    private int id;
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }
}
