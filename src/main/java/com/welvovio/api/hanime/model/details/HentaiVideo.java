/*
 * Holds one video's details as Gson reads them from JSON, mapping each @SerializedName key onto
 * its field and the other fields by name. String getters pass their field through
 * StringDefaults.orEmpty, and list getters hand back a new empty ArrayList for a missing list, so
 * callers read through these rather than the raw fields. Int and boolean fields stay at 0 or false
 * when the key is absent. The cover and poster getters rewrite their URL on every read, and getUrl
 * builds a page link from the slug, so all three work from the raw fields and cache nothing.
 * Setters store the given value as is, null included.
 */
package com.welvovio.api.hanime.model.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringReplacer;
import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class HentaiVideo {
    private String brand;
    @SerializedName("brand_id")
    private String brandId;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Kept apart from the createdAt text; no code here derives one from the other, so setting one
     * leaves the other unchanged, and the same holds for releasedAtUnix and releasedAt.
     */
    @SerializedName("created_at_unix")
    private int createdAtUnix;
    private String description;
    private int dislikes;
    private int downloads;
    /**
     * As an int this holds at most 2147483647 ms, about 24.8 days.
     */
    @SerializedName("duration_in_ms")
    private int durationInMs;
    @SerializedName("hentai_tags")
    private List<HentaiTags> hentaiTags;
    private int id;
    private int interests;
    /**
     * Despite its flag-style name this is a String, read through isBannedIn() and written through
     * setBannedIn.
     */
    @SerializedName("is_banned_in")
    private String isBannedIn;
    @SerializedName("is_censored")
    private boolean isCensored;
    @SerializedName("is_hard_subtitled")
    private boolean isHardSubtitled;
    @SerializedName("is_visible")
    private boolean isVisible;
    private int likes;
    @SerializedName("monthly_rank")
    private int monthlyRank;
    private String name;
    @SerializedName("poster_url")
    private String posterUrl;
    @SerializedName("preview_url")
    private String previewUrl;
    @SerializedName("primary_color")
    private String primaryColor;
    private int rating;
    @SerializedName("released_at")
    private String releasedAt;
    @SerializedName("released_at_unix")
    private int releasedAtUnix;
    private String slug;
    private List<Titles> titles;
    private int views;

    public final String getBrand() {
        return StringDefaults.orEmpty(brand);
    }

    public final String getBrandId() {
        return StringDefaults.orEmpty(brandId);
    }

    public final String getCoverUrl() {
        return StringReplacer.replace(StringReplacer.replace(StringDefaults.orEmpty(coverUrl), "https://", "https://i1.wp.com/", false, 4, null), "highwinds-cdn.com", "droidbuzz.top", false, 4, null);
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(createdAt);
    }

    public final int getCreatedAtUnix() {
        return createdAtUnix;
    }

    public final String getDescription() {
        return StringDefaults.orEmpty(description);
    }

    public final int getDislikes() {
        return dislikes;
    }

    public final int getDownloads() {
        return downloads;
    }

    public final int getDurationInMs() {
        return durationInMs;
    }

    /**
     * While the field is null, each call returns a new empty list that is not stored, so elements
     * added to it are lost. Once the field is set, the stored list itself comes back and changes
     * to it reach this object.
     */
    public final List<HentaiTags> getHentaiTags() {
        List<HentaiTags> list = hentaiTags;
        return list == null ? new ArrayList() : list;
    }

    public final int getId() {
        return id;
    }

    public final int getInterests() {
        return interests;
    }

    public final int getLikes() {
        return likes;
    }

    public final int getMonthlyRank() {
        return monthlyRank;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getPosterUrl() {
        // Same two-step rewrite as getCoverUrl; the two getters carry their own copies of the
        // strings, so a change to the mapping has to be made in both.
        return StringReplacer.replace(StringReplacer.replace(StringDefaults.orEmpty(posterUrl), "https://", "https://i1.wp.com/", false, 4, null), "highwinds-cdn.com", "droidbuzz.top", false, 4, null);
    }

    public final String getPreviewUrl() {
        return StringDefaults.orEmpty(previewUrl);
    }

    public final String getPrimaryColor() {
        return StringDefaults.orEmpty(primaryColor);
    }

    public final int getRating() {
        return rating;
    }

    public final String getReleasedAt() {
        return StringDefaults.orEmpty(releasedAt);
    }

    public final int getReleasedAtUnix() {
        return releasedAtUnix;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    /**
     * Same null handling as getHentaiTags: a fresh empty list per call while unset, the stored
     * list otherwise.
     */
    public final List<Titles> getTitles() {
        List<Titles> list = titles;
        return list == null ? new ArrayList() : list;
    }

    /**
     * Fills the {slug} placeholder of a fixed template with getSlug(); for slug "abc" the result
     * ends in "/videos/hentai/abc".
     */
    public final String getUrl() {
        String urlTemplate = "https://hanime.tv/videos/hentai/{slug}";
        String slug = getSlug();
        // If getSlug returned null, Intrinsics.throwNpe throws a NullPointerException here instead
        // of yielding a URL.
        if (slug == null) {
            Intrinsics.throwNpe();
        }
        return StringReplacer.replace(urlTemplate, "{slug}", slug, false, 4, null);
    }

    public final int getViews() {
        return views;
    }

    public final String isBannedIn() {
        return StringDefaults.orEmpty(isBannedIn);
    }

    public final boolean isCensored() {
        return isCensored;
    }

    public final boolean isHardSubtitled() {
        return isHardSubtitled;
    }

    public final boolean isVisible() {
        return isVisible;
    }

    /**
     * Setter for the String read by isBannedIn(); the "is" is dropped from the name, as with
     * setCensored, setHardSubtitled and setVisible.
     */
    public final void setBannedIn(String isBannedIn) {
        this.isBannedIn = isBannedIn;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setCensored(boolean isCensored) {
        this.isCensored = isCensored;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCreatedAtUnix(int createdAtUnix) {
        this.createdAtUnix = createdAtUnix;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDislikes(int dislikes) {
        this.dislikes = dislikes;
    }

    public final void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public final void setDurationInMs(int durationInMs) {
        this.durationInMs = durationInMs;
    }

    public final void setHardSubtitled(boolean isHardSubtitled) {
        this.isHardSubtitled = isHardSubtitled;
    }

    public final void setHentaiTags(List<HentaiTags> hentaiTags) {
        this.hentaiTags = hentaiTags;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInterests(int interests) {
        this.interests = interests;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final void setMonthlyRank(int monthlyRank) {
        this.monthlyRank = monthlyRank;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setReleasedAt(String releasedAt) {
        this.releasedAt = releasedAt;
    }

    public final void setReleasedAtUnix(int releasedAtUnix) {
        this.releasedAtUnix = releasedAtUnix;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTitles(List<Titles> titles) {
        this.titles = titles;
    }

    public final void setViews(int views) {
        this.views = views;
    }

    public final void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
