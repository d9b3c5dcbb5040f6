package xyz.caldezo.api.source.shikimori.model.anime.data;

import defpackage.Checks;
import defpackage.GenreKind;
import defpackage.StringSafe;

import java.io.Serializable;

/**
 * kind starts as GenreKind.UNDEFINED so a genre without a kind still holds a value. Only the
 * setter checks its argument, and getKind returns the field as is.
 */
public final class Genre implements Serializable {

    private int id;
    private GenreKind kind = GenreKind.UNDEFINED;
    private String name;
    private String russian;

    public final int getId() {
        return this.id;
    }

    public final GenreKind getKind() {
        return this.kind;
    }

    public final String getName() {
        return StringSafe.nonNull(name);
    }

    public final String getRussian() {
        return StringSafe.nonNull(russian);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setKind(GenreKind kind) {
        Checks.checkParam(kind, "<set-?>");
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }
}
