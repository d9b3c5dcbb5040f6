/*
 * Carries a user's rate for one target, identified by target_id and target_type, together with
 * progress counters, score and note text. Gson fills it through the implicit no-argument
 * constructor, so the initial values of id and status remain when the JSON omits those keys.
 * String getters pass their fields through StringDefaults.orEmpty. Int getters return the raw
 * value, which is 0 for a missing key except for id.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.MyList;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;

public final class UserRate implements Serializable {
    @Expose
    private int chapters;
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    private int episodes;
    @Expose
    private int rewatches;
    @Expose
    private int score;
    @Expose
    @SerializedName("target_id")
    private int targetId;
    /**
     * Kept as a raw string rather than a TargetType enum, so any value from the JSON is accepted
     * and returned through StringDefaults.orEmpty.
     */
    @Expose
    @SerializedName("target_type")
    private String targetType;
    @Expose
    private String text;
    @Expose
    @SerializedName("text_html")
    private String textHtml;
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user_id")
    private int userId;
    @Expose
    private int volumes;
    /**
     * Starts at -1 instead of 0: for JSON such as {"score": 8}, getId returns -1 and getScore
     * returns 8.
     */
    @Expose
    private int id = -1;
    /**
     * Starts as UNDEFINED. A JSON null or an unmatched enum name can still leave it null, because
     * Gson writes the field directly and bypasses the check in setStatus.
     */
    @Expose
    private MyList status = MyList.UNDEFINED;

    public final int getChapters() {
        return this.chapters;
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(this.createdAt);
    }

    public final int getEpisodes() {
        return this.episodes;
    }

    public final int getId() {
        return this.id;
    }

    public final int getRewatches() {
        return this.rewatches;
    }

    public final int getScore() {
        return this.score;
    }

    public final MyList getStatus() {
        return this.status;
    }

    public final int getTargetId() {
        return this.targetId;
    }

    public final String getTargetType() {
        return StringDefaults.orEmpty(this.targetType);
    }

    public final String getText() {
        return StringDefaults.orEmpty(this.text);
    }

    public final String getTextHtml() {
        return StringDefaults.orEmpty(this.textHtml);
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getVolumes() {
        return this.volumes;
    }

    public final void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRewatches(int rewatches) {
        this.rewatches = rewatches;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setStatus(MyList status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public final void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setVolumes(int volumes) {
        this.volumes = volumes;
    }
}
