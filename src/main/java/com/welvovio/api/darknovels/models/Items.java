/*
 * Describes one novel from a list response: identity, text fields, counters, flags, and its
 * genres, tags and other titles. It builds three addresses from DarkNovelUrls. getCoverUrl joins
 * the image base URL and the cover id; getPreviewCoverUrl adds a "200x150/" segment and prefers
 * the preview id; getUrl joins the site base URL, a slash and the slug. These read the fields at
 * call time, so the setters change their output.
 */
package com.welvovio.api.darknovels.models;

import kotlin.jvm.internal.Intrinsics;
import defpackage.DarkNovelUrls;
import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * One novel in a list response. String getters go through StringDefaults.orEmpty. When a list is
 * unset, its getter returns a new empty list, so changes to that list are not kept; call the
 * matching setter.
 */
public final class Items {
    private boolean adult;
    /**
     * Reads 0 when unset; no range is enforced.
     */
    private int ageRate;
    /**
     * Kept as one string, not split into a list.
     */
    private String authors;
    private int bookId;
    private String country;
    /**
     * Used by getCoverUrl, and by getPreviewCoverUrl when the preview id is empty.
     */
    private String coverImageId;
    private String createdAt;
    private String description;
    private List<Genres> genres;
    private boolean liked;
    /**
     * A count held apart from the liked flag: changing liked does not change likes.
     */
    private int likes;
    /**
     * Preferred by getPreviewCoverUrl whenever it is non-empty.
     */
    private String previewCoverImageId;
    private boolean profanity;
    /**
     * Last part of the address built by getUrl.
     */
    private String slug;
    private int state;
    private List<Tags> tags;
    private String title;
    private List<Titles> titles;
    private String updatedAt;
    private int views;
    private int year;

    public final boolean getAdult() {
        return this.adult;
    }

    public final int getAgeRate() {
        return this.ageRate;
    }

    public final String getAuthors() {
        return StringDefaults.orEmpty(this.authors);
    }

    public final int getBookId() {
        return this.bookId;
    }

    public final String getCountry() {
        return StringDefaults.orEmpty(this.country);
    }

    public final String getCoverImageId() {
        return StringDefaults.orEmpty(this.coverImageId);
    }

    /**
     * For a cover id "abc" the result is the image base URL followed directly by "abc", with no
     * separator added between them.
     */
    public final String getCoverUrl() {
        return DarkNovelUrls.imageBaseUrl() + getCoverImageId();
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(this.createdAt);
    }

    public final String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }

    /**
     * A stored list is returned itself, so edits through it change this object. The same holds for
     * getTags and getTitles.
     */
    public final List<Genres> getGenres() {
        List<Genres> genres = this.genres;
        return genres == null ? new ArrayList() : genres;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final String getPreviewCoverImageId() {
        return StringDefaults.orEmpty(this.previewCoverImageId);
    }

    public final String getPreviewCoverUrl() {
        String imageId;
        StringBuilder builder = new StringBuilder().append(DarkNovelUrls.imageBaseUrl()).append("200x150/");
        // Falls back to the full cover when there is no preview image
        if (getPreviewCoverImageId() == null) {
            imageId = getCoverImageId();
        } else {
            CharSequence previewCoverImageId = getPreviewCoverImageId();
            if (previewCoverImageId == null) {
                Intrinsics.throwNpe();
            }
            // An empty preview id counts as missing and the cover id is used in its place. Any
            // non-empty preview id is used as it is, even one made only of spaces.
            imageId = previewCoverImageId.length() == 0 ? getCoverImageId() : getPreviewCoverImageId();
        }
        // With preview id "p1" the result is the image base URL plus "200x150/p1"; with an empty
        // preview id and cover id "c9" it is the base URL plus "200x150/c9".
        return builder.append(imageId).toString();
    }

    public final boolean getProfanity() {
        return this.profanity;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(this.slug);
    }

    public final int getState() {
        return this.state;
    }

    public final List<Tags> getTags() {
        List<Tags> tags = this.tags;
        return tags == null ? new ArrayList() : tags;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final List<Titles> getTitles() {
        List<Titles> titles = this.titles;
        return titles == null ? new ArrayList() : titles;
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    /**
     * For the slug "my-book" this gives DarkNovelUrls.baseUrl() followed by "/my-book".
     */
    public final String getUrl() {
        return DarkNovelUrls.baseUrl() + "/" + getSlug();
    }

    public final int getViews() {
        return this.views;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setAdult(boolean adult) {
        this.adult = adult;
    }

    public final void setAgeRate(int ageRate) {
        this.ageRate = ageRate;
    }

    public final void setAuthors(String authors) {
        this.authors = authors;
    }

    public final void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    /**
     * Changes getCoverUrl, and also getPreviewCoverUrl while the preview id is empty.
     */
    public final void setCoverImageId(String coverImageId) {
        this.coverImageId = coverImageId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setGenres(List<Genres> genres) {
        this.genres = genres;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * An empty string makes getPreviewCoverUrl use the cover id instead.
     */
    public final void setPreviewCoverImageId(String previewCoverImageId) {
        this.previewCoverImageId = previewCoverImageId;
    }

    public final void setProfanity(boolean profanity) {
        this.profanity = profanity;
    }

    /**
     * Changes the address returned by getUrl.
     */
    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitles(List<Titles> titles) {
        this.titles = titles;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setViews(int views) {
        this.views = views;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
