package com.welvovio.api.darknovels.models;

import defpackage.EmptyStrings;

/**
 * One tag. adult is false and id is 0 when unset. The description and title values go through
 * EmptyStrings.orEmpty.
 */
public final class Tags {
    private boolean adult;
    private String description;
    private int id;
    private String title;

    public final boolean getAdult() {
        return this.adult;
    }

    public final String getDescription() {
        return EmptyStrings.orEmpty(this.description);
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return EmptyStrings.orEmpty(this.title);
    }

    public final void setAdult(boolean adult) {
        this.adult = adult;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
