/*
 * Describes a review's author: display name and avatar URL come from the snake_case keys named in
 * SerializedName, while username and vip are read by field name. String getters go through
 * StringDefaults.orEmpty, and vip stays false when the key is absent.
 */
package com.welvovio.api.mdl.model.reviews;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Author implements Serializable {

    @SerializedName(value = "display_name")
    private String displayName;

    /**
     * No SerializedName, so Gson matches the JSON key "username" exactly.
     */
    private String username;

    @SerializedName(value = "avatar_url")
    private String avatarUrl;

    private boolean vip;

    public final String getAvatarUrl() {
        return StringDefaults.orEmpty(avatarUrl);
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final String getDisplayName() {
        return StringDefaults.orEmpty(displayName);
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final String getUsername() {
        return StringDefaults.orEmpty(username);
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final boolean getVip() {
        return vip;
    }

    public final void setVip(boolean vip) {
        this.vip = vip;
    }

}
