/*
 * Summarizes a branch's latest chapter: the chapter label and name as strings, the id and tome as
 * ints. Strings pass through StringDefaults.orEmpty, and the ints stay 0 when their key is missing
 * from the JSON.
 */
package com.welvovio.api.renovels.model.chapter;

import defpackage.StringDefaults;

public final class LastChapter {

    /**
     * chapter is text, not a number, so a label such as 10.5 keeps its written form.
     */
    private String chapter;
    private int id;
    private String name;
    private int tome;

    public final String getChapter() {
        return StringDefaults.orEmpty(chapter);
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getTome() {
        return tome;
    }

    public final void setTome(int tome) {
        this.tome = tome;
    }
}
