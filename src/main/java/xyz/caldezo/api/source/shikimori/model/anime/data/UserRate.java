/*
 * Carries one user's list entry that refers to other records only through the int userId and
 * targetId and the text targetType. Every field except createdAt and updatedAt carries @Expose, so
 * a Gson instance limited to exposed fields maps the counters, ids and notes but leaves the two
 * timestamps null. String getters pass values through StringDefaults.orEmpty. Status starts as
 * UNDEFINED, and its setter rejects null.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import xyz.caldezo.api.source.shikimori.enums.UserListType;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class UserRate implements Serializable {

    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    @SerializedName("target_id")
    private int targetId;
    /**
     * Kept as raw text here, not converted to a TargetType.
     */
    @Expose
    @SerializedName("target_type")
    private String targetType;
    @Expose
    private int chapters;
    @Expose
    private int episodes;
    /**
     * Starts at -1 rather than 0. A record built with new UserRate(), or parsed from JSON without
     * an id key, keeps -1 here, while the other int fields fall back to 0.
     */
    @Expose
    private int id = -1;
    @Expose
    private int volumes;
    /**
     * Stays UNDEFINED until JSON or setStatus supplies another value. Gson assigns the field
     * directly and does not go through the setter's null check.
     */
    @Expose
    private UserListType status = UserListType.UNDEFINED;
    @Expose
    private int rewatches;
    @Expose
    private int score;
    @Expose
    private String text;
    @Expose
    @SerializedName("text_html")
    private String textHtml;

    public int getChapters() {
        return chapters;
    }

    public String getCreatedAt() {
        return StringDefaults.orEmpty(createdAt);
    }

    public int getEpisodes() {
        return episodes;
    }

    public int getId() {
        return id;
    }

    public int getRewatches() {
        return rewatches;
    }

    public int getScore() {
        return score;
    }

    public UserListType getStatus() {
        return status;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return StringDefaults.orEmpty(targetType);
    }

    public String getText() {
        return StringDefaults.orEmpty(text);
    }

    public String getTextHtml() {
        return StringDefaults.orEmpty(textHtml);
    }

    public String getUpdatedAt() {
        return StringDefaults.orEmpty(updatedAt);
    }

    public int getUserId() {
        return userId;
    }

    public int getVolumes() {
        return volumes;
    }

    public void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewatches(int rewatches) {
        this.rewatches = rewatches;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(UserListType status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVolumes(int volumes) {
        this.volumes = volumes;
    }
}
