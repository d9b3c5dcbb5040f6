/*
 * Holds a user's profile as Gson reads it from JSON. @SerializedName maps the keys birth_on,
 * last_online_at and id onto camelCase fields, and @Expose marks every field for a Gson built to
 * skip unannotated ones. No string getter hands back a raw field: each passes it through
 * StringDefaults.orEmpty, and getImage substitutes a new Image when none is set. Setters store
 * their argument unchecked, so null can be written back and is only handled on the next read.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class UserInfo {
    @Expose
    private String avatar;
    @Expose
    @SerializedName("birth_on")
    private String birthOn;
    @Expose
    private Image image;
    @Expose
    @SerializedName("last_online_at")
    private String lastOnlineAt;
    @Expose
    private String locale;
    @Expose
    private String name;
    @Expose
    private String nickname;
    @Expose
    private String sex;
    /**
     * Read from the JSON key "id"; when the key is absent the int stays 0.
     */
    @Expose
    @SerializedName("id")
    private int userId;
    @Expose
    private String website;

    public final String getAvatar() {
        return StringDefaults.orEmpty(this.avatar);
    }

    public final String getBirthOn() {
        return StringDefaults.orEmpty(this.birthOn);
    }

    /**
     * A null image yields a fresh Image on every call. It is not stored, so edits to it are lost
     * and two calls return different instances.
     */
    public final Image getImage() {
        Image it = this.image;
        return it != null ? it : new Image();
    }

    public final String getLastOnlineAt() {
        return StringDefaults.orEmpty(this.lastOnlineAt);
    }

    public final String getLocale() {
        return StringDefaults.orEmpty(this.locale);
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final String getNickname() {
        return StringDefaults.orEmpty(this.nickname);
    }

    public final String getSex() {
        return StringDefaults.orEmpty(this.sex);
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getWebsite() {
        return StringDefaults.orEmpty(this.website);
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBirthOn(String birthOn) {
        this.birthOn = birthOn;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setLastOnlineAt(String lastOnlineAt) {
        this.lastOnlineAt = lastOnlineAt;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }
}
