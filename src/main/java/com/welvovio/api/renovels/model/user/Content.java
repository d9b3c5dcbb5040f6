/*
 * Carries a user record that Gson fills field by field, with @SerializedName mapping snake_case
 * keys such as access_token and chapters_read. Text getters pass their field through
 * StringDefaults.orEmpty, and list getters substitute an empty ArrayList for null. Numeric and
 * boolean getters return the raw field, so an absent key reads as 0 or false. Every setter stores
 * its argument unchanged, with no checks.
 */
package com.welvovio.api.renovels.model.user;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class Content {
    /**
     * The annotation names the JSON key, so renaming the Java field keeps parsing intact, but
     * changing the string does not.
     */
    @SerializedName("access_token")
    private String accessToken;
    private boolean adult;
    private String avatar;
    private List<String> badges;
    private String balance;
    @SerializedName("chapters_read")
    private int chaptersRead;
    private String email;
    private int id;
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
        return StringDefaults.orEmpty(this.accessToken);
    }

    public final boolean getAdult() {
        return this.adult;
    }

    public final String getAvatar() {
        return StringDefaults.orEmpty(this.avatar);
    }

    /**
     * When badges is null, a new empty list is built on each call and never stored, so items added
     * to it are lost. A non-null field is returned itself, so edits to it reach this object.
     */
    public final List<String> getBadges() {
        List<String> badges = this.badges;
        return badges == null ? new ArrayList<>() : badges;
    }

    public final String getBalance() {
        return StringDefaults.orEmpty(this.balance);
    }

    public final int getChaptersRead() {
        return this.chaptersRead;
    }

    public final String getEmail() {
        return StringDefaults.orEmpty(this.email);
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Uses the same null handling as getBadges: the fallback list is not kept in the field.
     */
    public final List<Publishers> getPublishers() {
        List<Publishers> publishers = this.publishers;
        return publishers == null ? new ArrayList<>() : publishers;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getUsername() {
        return StringDefaults.orEmpty(this.username);
    }

    public final boolean getVkNot() {
        return this.vkNot;
    }

    public final int getYaoi() {
        return this.yaoi;
    }

    /**
     * The boolean flags use two naming styles: isStaff and isSuperuser pair with setStaff and
     * setSuperuser, while adult and vkNot are read through getAdult and getVkNot.
     */
    public final boolean isStaff() {
        return this.isStaff;
    }

    public final boolean isSuperuser() {
        return this.isSuperuser;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setAdult(boolean adult) {
        this.adult = adult;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }

    public final void setChaptersRead(int chaptersRead) {
        this.chaptersRead = chaptersRead;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPublishers(List<Publishers> publishers) {
        this.publishers = publishers;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public final void setSuperuser(boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setVkNot(boolean vkNot) {
        this.vkNot = vkNot;
    }

    public final void setYaoi(int yaoi) {
        this.yaoi = yaoi;
    }
}
