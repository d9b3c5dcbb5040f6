/*
 * Holds one publisher of a title as bound by Gson. The active flag comes from the JSON key
 * "branchpublisher__is_active", and the other fields come from keys that match their names.
 */
package com.welvovio.api.remanga.model.info;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

/**
 * One entry of MangaContent.publishers. String getters pass their fields through StringDefaults.orEmpty,
 * while id and the active flag stay 0 and false when their keys are absent.
 */
public final class Publisher {
    /**
     * The key, with its double underscore, has to match the JSON exactly, because Gson fills this
     * field only under that name and not under "branchpublisherIsActive".
     */
    @SerializedName("branchpublisher__is_active")
    private boolean branchpublisherIsActive;
    private int id;
    private String dir;
    private String name;
    private String type;
    private String tagline;

    public final boolean getBranchpublisherIsActive() {
        return this.branchpublisherIsActive;
    }

    public final String getDir() {
        return StringDefaults.orEmpty(this.dir);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final String getTagline() {
        return StringDefaults.orEmpty(this.tagline);
    }

    public final String getType() {
        return StringDefaults.orEmpty(this.type);
    }

    public final void setBranchpublisherIsActive(boolean branchpublisherIsActive) {
        this.branchpublisherIsActive = branchpublisherIsActive;
    }


    /**
     * Setters store values unchanged, null included, so any substitution for null happens only
     * when the value is read.
     */
    public final void setDir(String dir) {
        this.dir = dir;
    }


    public final void setId(int id) {
        this.id = id;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setTagline(String tagline) {
        this.tagline = tagline;
    }


    public final void setType(String type) {
        this.type = type;
    }
}
