/*
 * Gson-mapped summary of one catalogue title as it appears in list results: ids, names, counters,
 * tags, titles and image addresses. Getters turn nulls into empty strings or empty lists. The two
 * image getters rewrite the stored address through chained text replacements before returning it.
 * getUrl builds a page address from slug, which makes slug the field that links an item to its
 * detail page.
 */
package com.welvovio.api.hanime.model.list;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringReplacer;
import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class HentaiItem {
    private int id;

    @SerializedName("is_censored")
    private boolean isCensored;

    private String name;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("poster_url")
    private String posterUrl;

    @SerializedName("brand_id")
    private int brandId;

    private String brand;

    @SerializedName("monthly_rank")
    private int monthlyRank;

    @SerializedName("duration_in_ms")
    private int durationInMs;

    /**
     * interests, likes, dislikes, views, rating and downloads are stored as received and never
     * recomputed or validated here; missing keys leave them at 0.
     */
    private int interests;

    private int likes;

    private int dislikes;

    private int views;

    private String slug;

    private int rating;

    private int downloads;

    private List<String> tags;

    private String description;

    private List<String> titles;

    public final String getBrand() {
        return StringDefaults.orEmpty(brand);
    }

    public final int getBrandId() {
        return brandId;
    }

    public final String getCoverUrl() {
        // Images are routed through an image proxy and the CDN host is swapped for a mirror
        String coverUrl = StringDefaults.orEmpty(this.coverUrl);
        return StringReplacer.replace(StringReplacer.replace(coverUrl,
                "https://", "https://i1.wp.com/", false, 4, null),
                "highwinds-cdn.com", "mirror.example", false, 4, null);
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
        String posterUrl = StringDefaults.orEmpty(this.posterUrl);
        // Applies the same two rewrites as getCoverUrl, so a change to the proxy prefix or the
        // mirror host has to be made in both getters.
        return StringReplacer.replace(StringReplacer.replace(posterUrl,
                "https://", "https://i1.wp.com/", false, 4, null),
                "highwinds-cdn.com", "mirror.example", false, 4, null);
    }

    public final int getRating() {
        return rating;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    /**
     * Returns the stored list itself when present, so changes a caller makes to it alter this
     * item; a null field yields a throwaway empty list. getTitles follows the same rule.
     */
    public final List<String> getTags() {
        List<String> tags = this.tags;
        List<String> result;
        if (tags == null) {
            result = new ArrayList<>();
        } else {
            result = tags;
        }

        return result;
    }

    public final List<String> getTitles() {
        List<String> titles = this.titles;
        List<String> result;
        if (titles == null) {
            result = new ArrayList<>();
        } else {
            result = titles;
        }

        return result;
    }

    public final String getUrl() {
        String slug = getSlug();
        String url;
        if (slug == null) {
            Intrinsics.throwNpe();
        }

        // getSlug yields an empty string for a null slug, and in that case the address ends at the
        // template's trailing slash with no title part.
        url = StringReplacer.replace("https://hanime.tv/videos/hentai/{slug}",
                "{slug}", slug, false, 4, null);
        return url;
    }

    public final int getViews() {
        return views;
    }

    public final boolean isCensored() {
        return isCensored;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public final void setCensored(boolean isCensored) {
        this.isCensored = isCensored;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public final void setViews(int views) {
        this.views = views;
    }
}
