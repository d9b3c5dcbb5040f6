/*
 * Holds one anime record mapped by Gson from the JSON keys named in @SerializedName, and exposes
 * it through the LinkedContent contract so shared code can read names, dates, counts and media
 * without knowing the concrete type. Getters never hand back a null list, Image, UserRate or Date:
 * a missing value yields a new empty object built on each call. String fields are routed through
 * StringDefaults helpers. Setters store values as given, including null, so any fallback happens
 * only on read. kind and status start as UNDEFINED and keep that value when nothing else is
 * assigned.
 */
package xyz.caldezo.api.source.shikimori.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.TitleKind;
import defpackage.ReleaseStatus;
import defpackage.SiteUrls;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Rate;
import xyz.caldezo.api.source.shikimori.model.anime.data.RateStatuses;
import xyz.caldezo.api.source.shikimori.model.anime.data.Studios;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserRate;
import xyz.caldezo.api.source.shikimori.model.anime.media.Image;
import xyz.caldezo.api.source.shikimori.model.anime.media.Screenshot;
import xyz.caldezo.api.source.shikimori.model.anime.media.Video;

public final class Anime extends LinkedContent implements Serializable {

    @Expose
    private boolean isFavoured;

    @Expose
    @SerializedName("aired_on")
    private String airedOn;

    @Expose
    private String anons;

    private int chapters;

    @Expose
    private int duration;

    @Expose
    private int episodes;

    @Expose
    @SerializedName("episodes_aired")
    private int episodesAired;

    @Expose
    @SerializedName("myanimelist_id")
    private int myanimelistId;

    /**
     * id feeds createUrl and, through LinkedContent.getObjectId, any caller that keys on the
     * object; it stays 0 when nothing sets it.
     */
    @Expose
    private int id;

    @Expose
    private String name;

    @Expose
    private String ongoing;

    @Expose
    private String rating;

    @Expose
    @SerializedName("released_on")
    private String releasedOn;

    @Expose
    @SerializedName("russian")
    private String russianName;

    @Expose
    private String score;

    @Expose
    private String url;

    @Expose
    private Image image;

    @Expose
    @SerializedName("next_episode_at")
    private Date nextEpisodeAt;

    /**
     * These UNDEFINED initializers run whenever an Anime is built through its implicit no-arg
     * constructor. setKind or setStatus with null still stores null, because getKind and getStatus
     * add no fallback.
     */
    @Expose
    private TitleKind kind = TitleKind.UNDEFINED;

    @Expose
    private ReleaseStatus status = ReleaseStatus.UNDEFINED;

    @Expose
    @SerializedName("user_rate")
    private UserRate userRate;

    @Expose
    @SerializedName("description_source")
    private String descriptionSource;

    @Expose
    @SerializedName("description_html")
    private String descriptionHtml;

    @Expose
    private String description;

    @Expose
    private List<Studios> studios;

    @Expose
    private List<String> synonyms;

    @Expose
    private List<String> fandubbers;

    @Expose
    @SerializedName("japanese")
    private List<String> japaneseName;

    @Expose
    @SerializedName("english")
    private List<String> englishName;

    @Expose
    private List<String> fansubbers;

    @Expose
    private List<String> licensors;

    @Expose
    private List<Screenshot> screenshots;

    @Expose
    private List<Genre> genres;

    @SerializedName("rates_statuses_stats")
    private List<RateStatuses> rateStatuses;

    @SerializedName("rates_scores_stats")
    private List<Rate> ratesScoresStats;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    private List<Video> videos;

    @Expose
    @SerializedName("topic_id")
    private int topicId;

    @Expose
    @SerializedName("thread_id")
    private int threadId;

    public final boolean isFavoured() {
        return isFavoured;
    }

    public final void setFavoured(boolean isFavoured) {
        this.isFavoured = isFavoured;
    }

    @Override
    public String getAiredOn() {
        // Unlike the object getters, which test for null themselves, the string getters hand the
        // null case to StringDefaults.orEmpty, so what a missing value reads as is decided there.
        return StringDefaults.orEmpty(airedOn);
    }

    public void setAiredOn(String airedOn) {
        this.airedOn = airedOn;
    }

    public final String getAnons() {
        return StringDefaults.orEmpty(anons);
    }

    public final void setAnons(String anons) {
        this.anons = anons;
    }

    @Override
    public int getChapters() {
        return chapters;
    }

    public void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public final int getDuration() {
        return duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int getEpisodes() {
        return episodes;
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    @Override
    public int getEpisodesAired() {
        return episodesAired;
    }

    public void setEpisodesAired(int episodesAired) {
        this.episodesAired = episodesAired;
    }

    public final int getMyanimelistId() {
        return myanimelistId;
    }

    public final void setMyanimelistId(int myanimelistId) {
        this.myanimelistId = myanimelistId;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return StringDefaults.orEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public final String getOngoing() {
        return StringDefaults.orEmpty(ongoing);
    }

    public final void setOngoing(String ongoing) {
        this.ongoing = ongoing;
    }

    public final String getRating() {
        return StringDefaults.orEmpty(rating);
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final String getReleasedOn() {
        return StringDefaults.orEmpty(releasedOn);
    }

    public final void setReleasedOn(String releasedOn) {
        this.releasedOn = releasedOn;
    }

    @Override
    public String getRussianName() {
        return StringDefaults.orEmpty(russianName);
    }

    public void setRussianName(String russianName) {
        this.russianName = russianName;
    }

    @Override
    public String getScore() {
        return StringDefaults.orEmpty(score);
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public String getUrl() {
        // url alone goes through orEmptyUrl rather than orEmpty, so a missing address can read
        // differently from other missing text. createUrl builds its link from id and does not use
        // this field.
        return StringDefaults.orEmptyUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Image getImage() {
        // A null image yields a new Image on every call, so changes made to that returned object
        // are lost; use setImage to keep one. When the field is set, the stored instance itself is
        // returned.
        return image == null ? new Image() : image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public final Date getNextEpisodeAt() {
        // new Date(0) is the Unix epoch, so a caller comparing against the current time sees a
        // missing next-episode time as long past rather than as null.
        return nextEpisodeAt == null ? new Date(0) : nextEpisodeAt;
    }

    public final void setNextEpisodeAt(Date nextEpisodeAt) {
        this.nextEpisodeAt = nextEpisodeAt;
    }

    @Override
    public TitleKind getKind() {
        // Returns the field as stored, with no fallback, so a null passed to setKind reaches the
        // caller.
        return kind;
    }

    public void setKind(TitleKind kind) {
        this.kind = kind;
    }

    @Override
    public ReleaseStatus getStatus() {
        return status;
    }

    public void setStatus(ReleaseStatus status) {
        this.status = status;
    }

    @Override
    public UserRate getUserRate() {
        // As with getImage, a null userRate gives a fresh UserRate on each call, and that object
        // is not kept in the field.
        return userRate == null ? new UserRate() : userRate;
    }

    public void setUserRate(UserRate userRate) {
        this.userRate = userRate;
    }

    @Override
    public String getDescriptionSource() {
        return StringDefaults.orEmpty(descriptionSource);
    }

    public void setDescriptionSource(String descriptionSource) {
        this.descriptionSource = descriptionSource;
    }

    @Override
    public String getDescriptionHtml() {
        return StringDefaults.orEmpty(descriptionHtml);
    }

    public void setDescriptionHtml(String descriptionHtml) {
        this.descriptionHtml = descriptionHtml;
    }

    @Override
    public String getDescription() {
        return StringDefaults.orEmpty(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public final List<Studios> getStudios() {
        // Every list getter follows one rule. When the field is null it returns a new ArrayList
        // that is not stored, so adding to it changes nothing. When the field is set it returns
        // the stored list itself, so edits to that list do change this object.
        return studios == null ? new ArrayList<>() : studios;
    }

    public final void setStudios(List<Studios> studios) {
        this.studios = studios;
    }

    public final List<String> getSynonyms() {
        return synonyms == null ? new ArrayList<>() : synonyms;
    }

    public final void setSynonyms(List<String> synonyms) {
        this.synonyms = synonyms;
    }

    public final List<String> getFandubbers() {
        return fandubbers == null ? new ArrayList<>() : fandubbers;
    }

    public final void setFandubbers(List<String> fandubbers) {
        this.fandubbers = fandubbers;
    }

    @Override
    public List<String> getJapaneseName() {
        // getJapaneseName never returns null here, so LinkedContent.getObjectNameOriginal passes
        // its null check and takes element 0, or "" for an empty list.
        return japaneseName == null ? new ArrayList<>() : japaneseName;
    }

    public void setJapaneseName(List<String> japaneseName) {
        this.japaneseName = japaneseName;
    }

    public final List<String> getEnglishName() {
        return englishName == null ? new ArrayList<>() : englishName;
    }

    public final void setEnglishName(List<String> englishName) {
        this.englishName = englishName;
    }

    public final List<String> getFansubbers() {
        return fansubbers == null ? new ArrayList<>() : fansubbers;
    }

    public final void setFansubbers(List<String> fansubbers) {
        this.fansubbers = fansubbers;
    }

    public final List<String> getLicensors() {
        return licensors == null ? new ArrayList<>() : licensors;
    }

    public final void setLicensors(List<String> licensors) {
        this.licensors = licensors;
    }

    public final List<Screenshot> getScreenshots() {
        return screenshots == null ? new ArrayList<>() : screenshots;
    }

    public final void setScreenshots(List<Screenshot> screenshots) {
        this.screenshots = screenshots;
    }

    @Override
    public List<Genre> getGenres() {
        return genres == null ? new ArrayList<>() : genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public final List<RateStatuses> getRateStatuses() {
        return rateStatuses == null ? new ArrayList<>() : rateStatuses;
    }

    public final void setRateStatuses(List<RateStatuses> rateStatuses) {
        this.rateStatuses = rateStatuses;
    }

    @Override
    public List<Rate> getRatesScoresStats() {
        // ratesScoresStats is one of the two fields without @Expose, so under an expose-only Gson
        // this getter ends in the empty-list branch.
        return ratesScoresStats == null ? new ArrayList<>() : ratesScoresStats;
    }

    public void setRatesScoresStats(List<Rate> ratesScoresStats) {
        this.ratesScoresStats = ratesScoresStats;
    }

    public final String getUpdatedAt() {
        // updatedAt is kept as raw text, unlike nextEpisodeAt, which is typed as Date, so any
        // parsing of it is left to the caller.
        return StringDefaults.orEmpty(updatedAt);
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final List<Video> getVideos() {
        return videos == null ? new ArrayList<>() : videos;
    }

    public final void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public final int getTopicId() {
        return topicId;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public final int getThreadId() {
        return threadId;
    }

    public final void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    @Override
    public String createUrl() {
        // The numeric id is appended to SiteUrls.animeBase(); for id 5 the result is animeBase() +
        // "5".
        return SiteUrls.animeBase() + getId();
    }

    @Override
    public TargetType getTargetType() {
        // The constant is fixed per class and does not depend on the kind or status fields.
        return TargetType.ANIME;
    }
}
