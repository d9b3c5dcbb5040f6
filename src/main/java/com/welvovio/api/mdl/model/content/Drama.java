/*
 * Gson-mapped record of one show: @SerializedName maps the snake_case JSON keys, and genres and
 * tags are parsed by their own adapters. String getters route through StringDefaults.orEmpty. The
 * enum getters replace null with UNKNOWN, and the collection and nested-object getters replace
 * null with a fresh empty instance. The getObject* methods build on those getters to expose the
 * id, names, cover URL and year, and getLink combines the permalink and url into one address.
 */
package com.welvovio.api.mdl.model.content;

import com.welvovio.api.mdl.adapter.GenresAdapter;
import com.welvovio.api.mdl.adapter.TagsAdapter;
import com.welvovio.api.mdl.model.constants.Genre;
import com.welvovio.api.mdl.model.constants.Tag;
import com.welvovio.api.mdl.model.media.Images;
import com.welvovio.api.mdl.model.media.Trailer;
import com.welvovio.api.mdl.model.watchlist.WatchlistItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.ShowStatus;
import defpackage.ShowType;
import defpackage.TrackingManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class Drama implements Serializable {

    @SerializedName("original_title")
    private String originalTitle;
    private String title;
    private String slug;
    private int id;
    private String synopsis;
    private String url;
    private ShowType type;
    private ShowStatus status;
    private int year;
    private int runtime;
    private int episodes;
    private double rating;
    private int votes;
    private int watchers;
    private String certification;
    private String country;
    private String language;
    @SerializedName("recs_count")
    private int recsCount;
    @SerializedName("reviews_count")
    private int reviewsCount;
    @SerializedName("comments_count")
    private int commentsCount;
    @SerializedName("aired_start")
    private String airedStart;
    @SerializedName("aired_end")
    private String airedEnd;
    /**
     * GenresAdapter, not Gson's default collection handling, turns the JSON value into the Genre
     * set; tags below work the same way with TagsAdapter.
     */
    @JsonAdapter(GenresAdapter.class)
    private Set<Genre> genres;
    @JsonAdapter(TagsAdapter.class)
    private Set<Tag> tags;
    @SerializedName("updated_at")
    private int updatedAt;
    private String permalink;
    @Expose
    private WatchlistItem userProgress;

    @SerializedName("alt_titles")
    private List<String> altTitles;
    private Images images;
    private Trailer trailer;

    public String getOriginalTitle() {
        return StringDefaults.orEmpty(originalTitle);
    }

    public String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    public String getSynopsis() {
        return StringDefaults.orEmpty(synopsis);
    }

    public String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    /**
     * Gson leaves an enum field null when the key is missing or names no constant. Mapping null to
     * UNKNOWN lets getEpisodes compare the type without a null check.
     */
    public ShowType getType() {
        return type == null ? ShowType.UNKNOWN : type;
    }

    public ShowStatus getStatus() {
        return status == null ? ShowStatus.UNKNOWN : status;
    }

    // A movie always counts as a single episode
    public int getEpisodes() {
        // Example: type MOVIE with episodes 0 from JSON gives 1; a null type reads as UNKNOWN, so
        // the stored count is returned unchanged.
        return getType() == ShowType.MOVIE ? 1 : episodes;
    }

    public String getCertification() {
        return StringDefaults.orEmpty(certification);
    }

    public String getCountry() {
        return StringDefaults.orEmpty(country);
    }

    public String getLanguage() {
        return StringDefaults.orEmpty(language);
    }

    public String getAiredStart() {
        return StringDefaults.orEmpty(airedStart);
    }

    public String getAiredEnd() {
        return StringDefaults.orEmpty(airedEnd);
    }

    public Set<Genre> getGenres() {
        // The empty set is created on each call and never stored, so adding to it while genres is
        // null leaves this Drama unchanged; the other null-defaulting getters below behave the
        // same way.
        return genres == null ? new HashSet<>() : genres;
    }

    public Set<Tag> getTags() {
        return tags == null ? new HashSet<>() : tags;
    }

    public String getPermalink() {
        return StringDefaults.orEmpty(permalink);
    }

    public WatchlistItem getUserProgress() {
        // Progress written into the fresh WatchlistItem is lost unless it is passed to
        // setUserProgress.
        return userProgress == null ? new WatchlistItem() : userProgress;
    }

    public List<String> getAltTitles() {
        return altTitles == null ? new ArrayList<>() : altTitles;
    }

    public Images getImages() {
        return images == null ? new Images() : images;
    }

    public Trailer getTrailer() {
        return trailer == null ? new Trailer() : trailer;
    }

    // Falls back to the site-relative url when no permalink is present
    public String getLink() {
        // Example: with an empty permalink and a url of "/123", the result is MYDRAMALIST_URL
        // followed by "/123"; a non-empty permalink is returned as is.
        return (getPermalink() != null && !getPermalink().isEmpty())
                ? getPermalink()
                : TrackingManager.MYDRAMALIST_URL + getUrl();
    }

    /**
     * getImages() never returns null, so only a null poster reaches Intrinsics.throwNpe.
     */
    public String getObjectCoverUrl() {
        Images images = getImages();
        String poster = images != null ? images.getPoster() : null;
        // The Kotlin intrinsic throws NullPointerException, so callers receive either a poster
        // string or an exception, never null.
        if (poster == null) {
            Intrinsics.throwNpe();
        }
        return poster;
    }

    public int getObjectId() {
        return id;
    }

    public String getObjectName() {
        String title = getTitle();
        // Fires only if getTitle yields null, which depends on StringDefaults.orEmpty; otherwise
        // the title passes through unchanged.
        if (title == null) {
            Intrinsics.throwNpe();
        }
        return title;
    }

    public String getObjectNameAlternative() {
        // Always empty, whatever altTitles holds.
        return "";
    }

    public String getObjectNameOriginal() {
        String originalTitle = getOriginalTitle();
        // Same guard as getObjectName, applied to the original title.
        if (originalTitle == null) {
            Intrinsics.throwNpe();
        }
        return originalTitle;
    }

    public String getObjectYear() {
        // An unset year stays 0 and is rendered as "0", not as an empty string.
        return String.valueOf(year);
    }
}
