/*
 * Models a rate record that embeds the full anime or manga object and the owning user, where
 * UserRate holds only ids. Strings come back through StringDefaults.orEmpty, and the anime, manga
 * and user getters replace a null field with a newly built object, so none of them returns null.
 * getLinkedContent builds on those getters to pick one side by TargetType. No field has @Expose,
 * so a Gson set to exclude unannotated fields maps none of them. Otherwise the field names, or
 * @SerializedName keys such as created_at and text_html, give the JSON names.
 */
package com.welvovio.api.shikimori.model.anime.data;

import com.welvovio.api.shikimori.model.Anime;
import com.welvovio.api.shikimori.model.LinkedContent;
import com.welvovio.api.shikimori.model.Manga;
import com.google.gson.annotations.SerializedName;

import defpackage.MyList;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.TargetType;

import java.io.Serializable;

public final class UserLibraryRate implements Serializable {
    private Anime anime;
    private int chapters;
    @SerializedName("created_at")
    private String createdAt;
    private int episodes;
    private int id;
    private Manga manga;
    private int rewatches;
    private int score;
    private String text;
    @SerializedName("text_html")
    private String textHtml;
    @SerializedName("updated_at")
    private String updatedAt;
    private User user;
    private int volumes;
    /**
     * Starts as UNDEFINED. setStatus passes its argument to Intrinsics, but Gson writes the field
     * directly. A JSON null or an unmatched enum name therefore leaves it null.
     */
    private MyList status = MyList.UNDEFINED;

    /**
     * Returns the stored Anime or, when it is null, a new one that is not kept, so each later call
     * builds another.
     */
    public final Anime getAnime() {
        Anime anime = this.anime;
        return anime != null ? anime : new Anime();
    }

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

    /**
     * Intrinsics rejects a null targetType before any lookup. ANIME selects getAnime, and every
     * other value, MANGA or not, falls through to getManga. The result is therefore never null,
     * but it may be a freshly built default when the matching side was absent from the JSON.
     */
    public final LinkedContent getLinkedContent(TargetType targetType) {
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        if (targetType == TargetType.ANIME) {
            Anime anime = getAnime();
            return anime != null ? anime : (LinkedContent) new Anime();
        }
        Manga manga = getManga();
        return manga != null ? manga : (LinkedContent) new Manga();
    }

    public final Manga getManga() {
        Manga manga = this.manga;
        return manga != null ? manga : new Manga();
    }

    public final int getRewatches() {
        return this.rewatches;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * Returns the field as it is, without the fallback the object getters apply, so callers must
     * handle the null case described on the field.
     */
    public final MyList getStatus() {
        return this.status;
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

    public final User getUser() {
        User user = this.user;
        return user != null ? user : new User();
    }

    public final int getVolumes() {
        return this.volumes;
    }

    public final void setAnime(Anime anime) {
        this.anime = anime;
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

    public final void setManga(Manga manga) {
        this.manga = manga;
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

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final void setVolumes(int volumes) {
        this.volumes = volumes;
    }
}
