/*
 * Describes one title in full, adding a description, episode list, genres, alternative name,
 * release date, status, sub-or-dub label, type and episode count to the fields inherited from
 * MovieShort. Each setter stores its value on its own, with no checks across fields, so
 * totalEpisodes and the size of the episode list can differ.
 */
package com.welvovio.api.consumet.model.movie;

import com.welvovio.api.consumet.model.episode.Episode;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * Full details of a title, on top of the MovieShort fields. String getters go through
 * StringDefaults.orEmpty. When a list is unset, its getter returns a new empty list, so changes to
 * that list are not kept; call setEpisodes or setGenres.
 */
public final class Movie extends MovieShort {
    private String description;
    /**
     * Episode entries in the order they were set; nothing here sorts them or checks their numbers.
     */
    private List<Episode> episodes;
    private List<String> genres;
    private String otherName;
    private String releaseDate;
    private String status;
    private String subOrDub;
    /**
     * Kept apart from episodes: setting either one leaves the other as it was. It reads 0 when
     * unset.
     */
    private int totalEpisodes;
    private String type;

    public final String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }

    public final List<Episode> getEpisodes() {
        // A stored list is returned itself, so edits through it change this object; only the null
        // case gives a detached list.
        return episodes == null ? new ArrayList() : episodes;
    }

    public final List<String> getGenres() {
        // Same rule as getEpisodes: a set list is shared with the caller, while an unset one
        // yields a new list on every call.
        return genres == null ? new ArrayList() : genres;
    }

    public final String getOtherName() {
        return StringDefaults.orEmpty(this.otherName);
    }

    public final String getReleaseDate() {
        return StringDefaults.orEmpty(this.releaseDate);
    }

    public final String getStatus() {
        return StringDefaults.orEmpty(this.status);
    }

    public final String getSubOrDub() {
        return StringDefaults.orEmpty(this.subOrDub);
    }

    public final int getTotalEpisodes() {
        return this.totalEpisodes;
    }

    public final String getType() {
        return StringDefaults.orEmpty(this.type);
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list reference as given; passing null makes getEpisodes return new empty
     * lists again.
     */
    public final void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public final void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubOrDub(String subOrDub) {
        this.subOrDub = subOrDub;
    }

    /**
     * No range check is made, so any int, including a negative one, is stored as given.
     */
    public final void setTotalEpisodes(int totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
