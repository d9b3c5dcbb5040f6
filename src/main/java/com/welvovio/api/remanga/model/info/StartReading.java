/*
 * Holds a chapter reference made of id, tome, chapter and name. MangaContent fills it from
 * "start_reading" and substitutes a new empty instance when that key is missing.
 */
package com.welvovio.api.remanga.model.info;

import defpackage.StringDefaults;

public final class StartReading {
    private String chapter;
    private int id;
    private String name;
    private int tome;

    /**
     * chapter is kept as a String rather than a number and is returned through
     * StringDefaults.orEmpty.
     */
    public final String getChapter() {
        return StringDefaults.orEmpty(this.chapter);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    /**
     * Stays 0 while tome has never been set.
     */
    public final int getTome() {
        return this.tome;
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
