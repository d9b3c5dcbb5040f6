/*
 * Holds a user's profile fields as Gson fills them from JSON, with snake_case keys mapped by
 * SerializedName. Reads never return null: getImages substitutes a new Images when the field is
 * absent, and vip is a primitive that stays false when the key is missing. Setters store their
 * argument as given, null included; the substitution happens only on read.
 */
package com.welvovio.api.mdl.model.user;

import com.welvovio.api.mdl.model.media.Images;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * Profile settings read from JSON by Gson. Every String getter routes its field through
 * StringDefaults.orEmpty instead of returning it raw.
 */
public final class UserSettings implements Serializable {

    private String about;
    /**
     * Gson binds this field from the "display_name" key; a key spelled "displayName" would be
     * ignored.
     */
    @SerializedName("display_name")
    private String displayName;
    private String gender;
    private Images images;

    @SerializedName("joined_at")
    private String joinedAt;

    private String location;
    private String username;
    private boolean vip;

    public final String getAbout() {
        return StringDefaults.orEmpty(this.about);
    }

    public final String getDisplayName() {
        return StringDefaults.orEmpty(this.displayName);
    }

    public final String getGender() {
        return StringDefaults.orEmpty(this.gender);
    }

    /**
     * When images is null, each call builds a separate Images that is never stored, so changes
     * made to it are lost; call setImages to keep one.
     */
    public final Images getImages() {
        return images == null ? new Images() : images;
    }

    public final String getJoinedAt() {
        return StringDefaults.orEmpty(this.joinedAt);
    }

    public final String getLocation() {
        return StringDefaults.orEmpty(this.location);
    }

    public final String getUsername() {
        return StringDefaults.orEmpty(this.username);
    }

    /**
     * Primitive field, so it reads false both when the JSON says false and when the key is absent.
     */
    public final boolean getVip() {
        return this.vip;
    }

    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setImages(Images images) {
        this.images = images;
    }

    public final void setJoinedAt(String joinedAt) {
        this.joinedAt = joinedAt;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setVip(boolean vip) {
        this.vip = vip;
    }
}
