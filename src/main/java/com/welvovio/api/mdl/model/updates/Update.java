/*
 * Records an item's id, title and update timestamp string, with updated_at mapped by
 * SerializedName and the other fields by name; string getters pass through StringDefaults.orEmpty.
 */
package com.welvovio.api.mdl.model.updates;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Update implements Serializable {
    private int id;
    private String title;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * The timestamp stays a string; no parsing or format check happens here.
     */
    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(updatedAt);
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


}
