/*
 * Holds per-user statistics read from JSON, with snake_case keys mapped by SerializedName. Each
 * getter for an object or list field returns a fresh empty instance when the field is null, so
 * callers can chain into it without null checks.
 */
package com.welvovio.api.shikimori.model.user;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public final class Stats {
    private Statuses statuses;
    @SerializedName("full_statuses")
    private Statuses fullStatuses;
    private Scores scores;
    private Ratings ratings;
    private List<String> studios;
    private List<String> publishers;
    private List<String> genres;
    @SerializedName("has_anime")
    private boolean hasAnime;
    @SerializedName("has_manga")
    private boolean hasManga;

    /**
     * The fallback is built on each call and never stored, so changes made to it are lost and the
     * field stays null.
     */
    public Statuses getStatuses() {
        return statuses != null ? statuses : new Statuses();
    }

    public Statuses getFullStatuses() {
        return fullStatuses != null ? fullStatuses : new Statuses();
    }

    public Scores getScores() {
        return scores != null ? scores : new Scores();
    }

    public Ratings getRatings() {
        return ratings != null ? ratings : new Ratings();
    }

    public List<String> getStudios() {
        return studios != null ? studios : new ArrayList<>();
    }

    public List<String> getPublishers() {
        return publishers != null ? publishers : new ArrayList<>();
    }

    public List<String> getGenres() {
        return genres != null ? genres : new ArrayList<>();
    }

    /**
     * Missing keys leave these booleans false.
     */
    public boolean getHasAnime() {
        return hasAnime;
    }

    public boolean getHasManga() {
        return hasManga;
    }
}
