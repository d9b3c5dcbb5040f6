/*
 * Holds the full detail response for one video: the main video, its brand, franchise, tags,
 * storyboards, related videos, and session and user data, with snake_case JSON keys mapped through
 * @SerializedName. Object and list getters return a freshly built empty instance when their field
 * is null, so they never return null. String getters apply StringDefaults.orEmpty. Only
 * nextHentaiVideo uses ListAdapter, which lets it accept either one object or an array. Fallbacks
 * are new on each call, so changes made to a returned default are lost unless they are passed to a
 * setter.
 */
package com.welvovio.api.hanime.model.details;

import com.welvovio.api.hanime.adapter.ListAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of detailed data
 */
public final class Details {

    private Brand brand;
    @SerializedName("hentai_franchise")
    private HentaiFranchise hentaiFranchise;
    /**
     * Parsed as a plain array with no adapter. Unlike nextHentaiVideo, a single object under this
     * key makes parsing fail.
     */
    @SerializedName("hentai_franchise_hentai_videos")
    private List<HentaiVideo> hentaiFranchiseHentaiVideos;
    @SerializedName("hentai_tags")
    private List<HentaiTags> hentaiTags;
    @SerializedName("hentai_video")
    private HentaiVideo hentaiVideo;
    @SerializedName("hentai_video_storyboards")
    private List<HentaiVideoStoryboards> hentaiVideoStoryboards;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_user_comments_enabled")
    private boolean isUserCommentsEnabled;
    /**
     * This and the other playlist and user fields are kept as raw strings and never parsed.
     * Callers receive StringDefaults.orEmpty of them.
     */
    @SerializedName("like_dislike_playlist_hentai_videos")
    private String likeDislikePlaylistHentaiVideos;
    /**
     * Through ListAdapter, this key may hold one video object or an array. A lone object becomes a
     * one-element list.
     */
    @JsonAdapter(ListAdapter.class)
    @SerializedName("next_hentai_video")
    private List<HentaiVideo> nextHentaiVideo;
    @SerializedName("next_random_hentai_video")
    private HentaiVideo nextRandomHentaiVideo;
    @SerializedName("player_base_url")
    private String playerBaseUrl;
    @SerializedName("playlist_hentai_videos")
    private String playlistHentaiVideos;
    private String playlists;
    @SerializedName("session_token")
    private String sessionToken;
    /**
     * Read as a 32-bit int. Gson rejects a JSON number outside int range with a parse error
     * instead of truncating it.
     */
    @SerializedName("session_token_expire_time_unix")
    private int sessionTokenExpireTimeUnix;
    @SerializedName("similar_playlists_data")
    private SimilarPlaylistsData similarPlaylistsData;
    private String user;
    @SerializedName("user_search_option")
    private String userSearchOption;
    @SerializedName("user_setting")
    private String userSetting;
    @SerializedName("watch_later_playlist_hentai_videos")
    private String watchLaterPlaylistHentaiVideos;

    /**
     * Each null read builds another Brand, so two calls return different objects and writes to
     * either one are not kept.
     */
    public final Brand getBrand() {
        Brand brand = this.brand;
        return brand == null ? new Brand() : brand;
    }

    /**
     * Null is accepted and stored as given; getBrand then falls back to a new Brand.
     */
    public final void setBrand(Brand brand) {
        this.brand = brand;
    }

    public final HentaiFranchise getHentaiFranchise() {
        HentaiFranchise hentaiFranchise = this.hentaiFranchise;
        return hentaiFranchise == null ? new HentaiFranchise() : hentaiFranchise;
    }

    public final void setHentaiFranchise(HentaiFranchise hentaiFranchise) {
        this.hentaiFranchise = hentaiFranchise;
    }

    /**
     * When the field is set, the stored list itself is returned, so adding to it changes this
     * object. Only the null fallback is detached.
     */
    public final List<HentaiVideo> getHentaiFranchiseHentaiVideos() {
        List<HentaiVideo> list = this.hentaiFranchiseHentaiVideos;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setHentaiFranchiseHentaiVideos(List<HentaiVideo> list) {
        this.hentaiFranchiseHentaiVideos = list;
    }

    public final List<HentaiTags> getHentaiTags() {
        List<HentaiTags> list = this.hentaiTags;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setHentaiTags(List<HentaiTags> list) {
        this.hentaiTags = list;
    }

    public final HentaiVideo getHentaiVideo() {
        HentaiVideo hentaiVideo = this.hentaiVideo;
        return hentaiVideo == null ? new HentaiVideo() : hentaiVideo;
    }

    public final void setHentaiVideo(HentaiVideo hentaiVideo) {
        this.hentaiVideo = hentaiVideo;
    }

    public final List<HentaiVideoStoryboards> getHentaiVideoStoryboards() {
        List<HentaiVideoStoryboards> list = this.hentaiVideoStoryboards;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setHentaiVideoStoryboards(List<HentaiVideoStoryboards> list) {
        this.hentaiVideoStoryboards = list;
    }

    public final String getLikeDislikePlaylistHentaiVideos() {
        return StringDefaults.orEmpty(this.likeDislikePlaylistHentaiVideos);
    }

    public final void setLikeDislikePlaylistHentaiVideos(String likeDislikePlaylistHentaiVideos) {
        this.likeDislikePlaylistHentaiVideos = likeDislikePlaylistHentaiVideos;
    }

    /**
     * After ListAdapter, an input of one object reads as a list of size 1, an array of three
     * objects reads as size 3, and a missing key reads as a new empty list.
     */
    public final List<HentaiVideo> getNextHentaiVideo() {
        List<HentaiVideo> list = this.nextHentaiVideo;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setNextHentaiVideo(List<HentaiVideo> list) {
        this.nextHentaiVideo = list;
    }

    /**
     * A missing key gives a new HentaiVideo built by its no-arg constructor on each call.
     */
    public final HentaiVideo getNextRandomHentaiVideo() {
        HentaiVideo nextRandomHentaiVideo = this.nextRandomHentaiVideo;
        return nextRandomHentaiVideo == null ? new HentaiVideo() : nextRandomHentaiVideo;
    }

    public final void setNextRandomHentaiVideo(HentaiVideo nextRandomHentaiVideo) {
        this.nextRandomHentaiVideo = nextRandomHentaiVideo;
    }

    public final String getPlayerBaseUrl() {
        return StringDefaults.orEmpty(this.playerBaseUrl);
    }

    public final void setPlayerBaseUrl(String playerBaseUrl) {
        this.playerBaseUrl = playerBaseUrl;
    }

    public final String getPlaylistHentaiVideos() {
        return StringDefaults.orEmpty(this.playlistHentaiVideos);
    }

    public final void setPlaylistHentaiVideos(String playlistHentaiVideos) {
        this.playlistHentaiVideos = playlistHentaiVideos;
    }

    public final String getPlaylists() {
        return StringDefaults.orEmpty(this.playlists);
    }

    public final void setPlaylists(String playlists) {
        this.playlists = playlists;
    }

    /**
     * Routed through StringDefaults.orEmpty like the other String getters. The setter stores null
     * unchanged.
     */
    public final String getSessionToken() {
        return StringDefaults.orEmpty(this.sessionToken);
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Returns 0 when the key is missing, so a caller cannot tell a missing value from a zero
     * timestamp.
     */
    public final int getSessionTokenExpireTimeUnix() {
        return this.sessionTokenExpireTimeUnix;
    }

    public final void setSessionTokenExpireTimeUnix(int sessionTokenExpireTimeUnix) {
        this.sessionTokenExpireTimeUnix = sessionTokenExpireTimeUnix;
    }

    public final SimilarPlaylistsData getSimilarPlaylistsData() {
        SimilarPlaylistsData data = this.similarPlaylistsData;
        return data == null ? new SimilarPlaylistsData() : data;
    }

    public final void setSimilarPlaylistsData(SimilarPlaylistsData data) {
        this.similarPlaylistsData = data;
    }

    public final boolean isUserCommentsEnabled() {
        return this.isUserCommentsEnabled;
    }

    public final void setUserCommentsEnabled(boolean isUserCommentsEnabled) {
        this.isUserCommentsEnabled = isUserCommentsEnabled;
    }

    public final String getUser() {
        return StringDefaults.orEmpty(this.user);
    }

    public final void setUser(String user) {
        this.user = user;
    }

    public final String getUserSearchOption() {
        return StringDefaults.orEmpty(this.userSearchOption);
    }

    public final void setUserSearchOption(String userSearchOption) {
        this.userSearchOption = userSearchOption;
    }

    public final String getUserSetting() {
        return StringDefaults.orEmpty(this.userSetting);
    }

    public final void setUserSetting(String userSetting) {
        this.userSetting = userSetting;
    }

    public final String getWatchLaterPlaylistHentaiVideos() {
        return StringDefaults.orEmpty(this.watchLaterPlaylistHentaiVideos);
    }

    public final void setWatchLaterPlaylistHentaiVideos(String watchLaterPlaylistHentaiVideos) {
        this.watchLaterPlaylistHentaiVideos = watchLaterPlaylistHentaiVideos;
    }
}
