/*
 * Holds one genre as an int id and kind, russian and text strings read through
 * StringDefaults.orEmpty.
 */
package com.welvovio.api.desu.model.details;

import defpackage.StringDefaults;

public final class DesuGenre {
    private int id;
    private String kind;
    /**
     * When genres arrive as a plain string, DesuGenresAdapter sets only this field, leaving id 0
     * and the other strings null.
     */
    private String russian;
    private String text;

    public final int getId() {
        return this.id;
    }

    public final String getKind() {
        return StringDefaults.orEmpty(this.kind);
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(this.russian);
    }

    public final String getText() {
        return StringDefaults.orEmpty(this.text);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
