/*
 * Carries one playlist entry as Gson reads it from JSON, mapping the snake_case keys through
 * @SerializedName and the other fields by name. String getters go through StringDefaults.orEmpty,
 * the ints and the boolean return their stored values, and setters store whatever they are given.
 * posterUrl and customPosterUrl are kept and returned separately. Unlike the poster getter in
 * HentaiVideo, getPosterUrl does no URL rewriting.
 */
package com.welvovio.api.hanime.model.details;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class Playlists {
    private int count;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("custom_poster_url")
    private String customPosterUrl;
    /**
     * A video slug kept as plain text; no HentaiVideo object is held or looked up here.
     */
    @SerializedName("hentai_video_slug")
    private String hentaiVideoSlug;
    private int id;
    /**
     * Read through isMutable() and written through setMutable, the same naming pattern as the flag
     * fields in HentaiVideo.
     */
    @SerializedName("is_mutable")
    private boolean isMutable;
    @SerializedName("poster_url")
    private String posterUrl;
    private String slug;
    private String title;
    @SerializedName("total_duration")
    private int totalDuration;
    /**
     * Held as an int, so values above 2147483647 cannot be represented; totalDuration has the same
     * range.
     */
    @SerializedName("total_size")
    private int totalSize;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private int userId;
    private int views;
    /**
     * Free text; getVisibility returns it through orEmpty without checking it against any fixed
     * set of values.
     */
    private String visibility;

    public final int getCount() {
        return this.count;
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(this.createdAt);
    }

    public final String getCustomPosterUrl() {
        return StringDefaults.orEmpty(this.customPosterUrl);
    }

    public final String getHentaiVideoSlug() {
        return StringDefaults.orEmpty(this.hentaiVideoSlug);
    }

    public final int getId() {
        return this.id;
    }

    public final String getPosterUrl() {
        return StringDefaults.orEmpty(this.posterUrl);
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(this.slug);
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final int getTotalDuration() {
        return this.totalDuration;
    }

    public final int getTotalSize() {
        return this.totalSize;
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getViews() {
        return this.views;
    }

    public final String getVisibility() {
        return StringDefaults.orEmpty(this.visibility);
    }

    public final boolean isMutable() {
        return this.isMutable;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCustomPosterUrl(String customPosterUrl) {
        this.customPosterUrl = customPosterUrl;
    }

    public final void setHentaiVideoSlug(String hentaiVideoSlug) {
        this.hentaiVideoSlug = hentaiVideoSlug;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMutable(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public final void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setViews(int views) {
        this.views = views;
    }

    public final void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
