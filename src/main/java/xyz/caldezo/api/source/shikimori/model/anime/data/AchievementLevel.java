package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * One level of an achievement. The level reads 0 when the key is absent, and the text getters pass
 * the raw field through StringDefaults.orEmpty because Gson leaves missing keys null.
 */
public final class AchievementLevel implements Serializable {

    private String image;
    private int level;
    @SerializedName("progress_title_ru")
    private String progressTitleRu;
    @SerializedName("text_ru")
    private String textRu;
    @SerializedName("title_ru")
    private String titleRu;

    public final String getImage() {
        return StringDefaults.orEmpty(image);
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getProgressTitleRu() {
        return StringDefaults.orEmpty(progressTitleRu);
    }

    public final String getTextRu() {
        return StringDefaults.orEmpty(textRu);
    }

    public final String getTitleRu() {
        return StringDefaults.orEmpty(titleRu);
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
