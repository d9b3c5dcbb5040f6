/*
 * Holds the last_chapter entry that Branch exposes. chapter and name are strings passed through
 * StringDefaults.orEmpty, while id and tome are ints.
 */
package com.welvovio.api.remanga.model.chapter;

import defpackage.StringDefaults;

public final class LastChapter {
    private String chapter;
    /**
     * An id of 0 can mean the key was absent, because Gson leaves an int field at its default.
     */
    private int id;
    private String name;
    private int tome;

    public final String getChapter() {
        return StringDefaults.orEmpty(chapter);
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final int getTome() {
        return tome;
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTome(int tome) {
        this.tome = tome;
    }
}
