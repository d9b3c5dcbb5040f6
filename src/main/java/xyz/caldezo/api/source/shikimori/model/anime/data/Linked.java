/*
 * Describes the item a topic links to: names, kind, url, image, episode counts, aired and released
 * dates kept as strings, and a ReleaseStatus. Gson fills it through the renamed keys aired_on,
 * episodes_aired and released_on and through same-named keys. Topic.getLinked hands out a fresh
 * instance when the key is missing, so every getter here must cope with a never-filled object. The
 * strings go through StringDefaults.orEmpty, and the image getter falls back to a new Image.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.SerializedName;

import defpackage.ReleaseStatus;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

public final class Linked {

    /**
     * The date stays as the raw string from aired_on, and no parsing happens in this class.
     */
    @SerializedName("aired_on")
    private String airedOn;
    private int episodes;
    /**
     * Kept apart from episodes, so a release still airing can show, for example, 5 aired out of 12
     * total.
     */
    @SerializedName("episodes_aired")
    private int episodesAired;
    private int id;
    private Image image;
    private String kind;
    private String name;
    @SerializedName("released_on")
    private String releasedOn;
    private String russian;
    /**
     * Defaults to ReleaseStatus.UNDEFINED for a missing status. getStatus adds no other fallback,
     * and setStatus checks its argument with Intrinsics.checkNotNullParameter.
     */
    private ReleaseStatus status = ReleaseStatus.UNDEFINED;
    private String url;

    public final String getAiredOn() {
        return StringDefaults.orEmpty(airedOn);
    }

    public final int getEpisodes() {
        return this.episodes;
    }

    public final int getEpisodesAired() {
        return this.episodesAired;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * A null image gives a new, unsaved Image on each call. Edits to the result are not kept.
     */
    public final Image getImage() {
        return image == null
                ? new Image()
                : image;
    }

    public final String getKind() {
        return StringDefaults.orEmpty(kind);
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getReleasedOn() {
        return StringDefaults.orEmpty(releasedOn);
    }

    public final String getRussian() {
        return StringDefaults.orEmpty(russian);
    }

    public final ReleaseStatus getStatus() {
        return this.status;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setAiredOn(String airedOn) {
        this.airedOn = airedOn;
    }

    public final void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public final void setEpisodesAired(int episodesAired) {
        this.episodesAired = episodesAired;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReleasedOn(String releasedOn) {
        this.releasedOn = releasedOn;
    }

    public final void setRussian(String russian) {
        this.russian = russian;
    }

    /**
     * The null check keeps the non-null guarantee that getStatus depends on, since that getter
     * adds no fallback of its own.
     */
    public final void setStatus(ReleaseStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
