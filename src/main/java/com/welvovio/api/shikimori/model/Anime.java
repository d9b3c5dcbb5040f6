/*
 * Models one anime title that Gson reads from JSON by writing the fields directly, so absence is
 * handled in the getters. Text goes through StringDefaults.orEmpty, lists and nested objects fall
 * back to new empty instances, nextEpisodeAt falls back to a zero Date, and numbers and flags read
 * as 0 or false. Through LinkedContent it supplies the getters that createUrl and the shared
 * getObject* helpers build on. kind and status start as UNDEFINED, and their setters reject null.
 * Fallback objects are created per call and never stored in the fields.
 */
package com.welvovio.api.shikimori.model;

import com.welvovio.api.shikimori.model.anime.data.Genre;
import com.welvovio.api.shikimori.model.anime.data.Rate;
import com.welvovio.api.shikimori.model.anime.data.RateStatuses;
import com.welvovio.api.shikimori.model.anime.data.Studios;
import com.welvovio.api.shikimori.model.anime.data.UserRate;
import com.welvovio.api.shikimori.model.anime.media.Image;
import com.welvovio.api.shikimori.model.anime.media.Screenshot;
import com.welvovio.api.shikimori.model.anime.media.Video;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.TitleKind;
import defpackage.MangaStatus2;
import defpackage.ShikimoriLinks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of an instance writes these fields, and it throws NotSerializableException if
 * a non-null field holds an object whose class is not Serializable. LinkedContent adds no fields
 * of its own to that state.
 */
public final class Anime extends LinkedContent implements Serializable {
    @Expose
    @SerializedName("aired_on")
    private String airedOn;
    @Expose
    private String anons;
    private int chapters;
    @Expose
    private String description;
    @Expose
    @SerializedName("description_html")
    private String descriptionHtml;
    @Expose
    @SerializedName("description_source")
    private String descriptionSource;
    @Expose
    private int duration;
    /**
     * This field maps from the key english and is typed as a list, so the JSON must carry an array
     * here, while russian below maps to a single String.
     */
    @Expose
    @SerializedName("english")
    private List<String> englishName;
    @Expose
    private int episodes;
    @Expose
    @SerializedName("episodes_aired")
    private int episodesAired;
    @Expose
    private List<String> fandubbers;
    @Expose
    private List<String> fansubbers;
    @Expose
    private List<Genre> genres;
    @Expose
    private int id;
    @Expose
    private Image image;
    @Expose
    private boolean isFavoured;
    @Expose
    @SerializedName("japanese")
    private List<String> japaneseName;
    @Expose
    private List<String> licensors;
    @Expose
    @SerializedName("myanimelist_id")
    private int myanimelistId;
    @Expose
    private String name;
    /**
     * Gson turns the JSON value into a Date using the date handling of the Gson instance in use,
     * and a value it cannot read makes deserialization throw.
     */
    @Expose
    @SerializedName("next_episode_at")
    private Date nextEpisodeAt;
    @Expose
    private String ongoing;
    @SerializedName("rates_statuses_stats")
    private List<RateStatuses> rateStatuses;
    @SerializedName("rates_scores_stats")
    private List<Rate> ratesScoresStats;
    @Expose
    private String rating;
    @Expose
    @SerializedName("released_on")
    private String releasedOn;
    @Expose
    @SerializedName("russian")
    private String russianName;
    /**
     * The score is kept as a String, so a caller must parse it before doing numeric comparisons.
     */
    @Expose
    private String score;
    @Expose
    private List<Screenshot> screenshots;
    @Expose
    private List<Studios> studios;
    @Expose
    private List<String> synonyms;
    @Expose
    @SerializedName("thread_id")
    private int threadId;
    @Expose
    @SerializedName("topic_id")
    private int topicId;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    private String url;
    @Expose
    @SerializedName("user_rate")
    private UserRate userRate;
    @Expose
    private List<Video> videos;
    /**
     * The field is initialized to UNDEFINED so getKind has a value before any setter or JSON sets
     * it. Gson builds the object through its no-args constructor, so this initializer runs before
     * the fields are filled, and a missing key leaves UNDEFINED in place.
     */
    @Expose
    private TitleKind kind = TitleKind.UNDEFINED;
    /**
     * Uses the same UNDEFINED default as kind, here for status, and setStatus's null check keeps
     * it.
     */
    @Expose
    private MangaStatus2 status = MangaStatus2.UNDEFINED;

    /**
     * Concatenates ShikimoriLinks.baseUrl() with the numeric id; for example, id 21 gives the base
     * URL followed by "21". It uses getId, not the url field, so setUrl has no effect on the
     * result.
     */
    @Override
    public String createUrl() {
        return ShikimoriLinks.baseUrl() + getId();
    }

    @Override
    public String getAiredOn() {
        return StringDefaults.orEmpty(this.airedOn);
    }

    public final String getAnons() {
        return StringDefaults.orEmpty(this.anons);
    }

    @Override
    public int getChapters() {
        return this.chapters;
    }

    @Override
    public String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }

    @Override
    public String getDescriptionHtml() {
        return StringDefaults.orEmpty(this.descriptionHtml);
    }

    @Override
    public String getDescriptionSource() {
        return StringDefaults.orEmpty(this.descriptionSource);
    }

    public final int getDuration() {
        return this.duration;
    }

    /**
     * Like every list getter here, it returns the stored list itself when present, so a caller's
     * edits change this object. A null field yields a throwaway empty list, and edits to it are
     * lost.
     */
    public final List<String> getEnglishName() {
        List<String> englishName = this.englishName;
        return englishName == null ? new ArrayList<>() : englishName;
    }

    @Override
    public int getEpisodes() {
        return this.episodes;
    }

    @Override
    public int getEpisodesAired() {
        return this.episodesAired;
    }

    public final List<String> getFandubbers() {
        List<String> fandubbers = this.fandubbers;
        return fandubbers == null ? new ArrayList<>() : fandubbers;
    }

    public final List<String> getFansubbers() {
        List<String> fansubbers = this.fansubbers;
        return fansubbers == null ? new ArrayList<>() : fansubbers;
    }

    @Override
    public List<Genre> getGenres() {
        List<Genre> genres = this.genres;
        return genres == null ? new ArrayList<>() : genres;
    }

    @Override
    public int getId() {
        return this.id;
    }

    /**
     * Never returns null, so in LinkedContent.getObjectCoverUrl only a null from getOriginal leads
     * to the thrown exception.
     */
    @Override
    public Image getImage() {
        Image image = this.image;
        return image == null ? new Image() : image;
    }

    @Override
    public List<String> getJapaneseName() {
        List<String> japaneseName = this.japaneseName;
        return japaneseName == null ? new ArrayList<>() : japaneseName;
    }

    /**
     * Returns the field as stored, with no fallback in the getter, unlike the list and text
     * getters.
     */
    @Override
    public TitleKind getKind() {
        return this.kind;
    }

    public final List<String> getLicensors() {
        List<String> licensors = this.licensors;
        return licensors == null ? new ArrayList<>() : licensors;
    }

    public final int getMyanimelistId() {
        return this.myanimelistId;
    }

    @Override
    public String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    /**
     * A new Date(0L), zero milliseconds since the epoch, stands for an absent value, so callers
     * cannot tell it apart from a stored value of 0. A stored Date is returned itself, so mutating
     * it changes this object.
     */
    public final Date getNextEpisodeAt() {
        Date nextEpisodeAt = this.nextEpisodeAt;
        return nextEpisodeAt == null ? new Date(0L) : nextEpisodeAt;
    }

    public final String getOngoing() {
        return StringDefaults.orEmpty(this.ongoing);
    }

    /**
     * Backed by rates_statuses_stats, with the same per-call empty fallback as the other lists.
     */
    public final List<RateStatuses> getRateStatuses() {
        List<RateStatuses> rateStatuses = this.rateStatuses;
        return rateStatuses == null ? new ArrayList<>() : rateStatuses;
    }

    @Override
    public List<Rate> getRatesScoresStats() {
        List<Rate> ratesScoresStats = this.ratesScoresStats;
        return ratesScoresStats == null ? new ArrayList<>() : ratesScoresStats;
    }

    public final String getRating() {
        return StringDefaults.orEmpty(this.rating);
    }

    public final String getReleasedOn() {
        return StringDefaults.orEmpty(this.releasedOn);
    }

    @Override
    public String getRussianName() {
        return StringDefaults.orEmpty(this.russianName);
    }

    @Override
    public String getScore() {
        return StringDefaults.orEmpty(this.score);
    }

    public final List<Screenshot> getScreenshots() {
        List<Screenshot> screenshots = this.screenshots;
        return screenshots == null ? new ArrayList<>() : screenshots;
    }

    @Override
    public MangaStatus2 getStatus() {
        return this.status;
    }

    public final List<Studios> getStudios() {
        List<Studios> studios = this.studios;
        return studios == null ? new ArrayList<>() : studios;
    }

    public final List<String> getSynonyms() {
        List<String> synonyms = this.synonyms;
        return synonyms == null ? new ArrayList<>() : synonyms;
    }

    public final int getThreadId() {
        return this.threadId;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    /**
     * Unlike the other text getters, this one goes through StringDefaults.orEmptyUrl.
     */
    @Override
    public String getUrl() {
        return StringDefaults.orEmptyUrl(this.url);
    }

    /**
     * While the field is null, a new UserRate is built on each call, so setting values on the
     * result does not persist; call setUserRate to store one.
     */
    @Override
    public UserRate getUserRate() {
        UserRate userRate = this.userRate;
        return userRate == null ? new UserRate() : userRate;
    }

    public final List<Video> getVideos() {
        List<Video> videos = this.videos;
        return videos == null ? new ArrayList<>() : videos;
    }

    public final boolean isFavoured() {
        return this.isFavoured;
    }

    /**
     * Setters for properties whose getters override LinkedContent are left non-final, and the rest
     * are final. Because Anime itself is final, the difference does not affect overriding.
     */
    public void setAiredOn(String airedOn) {
        this.airedOn = airedOn;
    }

    public final void setAnons(String anons) {
        this.anons = anons;
    }

    public void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    public void setDescriptionSource(String descriptionSource) {
        this.descriptionSource = descriptionSource;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setEnglishName(List<String> englishName) {
        this.englishName = englishName;
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public void setEpisodesAired(int episodesAired) {
        this.episodesAired = episodesAired;
    }

    public final void setFandubbers(List<String> fandubbers) {
        this.fandubbers = fandubbers;
    }

    public final void setFansubbers(List<String> fansubbers) {
        this.fansubbers = fansubbers;
    }

    public final void setFavoured(boolean isFavoured) {
        this.isFavoured = isFavoured;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    /**
     * The id feeds both createUrl and LinkedContent.getObjectId.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setJapaneseName(List<String> japaneseName) {
        this.japaneseName = japaneseName;
    }

    /**
     * The argument goes to Intrinsics.checkParameterIsNotNull before the field is written, keeping
     * to the non-null UNDEFINED default.
     */
    public void setKind(TitleKind kind) {
        Intrinsics.checkParameterIsNotNull(kind, "<set-?>");
        this.kind = kind;
    }

    public final void setLicensors(List<String> licensors) {
        this.licensors = licensors;
    }

    public final void setMyanimelistId(int myanimelistId) {
        this.myanimelistId = myanimelistId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final void setNextEpisodeAt(Date nextEpisodeAt) {
        this.nextEpisodeAt = nextEpisodeAt;
    }

    public final void setOngoing(String ongoing) {
        this.ongoing = ongoing;
    }

    public final void setRateStatuses(List<RateStatuses> rateStatuses) {
        this.rateStatuses = rateStatuses;
    }

    public void setRatesScoresStats(List<Rate> ratesScoresStats) {
        this.ratesScoresStats = ratesScoresStats;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setReleasedOn(String releasedOn) {
        this.releasedOn = releasedOn;
    }

    public void setRussianName(String russianName) {
        this.russianName = russianName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public final void setScreenshots(List<Screenshot> screenshots) {
        this.screenshots = screenshots;
    }

    /**
     * Rejects null through Intrinsics.checkParameterIsNotNull, which throws before the field
     * changes, so a failed call leaves the previous status in place.
     */
    public void setStatus(MangaStatus2 status) {
        Intrinsics.checkParameterIsNotNull(status, "<set-?>");
        this.status = status;
    }

    public final void setStudios(List<Studios> studios) {
        this.studios = studios;
    }

    public final void setSynonyms(List<String> synonyms) {
        this.synonyms = synonyms;
    }

    public final void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Sets only the url field read by getUrl; createUrl ignores it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserRate(UserRate userRate) {
        this.userRate = userRate;
    }

    public final void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
