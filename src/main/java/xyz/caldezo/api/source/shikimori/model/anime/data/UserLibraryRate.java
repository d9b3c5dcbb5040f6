package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.Checks;
import defpackage.MediaType;
import defpackage.RateStatus;
import defpackage.StringSafe;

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
     * Starts as UNDEFINED when the JSON has no status. Gson sets fields directly, so the check in
     * setStatus does not run during parsing.
     */
    private RateStatus status = RateStatus.UNDEFINED;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;
    private Anime anime;
    private Manga manga;
    private User user;

    /**
     * Returns a fresh empty Anime when none is stored, and edits to it are lost unless passed back
     * through setAnime. getManga and getUser work the same way.
     */
    public Anime getAnime() {
        return anime == null ? new Anime() : anime;
    }

    public int getChapters() {
        return chapters;
    }

    public String getCreatedAt() {
        return StringSafe.purchase(createdAt);
    }

    public int getEpisodes() {
        return episodes;
    }

    public int getId() {
        return id;
    }

    /**
     * ANIME selects the anime side and every other MediaType selects the manga side. The result is
     * never null, because both getters substitute an empty object.
     */
    public LinkedContent getLinkedContent(MediaType targetType) {
        // Runs before either branch and is given the name "targetType".
        Checks.loadAd(targetType, "targetType");
        LinkedContent content;
        if (targetType == MediaType.ANIME) {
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

    public RateStatus getStatus() {
        return status;
    }

    public String getText() {
        return StringSafe.purchase(text);
    }

    public String getTextHtml() {
        return StringSafe.purchase(textHtml);
    }

    public String getUpdatedAt() {
        return StringSafe.purchase(updatedAt);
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

    public void setStatus(RateStatus status) {
        Checks.loadAd(status, "<set-?>");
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
