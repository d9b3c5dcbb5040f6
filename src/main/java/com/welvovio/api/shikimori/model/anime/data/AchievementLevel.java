/*
 * Describes one tier of an achievement: its level number plus image and Russian text fields. Gson
 * reads them from snake_case keys where SerializedName says so. Each string getter passes the
 * stored value through StringDefaults.orEmpty instead of returning the field directly, while the
 * setters store whatever they are given, null included.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class AchievementLevel implements Serializable {

  private String image;
  /**
   * level is a primitive int, so an absent JSON key leaves it at 0.
   */
  private int level;
  @SerializedName("progress_title_ru")
  private String progressTitleRu;
  @SerializedName("text_ru")
  private String textRu;
  @SerializedName("title_ru")
  private String titleRu;

  public final String getImage() {
    return StringDefaults.orEmpty(this.image);
  }

  public final int getLevel() {
    return this.level;
  }

  public final String getProgressTitleRu() {
    return StringDefaults.orEmpty(this.progressTitleRu);
  }

  public final String getTextRu() {
    return StringDefaults.orEmpty(this.textRu);
  }

  public final String getTitleRu() {
    return StringDefaults.orEmpty(this.titleRu);
  }

  public final void setImage(String image) {
    this.image = image;
  }

  public final void setLevel(int level) {
    this.level = level;
  }

  public final void setProgressTitleRu(String progressTitleRu) {
    this.progressTitleRu = progressTitleRu;
  }

  public final void setTextRu(String textRu) {
    this.textRu = textRu;
  }

  public final void setTitleRu(String titleRu) {
    this.titleRu = titleRu;
  }
}
