/*
 * Serializable manga record with text metadata, a rating, a webtoon flag and an integer status
 * drawn from the constants UNKNOWN through ON_HIATUS. title and url are public fields whose
 * getters throw when they are null, so both must be set, through the null-checking setters or
 * directly, before reading. Other fields have no such guard: their getters may return null, status
 * starts at UNKNOWN and rating at ALL_AGES.
 */
package com.welvovio.api.mangaplus.model;

import com.welvovio.api.mangaplus.models.Rating;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Manga implements Serializable {
    /**
     * Status codes stored in status, and setStatus does not check that a value is one of them.
     */
    public static final int COMPLETED = 2;
    /**
     * Companion holds no fields or methods, so this instance carries no state.
     */
    public static final Companion Companion = new Companion(null);
    public static final int LICENSED = 3;
    public static final int ONGOING = 1;
    public static final int ON_HIATUS = 4;
    public static final int UNKNOWN = 0;
    private String artist;
    private String author;
    private String description;
    private String genre;
    /**
     * Plain flag with no logic tied to it here, and it reads false until setInitialized is called.
     */
    private boolean initialized;
    private boolean isWebtoon;
    private String magazine;
    private Rating rating = Rating.ALL_AGES;
    /**
     * Defaults to 0, which matches UNKNOWN, so an unset status reads as unknown.
     */
    private int status;
    private String thumbnailUrl;
    public String title;
    public String url;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is unused, and this constructor just delegates to the
         * private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public final String getArtist() {
        return this.artist;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final boolean getInitialized() {
        return this.initialized;
    }

    public final String getMagazine() {
        return this.magazine;
    }

    public final Rating getRating() {
        return this.rating;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        String title = this.title;
        if (title != null) {
            return title;
        }
        // A null title throws through Intrinsics.throwUninitializedPropertyAccessException naming
        // the property, rather than returning null.
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    public final String getUrl() {
        String url = this.url;
        if (url != null) {
            return url;
        }
        Intrinsics.throwUninitializedPropertyAccessException("url");
        return null;
    }

    public final boolean isWebtoon() {
        return this.isWebtoon;
    }

    public final void setArtist(String artist) {
        this.artist = artist;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final void setMagazine(String magazine) {
        this.magazine = magazine;
    }

    public final void setRating(Rating rating) {
        // Null is rejected, so rating, starting at ALL_AGES, stays non-null through this setter.
        Intrinsics.checkParameterIsNotNull(rating, "<set-?>");
        this.rating = rating;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final void setWebtoon(boolean isWebtoon) {
        this.isWebtoon = isWebtoon;
    }
}
