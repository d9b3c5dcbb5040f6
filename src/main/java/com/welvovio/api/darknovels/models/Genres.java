/*
 * Describes one genre of a novel, kept in the genres list of Items. It has the same fields as Tags
 * but is a type of its own, so the two cannot be swapped.
 */
package com.welvovio.api.darknovels.models;

import defpackage.StringDefaults;

/**
 * One genre. adult is false and id is 0 when unset. The description and title values go through
 * StringDefaults.orEmpty.
 */
public final class Genres {
    /**
     * Set apart from Items.adult; nothing here ties a novel's adult flag to its genres.
     */
    private boolean adult;
    private String description;
    private int id;
    private String title;

    public final boolean getAdult() {
        return this.adult;
    }

    public final String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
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
