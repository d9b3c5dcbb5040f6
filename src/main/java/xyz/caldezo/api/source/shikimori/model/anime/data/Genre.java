package xyz.caldezo.api.source.shikimori.model.anime.data;

import kotlin.jvm.internal.Intrinsics;
import xyz.caldezo.api.source.shikimori.enums.TargetType;
import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * kind starts as TargetType.UNDEFINED so a genre without a kind still holds a value. Only the
 * setter checks its argument, and getKind returns the field as is.
 */
public final class Genre implements Serializable {

    private int id;
    private TargetType kind = TargetType.UNDEFINED;
    private String name;
    private String russian;

    public final int getId() {
        return this.id;
    }

    public final TargetType getKind() {
        return this.kind;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(russian);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setKind(TargetType kind) {
        Intrinsics.checkNotNullParameter(kind, "<set-?>");
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }
}
