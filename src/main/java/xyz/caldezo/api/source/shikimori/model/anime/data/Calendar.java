/*
 * Describes one schedule entry: an anime, an int duration, the next episode's number
 * (next_episode) and its air time (next_episode_at). Every field is marked @Expose, so builders
 * that skip unannotated fields still map them. The getters for the anime and the time replace a
 * null field with a new object on each call, and they never write that object back.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import xyz.caldezo.api.source.shikimori.model.Anime;

public final class Calendar {

    @Expose
    private Anime anime;
    @Expose
    private int duration;
    @Expose
    @SerializedName("next_episode")
    private int nextEpisode;
    @Expose
    @SerializedName("next_episode_at")
    private Date nextEpisodeAt;

    /**
     * A missing anime yields a fresh, unstored Anime on each call. Changes made to it are
     * discarded, and two calls return different objects.
     */
    public final Anime getAnime() {
        return anime == null
                ? new Anime()
                : anime;
    }

    public final int getDuration() {
        return duration;
    }

    public final int getNextEpisode() {
        return nextEpisode;
    }

    /**
     * A null next_episode_at gives a Date at epoch millisecond 0, which callers can test for as
     * the "no time known" case.
     */
    public final Date getNextEpisodeAt() {
        return nextEpisodeAt == null
                ? new Date(0)
                : nextEpisodeAt;
    }

    public final void setAnime(Anime anime) {
        this.anime = anime;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setNextEpisode(int nextEpisode) {
        this.nextEpisode = nextEpisode;
    }

    public final void setNextEpisodeAt(Date nextEpisodeAt) {
        this.nextEpisodeAt = nextEpisodeAt;
    }
}
