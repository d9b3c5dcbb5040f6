/*
 * Holds one user's profile as Gson reads it. Every field carries @Expose, so a Gson instance
 * limited to exposed fields still maps all of them. @SerializedName maps the snake_case keys onto
 * the camelCase fields. Getters pass string fields through StringDefaults.orEmpty and replace a
 * missing picture with a fresh Image. Setters store exactly what they are given, null included.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public final class UserInfo {

    /**
     * The JSON key id is stored here as userId. It is a primitive int, so a response without that
     * key leaves it at 0.
     */
    @Expose
    @SerializedName("id")
    private int userId;
    @Expose
    private String nickname;
    @Expose
    private String website;
    @Expose
    private String name;
    @Expose
    private String locale;
    @Expose
    @SerializedName("birth_on")
    private String birthOn;
    @Expose
    @SerializedName("last_online_at")
    private String lastOnlineAt;
    /**
     * This single avatar link sits beside the structured image field, and the two are read and
     * written independently.
     */
    @Expose
    private String avatar;
    @Expose
    private Image image;
    @Expose
    private String sex;

    public String getAvatar() {
        return StringDefaults.orEmpty(avatar);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthOn() {
        return StringDefaults.orEmpty(birthOn);
    }

    public void setBirthOn(String birthOn) {
        this.birthOn = birthOn;
    }

    public Image getImage() {
        // When the field is null, each call builds a new Image without storing it. Edits made to
        // the returned object are therefore lost, and two calls give different instances, so use
        // setImage to keep one.
        return image == null ? new Image() : image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getLastOnlineAt() {
        return StringDefaults.orEmpty(lastOnlineAt);
    }

    public void setLastOnlineAt(String lastOnlineAt) {
        this.lastOnlineAt = lastOnlineAt;
    }

    public String getLocale() {
        return StringDefaults.orEmpty(locale);
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return StringDefaults.orEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return StringDefaults.orEmpty(nickname);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return StringDefaults.orEmpty(sex);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWebsite() {
        return StringDefaults.orEmpty(website);
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
