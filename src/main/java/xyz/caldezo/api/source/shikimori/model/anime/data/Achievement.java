/*
 * Models one achievement with its progress as a Gson-mapped, Serializable bean. JSON keys
 * created_at, level, neko_id, topic_id, updated_at and user_id fill the renamed fields. The other
 * keys match the field names. Reads smooth over absent values: text goes through
 * StringDefaults.orEmpty, and dates fall back to a fresh Date. The level list, titleRu and
 * progressTitleZeroLevelRu keep the non-null values from their initializers unless a setter
 * replaces them.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public final class Achievement implements Serializable {

    private String category;
    @SerializedName("created_at")
    private Date createdAt;
    /**
     * Filled from the JSON key level, so code must read it through getCurrentLevel and not through
     * a getter named after the key.
     */
    @SerializedName("level")
    private int currentLevel;
    private long id;
    @SerializedName("neko_id")
    private String nekoId;
    private int progress;
    @SerializedName("topic_id")
    private int topicId;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("user_id")
    private int userId;
    /**
     * These three start with non-null defaults. Their getters return the field with no fallback,
     * relying on the initializer and on the Intrinsics.checkNotNullParameter call in each setter.
     */
    private String titleRu = "";
    private String progressTitleZeroLevelRu = "";
    private ArrayList<AchievementLevel> levels = new ArrayList<>();

    public final String getCategory() {
        return StringDefaults.orEmpty(category);
    }

    /**
     * A missing created_at yields a new Date at epoch millisecond 0 on each call, and the field
     * itself stays null. Every call returns a distinct object, so comparing two results by
     * identity fails even when both are defaults.
     */
    public final Date getCreatedAt() {
        return createdAt == null
                ? new Date(0)
                : createdAt;
    }

    public final int getCurrentLevel() {
        return this.currentLevel;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself. Adding to or removing from the result changes this
     * achievement directly, because no copy is taken.
     */
    public final ArrayList<AchievementLevel> getLevels() {
        return this.levels;
    }

    public final String getNekoId() {
        return StringDefaults.orEmpty(nekoId);
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getProgressTitleZeroLevelRu() {
        return progressTitleZeroLevelRu;
    }

    public final String getTitleRu() {
        return titleRu;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    /**
     * Same rule as getCreatedAt: a null updated_at gives a new, unsaved Date(0) on each call.
     */
    public final Date getUpdatedAt() {
        return updatedAt == null
                ? new Date(0)
                : updatedAt;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLevels(ArrayList<AchievementLevel> levels) {
        // Null is rejected with an exception before the field is written, which keeps the non-null
        // guarantee that getLevels relies on.
        Intrinsics.checkNotNullParameter(levels, "<set-?>");
        this.levels = levels;
    }

    public final void setNekoId(String nekoId) {
        this.nekoId = nekoId;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setProgressTitleZeroLevelRu(String progressTitleZeroLevelRu) {
        // The null check runs first, so a rejected call leaves the previous title in place.
        Intrinsics.checkNotNullParameter(progressTitleZeroLevelRu, "<set-?>");
        this.progressTitleZeroLevelRu = progressTitleZeroLevelRu;
    }

    public final void setTitleRu(String titleRu) {
        Intrinsics.checkNotNullParameter(titleRu, "<set-?>");
        this.titleRu = titleRu;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public final void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
