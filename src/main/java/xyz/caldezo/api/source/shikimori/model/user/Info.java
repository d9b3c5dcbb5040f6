/*
 * Holds a user's profile as Gson reads it, with @SerializedName mapping snake_case keys such as
 * about_html, last_online_at and style_id onto fields. It nests a UserImage and a Stats object,
 * and Stats in turn nests Ratings, Scores and two Statuses. Getters never change fields and
 * substitute defaults when data is absent. All string getters except getNickname pass through
 * StringDefaults.orEmpty, lists and nested objects fall back to fresh instances, and primitives
 * read as 0 or false.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.model.anime.media.UserImage;

public final class Info {
    private String about;
    @SerializedName("about_html")
    private String aboutHtml;
    private String avatar;
    private boolean banned;
    @SerializedName("common_info")
    private List<String> commonInfo;
    @SerializedName("full_years")
    private int fullYears;
    private int id;
    @SerializedName("in_friends")
    private boolean inFriends;
    /**
     * Because the field is named isIgnored, its accessors are isIgnored() and setIgnored, unlike
     * the get-prefixed getters of the other booleans. Gson still reads it from is_ignored.
     */
    @SerializedName("is_ignored")
    private boolean isIgnored;
    /**
     * last_online_at is kept as a String, not a Date, so no date parsing happens here.
     * getLastOnlineAt hands back the received text after StringDefaults.orEmpty.
     */
    @SerializedName("last_online_at")
    private String lastOnlineAt;
    private UserImage image;
    @SerializedName("last_online")
    private String lastOnline;
    private String location;
    private String name;
    private String nickname;
    private String sex;
    @SerializedName("show_comments")
    private boolean showComments;
    private Stats stats;
    @SerializedName("style_id")
    private int styleId;
    private String website;

    public final String getAbout() {
        return StringDefaults.orEmpty(about);
    }

    public final String getAboutHtml() {
        return StringDefaults.orEmpty(aboutHtml);
    }

    public final String getAvatar() {
        return StringDefaults.orEmpty(avatar);
    }

    public final boolean getBanned() {
        // banned, like inFriends and showComments, is a primitive boolean, so a missing key reads
        // as false.
        return banned;
    }

    public final List<String> getCommonInfo() {
        // A null commonInfo gives a new empty list on each call. That list is not stored, so
        // additions to it are lost.
        return commonInfo != null ? commonInfo : new ArrayList<>();
    }

    public final int getFullYears() {
        return this.fullYears;
    }

    public final int getId() {
        return this.id;
    }

    public final UserImage getImage() {
        // A missing image yields a fresh UserImage from its no-argument constructor. Since it is
        // not stored, two calls return two different objects, and changes to either are not kept.
        return image != null ? image : new UserImage();
    }

    public final boolean getInFriends() {
        return this.inFriends;
    }

    public final String getLastOnline() {
        return StringDefaults.orEmpty(lastOnline);
    }

    public final String getLastOnlineAt() {
        return StringDefaults.orEmpty(lastOnlineAt);
    }

    public final String getLocation() {
        return StringDefaults.orEmpty(location);
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    /**
     * Returned as stored and may be null. Unlike the other string getters, it does not go through
     * StringDefaults.orEmpty.
     */
    public final String getNickname() {
        return nickname;
    }

    public final String getSex() {
        return StringDefaults.orEmpty(sex);
    }

    public final boolean getShowComments() {
        return this.showComments;
    }

    public final Stats getStats() {
        // stats has the same fallback: a new Stats whose own getters then supply empty lists, new
        // Ratings and Scores, and new Statuses. Chains such as getStats().getScores().getAnime()
        // therefore never meet a null from these getters.
        return stats != null ? stats : new Stats();
    }

    public final int getStyleId() {
        // This class holds only the int styleId, not a Style object, and an absent style_id reads
        // as 0.
        return this.styleId;
    }

    public final String getWebsite() {
        return StringDefaults.orEmpty(website);
    }

    public final boolean isIgnored() {
        return this.isIgnored;
    }

    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setAboutHtml(String aboutHtml) {
        this.aboutHtml = aboutHtml;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBanned(boolean banned) {
        this.banned = banned;
    }

    public final void setCommonInfo(List<String> commonInfo) {
        this.commonInfo = commonInfo;
    }

    public final void setFullYears(int fullYears) {
        this.fullYears = fullYears;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIgnored(boolean isIgnored) {
        this.isIgnored = isIgnored;
    }

    public final void setImage(UserImage image) {
        this.image = image;
    }

    public final void setInFriends(boolean inFriends) {
        this.inFriends = inFriends;
    }

    public final void setLastOnline(String lastOnline) {
        this.lastOnline = lastOnline;
    }

    public final void setLastOnlineAt(String lastOnlineAt) {
        this.lastOnlineAt = lastOnlineAt;
    }

    public final void setLocation(String location) {
        this.location = location;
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

    public final void setShowComments(boolean showComments) {
        this.showComments = showComments;
    }

    public final void setStats(Stats stats) {
        this.stats = stats;
    }

    public final void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }
}
