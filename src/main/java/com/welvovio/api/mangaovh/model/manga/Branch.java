/*
 * Holds one branch of a manga: its ids, counts, timestamps, owning Manga and translator list.
 * Setters store values as given, and getters substitute a fallback when a field is null, using
 * StringDefaults.orEmpty for strings and new objects for the rest. Those fallbacks are built anew
 * on each call and never stored, so changes made to them do not reach the branch.
 */
package com.welvovio.api.mangaovh.model.manga;

import com.welvovio.api.mangaovh.model.info.Translator;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class Branch {
    private String id;
    private String anime;
    private String bookmark;
    private Manga manga;
    private DateTime updatedAt;
    /**
     * Both counts are primitives and read 0 until set, with no check against negative values.
     */
    private int episodesCount;
    private List<Translator> translators;
    private String subscription;
    private int chaptersCount;
    private DateTime createdAt;

    public final String getAnime() {
        return StringDefaults.orEmpty(anime);
    }

    public final String getBookmark() {
        return StringDefaults.orEmpty(bookmark);
    }

    public final int getChaptersCount() {
        return chaptersCount;
    }

    public final DateTime getCreatedAt() {
        DateTime dateTime = createdAt;
        if (dateTime == null) {
            // With no stored value this returns a new DateTime for the current moment, so two
            // reads a few milliseconds apart can differ and the result does not mark when the
            // branch was created.
            return new DateTime();
        }
        return dateTime;
    }

    public final int getEpisodesCount() {
        return episodesCount;
    }

    public final String getId() {
        return StringDefaults.orEmpty(id);
    }

    public final Manga getManga() {
        Manga manga = this.manga;
        if (manga == null) {
            return new Manga();
        }
        return manga;
    }

    public final String getSubscription() {
        return StringDefaults.orEmpty(subscription);
    }

    public final List<Translator> getTranslators() {
        List<Translator> list = translators;
        if (list == null) {
            // The fresh list is not stored: getTranslators().add(t) on a branch with no list is
            // lost, so callers must build the list and pass it to setTranslators.
            return new ArrayList<>();
        }
        return list;
    }

    public final DateTime getUpdatedAt() {
        DateTime dateTime = updatedAt;
        if (dateTime == null) {
            return new DateTime();
        }
        return dateTime;
    }

    public final void setAnime(String anime) {
        this.anime = anime;
    }

    public final void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public final void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public final void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEpisodesCount(int episodesCount) {
        this.episodesCount = episodesCount;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setManga(Manga manga) {
        this.manga = manga;
    }

    public final void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public final void setTranslators(List<Translator> translators) {
        this.translators = translators;
    }

    public final void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
