/*
 * Models one user record with two int fields and seven string fields behind plain setters. Every
 * string getter passes its field through StringDefaults.orEmpty, so a setter may store null while
 * callers still read a non-null value; id and state read 0 until set.
 */
package com.welvovio.api.darknovels.models.user;

import defpackage.StringDefaults;

public final class User {
    /**
     * Both ints default to 0, so a missing id cannot be told apart from an id of 0.
     */
    private int id;
    private int state;
    private String username;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    private String lastActionAt;
    private String role;
    private String displayName;
    /**
     * Avatar URL and avatar id are stored separately and never checked against each other.
     */
    private String avatarUrl;
    private String avatarId;
    private String gender;

    public final String getAvatarId() {
        return StringDefaults.orEmpty(this.avatarId);
    }

    public final String getAvatarUrl() {
        return StringDefaults.orEmpty(this.avatarUrl);
    }

    public final String getDisplayName() {
        return StringDefaults.orEmpty(this.displayName);
    }

    public final String getGender() {
        return StringDefaults.orEmpty(this.gender);
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastActionAt() {
        return StringDefaults.orEmpty(this.lastActionAt);
    }

    public final String getRole() {
        return StringDefaults.orEmpty(this.role);
    }

    public final int getState() {
        return this.state;
    }

    public final String getUsername() {
        return StringDefaults.orEmpty(this.username);
    }

    public final void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastActionAt(String lastActionAt) {
        this.lastActionAt = lastActionAt;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * Unlike Token's setters, none of these setters reject null.
     */
    public final void setUsername(String username) {
        this.username = username;
    }
}
