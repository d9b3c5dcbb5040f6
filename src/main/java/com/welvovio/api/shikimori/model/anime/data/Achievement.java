/*
 * Gson-mapped record of one user achievement, with its levels, progress counters and timestamps.
 * Getters hide missing values: most strings pass through StringDefaults.orEmpty, a missing date
 * becomes the epoch, and the levels list starts empty. The levels list and the two Russian title
 * strings start non-null, and their setters refuse null to keep them that way.
 */
package com.welvovio.api.shikimori.model.anime.data;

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
  @SerializedName("level")
  private int currentLevel;
  private int id;
  /**
   * getLevels returns this list itself, so changes made through the getter alter this object.
   */
  private ArrayList<AchievementLevel> levels = new ArrayList<>();
  @SerializedName("neko_id")
  private String nekoId;
  private int progress;
  /**
   * Both strings default to an empty string and their getters return them as stored, unlike the
   * other string fields, which go through StringDefaults.orEmpty.
   */
  private String progressTitleZeroLevelRu = "";
  private String titleRu = "";
  @SerializedName("topic_id")
  private int topicId;
  @SerializedName("updated_at")
  private Date updatedAt;
  @SerializedName("user_id")
  private int userId;

  public final String getCategory() {
    return StringDefaults.orEmpty(this.category);
  }

  public final Date getCreatedAt() {
    Date createdAt = this.createdAt;
    // A missing creation date yields new Date(0L), the epoch, rather than null. A fresh Date is
    // built on every such call and is not stored back.
    return createdAt != null ? createdAt : new Date(0L);
  }

  public final int getCurrentLevel() {
    return this.currentLevel;
  }

  public final int getId() {
    return this.id;
  }

  public final ArrayList<AchievementLevel> getLevels() {
    return this.levels;
  }

  public final String getNekoId() {
    return StringDefaults.orEmpty(this.nekoId);
  }

  public final int getProgress() {
    return this.progress;
  }

  public final String getProgressTitleZeroLevelRu() {
    return this.progressTitleZeroLevelRu;
  }

  public final String getTitleRu() {
    return this.titleRu;
  }

  public final int getTopicId() {
    return this.topicId;
  }

  public final Date getUpdatedAt() {
    Date updatedAt = this.updatedAt;
    // Same fallback as getCreatedAt: an absent update time reads as the epoch, so the two dates
    // compare without null checks.
    return updatedAt != null ? updatedAt : new Date(0L);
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

  public final void setId(int id) {
    this.id = id;
  }

  public final void setLevels(ArrayList<AchievementLevel> levels) {
    // Kotlin's parameter check throws if levels is null, so this setter can never make getLevels
    // return null.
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
    // Throws on null, keeping the empty-string default contract for this title and for titleRu
    // below.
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
