/*
 * Describes one entry of a user's list together with the anime or manga and the user it refers to,
 * held as embedded objects rather than ids. No field carries @Expose, so Gson maps them only by
 * name or @SerializedName, and only when it is not limited to exposed fields. When a field is
 * null, the getters for the embedded objects return a fresh empty instance, and getLinkedContent
 * builds on those getters to pick one side by TargetType. Status starts as UserListType.UNDEFINED,
 * and its setter refuses null.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.enums.UserListType;
import defpackage.StringDefaults;

import java.io.Serializable;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.Manga;

public final class UserLibraryRate implements Serializable {

    private int id;
    private int chapters;
    private int episodes;
    private int volumes;
    private int rewatches;
    private int score;
    private String text;
    @SerializedName("text_html")
    private String textHtml;
    /**
     * Starts as UNDEFINED so that a record whose JSON lacks a status still has a value. Gson
     * writes the field directly, so the null check in setStatus does not cover parsed data.
     */
    private UserListType status = UserListType.UNDEFINED;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;
    private Anime anime;
    private Manga manga;
    private User user;

    public Anime getAnime() {
        // The substitute Anime is created on each call and is not saved. Changes to it vanish, and
        // the stored field stays null until setAnime runs.
        return anime == null ? new Anime() : anime;
    }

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

    /**
     * ANIME selects the anime side and every other TargetType selects the manga side. The result is
     * never null, because both getters substitute an empty object.
     */
    public LinkedContent getLinkedContent(TargetType targetType) {
        // A null targetType would fail the ANIME comparison and fall through to the manga branch,
        // so this throws before that can happen.
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        LinkedContent content;
        if (targetType == TargetType.ANIME) {
            content = getAnime();
            if (content == null) {
                content = new Anime();
            }
        } else {
            content = getManga();
            if (content == null) {
                content = new Manga();
            }
        }
        return content;
    }

    public Manga getManga() {
        return manga == null ? new Manga() : manga;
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

    public String getText() {
        return StringDefaults.orEmpty(text);
    }

    public String getTextHtml() {
        return StringDefaults.orEmpty(textHtml);
    }

    public String getUpdatedAt() {
        return StringDefaults.orEmpty(updatedAt);
    }

    public User getUser() {
        return user == null ? new User() : user;
    }

    public int getVolumes() {
        return volumes;
    }

    public void setAnime(Anime anime) {
        this.anime = anime;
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

    public void setManga(Manga manga) {
        this.manga = manga;
    }

    public void setRewatches(int rewatches) {
        this.rewatches = rewatches;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(UserListType status) {
        // Kotlin's runtime check throws on null, so a value set through code is always UNDEFINED
        // or a real status.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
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

    public void setUser(User user) {
        this.user = user;
    }

    public void setVolumes(int volumes) {
        this.volumes = volumes;
    }
}
