/*
 * Gathers statistics as Gson reads them: string lists, two has_ flags, nested Ratings and Scores,
 * and two Statuses objects. Every reference getter falls back to a new empty list or a new nested
 * object that is never stored. A chain of calls down from Stats therefore never meets a null from
 * these getters, but changes made to a fallback are lost.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Stats {
    @SerializedName("full_statuses")
    private Statuses fullStatuses;
    private List<String> genres;
    @SerializedName("has_anime")
    private boolean hasAnime;
    @SerializedName("has_manga")
    private boolean hasManga;
    private List<String> publishers;
    private Ratings ratings;
    private Scores scores;
    private Statuses statuses;
    private List<String> studios;

    public final Statuses getFullStatuses() {
        // Each call with a null fullStatuses builds a separate Statuses. Use setFullStatuses to
        // attach one that persists.
        return fullStatuses != null ? fullStatuses : new Statuses();
    }

    public final List<String> getGenres() {
        return genres != null ? genres : new ArrayList<>();
    }

    public final boolean getHasAnime() {
        // hasAnime and hasManga are primitive booleans, so absent has_anime or has_manga keys read
        // as false.
        return this.hasAnime;
    }

    public final boolean getHasManga() {
        return this.hasManga;
    }

    public final List<String> getPublishers() {
        return publishers != null ? publishers : new ArrayList<>();
    }

    public final Ratings getRatings() {
        return ratings != null ? ratings : new Ratings();
    }

    public final Scores getScores() {
        return scores != null ? scores : new Scores();
    }

    public final Statuses getStatuses() {
        return statuses != null ? statuses : new Statuses();
    }

    public final List<String> getStudios() {
        return studios != null ? studios : new ArrayList<>();
    }

    public final void setFullStatuses(Statuses fullStatuses) {
        this.fullStatuses = fullStatuses;
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public final void setHasAnime(boolean hasAnime) {
        this.hasAnime = hasAnime;
    }

    public final void setHasManga(boolean hasManga) {
        this.hasManga = hasManga;
    }

    public final void setPublishers(List<String> publishers) {
        this.publishers = publishers;
    }

    public final void setRatings(Ratings ratings) {
        this.ratings = ratings;
    }

    public final void setScores(Scores scores) {
        this.scores = scores;
    }

    public final void setStatuses(Statuses statuses) {
        this.statuses = statuses;
    }

    public final void setStudios(List<String> studios) {
        this.studios = studios;
    }
}
