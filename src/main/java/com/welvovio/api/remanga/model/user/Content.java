/*
 * Carries the user record of an authorization reply as Gson fills it from JSON. Snake_case keys
 * are mapped by @SerializedName, and other keys match the field names. Fields missing from the
 * JSON keep Java defaults (null, 0, false). Getters guard reference fields: a null list comes back
 * as a new empty ArrayList, and strings pass through StringDefaults.orEmpty. The publishers list
 * holds Publishers entries.
 */
package com.welvovio.api.remanga.model.user;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class Content {

    /**
     * The token arrives under the JSON key access_token, which the Java field name alone would not
     * match.
     */
    @SerializedName("access_token")
    private String accessToken;
    private boolean adult;
    private String avatar;
    private List<String> badges;
    /**
     * balance is kept as text, so Gson reads a numeric JSON value into this String as it was
     * written.
     */
    private String balance;
    @SerializedName("chapters_read")
    private int chaptersRead;
    private String email;
    private int id;
    /**
     * Boolean flags stay false when their key is missing, so an absent key cannot be told apart
     * from an explicit false.
     */
    @SerializedName("is_staff")
    private boolean isStaff;
    @SerializedName("is_superuser")
    private boolean isSuperuser;
    private List<Publishers> publishers;
    private int sex;
    private String username;
    @SerializedName("vk_not")
    private boolean vkNot;
    private int yaoi;

    public final String getAccessToken() {
        return StringDefaults.orEmpty(accessToken);
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final boolean getAdult() {
        return adult;
    }

    public final void setAdult(boolean adult) {
        this.adult = adult;
    }

    public final String getAvatar() {
        return StringDefaults.orEmpty(avatar);
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * When badges is null, each call returns a new empty list, so items added to the result are
     * not stored; call setBadges to keep them.
     */
    public final List<String> getBadges() {
        return badges == null ? new ArrayList<>() : badges;
    }

    public final void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public final String getBalance() {
        return StringDefaults.orEmpty(balance);
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final int getChaptersRead() {
        return chaptersRead;
    }

    public final void setChaptersRead(int chaptersRead) {
        this.chaptersRead = chaptersRead;
    }

    public final String getEmail() {
        return StringDefaults.orEmpty(email);
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * The getter is named isStaff rather than getStaff; Gson reads and writes the field itself, so
     * the JSON key stays is_staff.
     */
    public final boolean isStaff() {
        return isStaff;
    }

    public final void setStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public final boolean isSuperuser() {
        return isSuperuser;
    }

    public final void setSuperuser(boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
    }

    /**
     * Same rule as getBadges: a null field gives a fresh, unstored empty list on every call.
     */
    public final List<Publishers> getPublishers() {
        return publishers == null ? new ArrayList<>() : publishers;
    }

    public final void setPublishers(List<Publishers> publishers) {
        this.publishers = publishers;
    }

    public final int getSex() {
        return sex;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final String getUsername() {
        return StringDefaults.orEmpty(username);
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final boolean getVkNot() {
        return vkNot;
    }

    public final void setVkNot(boolean vkNot) {
        this.vkNot = vkNot;
    }

    public final int getYaoi() {
        return yaoi;
    }

    public final void setYaoi(int yaoi) {
        this.yaoi = yaoi;
    }
}
