package xyz.caldezo.api.source.shikimori.model;

import com.google.gson.annotations.SerializedName;

import defpackage.ReleaseStatus;
import kotlin.jvm.internal.Intrinsics;
import defpackage.TitleKind;
import defpackage.SiteUrls;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Publisher;
import xyz.caldezo.api.source.shikimori.model.anime.data.Rate;
import xyz.caldezo.api.source.shikimori.model.anime.data.RateStatuses;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserRate;
import xyz.caldezo.api.source.shikimori.model.anime.media.Image;

/**
 * Manga from shikimori
 */
public final class Manga extends LinkedContent implements Serializable {

    /**
     * Manga's ID
     */
    private int id;

    /**
     * Manga's name
     */
    private String name;

    /**
     * Russian name of the manga
     */
    @SerializedName("russian")
    private String russianName;

    /**
     * Cover image
     *
     * @see Image
     */
    private Image image;

    /**
     * Link to the site.
     */
    private String url;

    /**
     * Number of chapters
     */
    private int chapters;

    /**
     * Number of volumes
     */
    private int volumes;

    /**
     * Number of episodes
     */
    private int episodes;

    /**
     * Issued of episodes
     */
    private int episodesAired;

    /**
     * Kind of the manga
     *
     * @see TitleKind
     */
    private TitleKind kind = TitleKind.UNDEFINED;

    /**
     * Status of issue
     *
     * @see ReleaseStatus
     */
    private ReleaseStatus status = ReleaseStatus.UNDEFINED;

    /**
     * Aired date
     */
    @SerializedName("aired_on")
    private String airedOn;

    /**
     * Date of release
     */
    @SerializedName("released_on")
    private String releasedOn;

    /**
     * Score of the manga
     */
    private String score;

    /**
     * User rate for manga described below.
     *
     * @see UserRate
     */
    @SerializedName("user_rate")
    private UserRate userRate;

    /**
     * Description of the manga.
     */
    private String description;

    /**
     * HTML description of manga
     */
    @SerializedName("description_html")
    private String descriptionHtml;

    /**
     * Source of manga's description
     */
    @SerializedName("description_source")
    private String descriptionSource;

    /**
     * Franchise of the manga
     */
    private String franchise;

    /**
     * Marks manga is favoured or not.
     */
    private boolean favoured;

    /**
     * The list of genres of the manga
     *
     * @see Genre
     */
    private List<Genre> genres;

    /**
     * List of publishers
     */
    private List<Publisher> publishers;

    /**
     * Value of MyAnimeList ID
     */
    @SerializedName("myanimelist_id")
    private int myanimelistId;

    /**
     * Statistics of rate scores
     */
    @SerializedName("rates_scores_stats")
    private List<Rate> ratesScoresStats;

    /**
     * Statistics available on the list Statutes rates
     *
     * @see RateStatuses
     */
    @SerializedName("rates_statuses_stats")
    private List<RateStatuses> rateStatuses;

    /**
     * Name of manga in Japanese.
     */
    @SerializedName("japanese")
    private List<String> japaneseName;

    /**
     * English name.
     */
    @SerializedName("english")
    private List<String> englishName;

    /**
     * List of synonyms.
     */
    private List<String> synonyms;

    /**
     * Id of thread
     */
    @SerializedName("thread_id")
    private int threadId;

    /**
     * Id of topic
     */
    @SerializedName("topic_id")
    private int topicId;

    /**
     * Marks manga is ongoing or not.
     */
    private boolean ongoing;

    /**
     * Marks manga is announced or not.
     */
    private boolean anons;

    /**
     * Full build link, based on an ID of the manga
     * in the appropriate kind of content
     *
     * @see LinkedContent
     */
    @Override
    public String createUrl() {
        // Only LIGHT_NOVEL and NOVEL use the novel base. Every other kind, including the UNDEFINED
        // default, builds a manga link, so calling this before the kind is known gives a manga
        // link.
        String base = (this.getKind() == TitleKind.LIGHT_NOVEL
                || this.getKind() == TitleKind.NOVEL) ? SiteUrls.novelBase() : SiteUrls.mangaBase();
        // The id is appended right after the base with no separator, so any separator must already
        // end the base. For a base ending in "/" and id 42 the result is that base followed by
        // "42". An unset id gives a link ending in "0".
        return base + this.getId();
    }

    /**
     * @return aired date
     */
    @Override
    public String getAiredOn() {
        // Gson fills fields reflectively, not through the setters, so a key missing from the JSON
        // leaves a string field like this one null. The getter therefore goes through
        // StringDefaults.orEmpty rather than returning the field directly, as do the other string
        // getters.
        return StringDefaults.orEmpty(airedOn);
    }

    /**
     * Marks manga is announced or not.
     */
    public final boolean getAnons() {
        return this.anons;
    }

    /**
     * Number of chapters
     */
    @Override
    public int getChapters() {
        return this.chapters;
    }

    @Override
    public String getDescription() {
        return StringDefaults.orEmpty(description);
    }

    @Override
    public String getDescriptionHtml() {
        return StringDefaults.orEmpty(descriptionHtml);
    }

    @Override
    public String getDescriptionSource() {
        return StringDefaults.orEmpty(descriptionSource);
    }

    /**
     * English name.
     */
    public final List<String> getEnglishName() {
        // A null list yields a fresh empty ArrayList that is not stored, so adding to it never
        // changes this Manga. A non-null list is the stored one itself, and changes made through
        // it show up here.
        return englishName == null ? new ArrayList<String>() : englishName;
    }

    /**
     * Number of episodes
     */
    @Override
    public int getEpisodes() {
        return this.episodes;
    }

    /**
     * Issued of episodes
     */
    @Override
    public int getEpisodesAired() {
        return this.episodesAired;
    }

    public final boolean getFavoured() {
        return this.favoured;
    }

    /**
     * Franchise of the manga
     */
    public final String getFranchise() {
        return StringDefaults.orEmpty(franchise);
    }

    /**
     * List of manga's genres
     */
    @Override
    public List<Genre> getGenres() {
        // The same rule as getEnglishName applies: the empty fallback is detached, while a stored
        // list is shared with the caller.
        return genres == null ? new ArrayList<Genre>() : genres;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public Image getImage() {
        // When no image is stored, a new Image is built on every call, so two calls return
        // different objects and changes to either are lost.
        return image == null ? new Image() : image;
    }

    /**
     * Name of manga in Japanese.
     */
    @Override
    public List<String> getJapaneseName() {
        return japaneseName == null ? new ArrayList<String>() : japaneseName;
    }

    /**
     * Kind of the manga
     */
    @Override
    public TitleKind getKind() {
        // Starts at UNDEFINED and setKind refuses null, but Gson assigns the field directly and
        // does not pass through that check.
        return this.kind;
    }

    /**
     * Value of MyAnimeList ID
     */
    public final int getMyanimelistId() {
        return this.myanimelistId;
    }

    @Override
    public String getName() {
        return StringDefaults.orEmpty(name);
    }

    /**
     * Marks manga is ongoing or not.
     */
    public final boolean getOngoing() {
        return this.ongoing;
    }

    /**
     * List of publishers
     */
    public final List<Publisher> getPublishers() {
        return publishers == null ? new ArrayList<Publisher>() : publishers;
    }

    /**
     * Statistics available on the list Statutes rates
     */
    public final List<RateStatuses> getRateStatuses() {
        return rateStatuses == null ? new ArrayList<RateStatuses>() : rateStatuses;
    }

    /**
     * Statistics of rate scores
     */
    @Override
    public List<Rate> getRatesScoresStats() {
        return ratesScoresStats == null ? new ArrayList<Rate>() : ratesScoresStats;
    }

    /**
     * Date of release
     */
    public final String getReleasedOn() {
        return StringDefaults.orEmpty(releasedOn);
    }

    @Override
    public String getRussianName() {
        return StringDefaults.orEmpty(russianName);
    }

    @Override
    public String getScore() {
        return StringDefaults.orEmpty(score);
    }

    /**
     * Status of issue
     */
    @Override
    public ReleaseStatus getStatus() {
        // Starts at UNDEFINED, and setStatus refuses null. As with kind, Gson writes the field
        // without that check.
        return this.status;
    }

    /**
     * List of synonyms.
     */
    public final List<String> getSynonyms() {
        return synonyms == null ? new ArrayList<String>() : synonyms;
    }

    /**
     * Id of thread
     */
    public final int getThreadId() {
        return this.threadId;
    }

    /**
     * Id of topic
     */
    public final int getTopicId() {
        return this.topicId;
    }

    @Override
    public String getUrl() {
        // Unlike the other string getters, this one goes through StringDefaults.orEmptyUrl. It
        // returns the url field from the response, not the link built by createUrl.
        return StringDefaults.orEmptyUrl(url);
    }

    /**
     * User rate for manga described below.
     */
    @Override
    public UserRate getUserRate() {
        // As with getImage, a missing rate yields a fresh UserRate on each call that is not saved
        // on this object.
        return userRate == null ? new UserRate() : userRate;
    }

    /**
     * Number of volumes
     */
    public final int getVolumes() {
        return this.volumes;
    }

    /**
     * String and list setters accept null. The getters above deal with null on read, so a stored
     * null never reaches a caller as the raw field.
     */
    public void setAiredOn(String airedOn) {
        this.airedOn = airedOn;
    }

    /**
     * Marks manga is announced or not.
     */
    public final void setAnons(boolean anons) {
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

    /**
     * English name.
     */
    public final void setEnglishName(List<String> englishName) {
        this.englishName = englishName;
    }

    /**
     * Number of episodes
     */
    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    /**
     * Issued of episodes
     */
    public void setEpisodesAired(int episodesAired) {
        this.episodesAired = episodesAired;
    }

    public final void setFavoured(boolean favoured) {
        this.favoured = favoured;
    }

    /**
     * Franchise of the manga
     */
    public final void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    /**
     * List of manga's genres
     */
    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Name of manga in Japanese.
     */
    public void setJapaneseName(List<String> japaneseName) {
        this.japaneseName = japaneseName;
    }

    /**
     * Kind of the manga
     */
    public void setKind(TitleKind kind) {
        // The null check runs before the assignment, so a refused call leaves the previous kind in
        // place.
        Intrinsics.checkNotNull(kind, "<set-?>");
        this.kind = kind;
    }

    /**
     * Value of MyAnimeList ID
     */
    public final void setMyanimelistId(int myanimelistId) {
        this.myanimelistId = myanimelistId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Marks manga is ongoing or not.
     */
    public final void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    /**
     * List of publishers
     */
    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    /**
     * Statistics available on the list Statutes rates
     */
    public final void setRateStatuses(List<RateStatuses> rateStatuses) {
        this.rateStatuses = rateStatuses;
    }

    /**
     * Statistics of rate scores
     */
    public void setRatesScoresStats(List<Rate> ratesScoresStats) {
        this.ratesScoresStats = ratesScoresStats;
    }

    /**
     * Date of release
     */
    public final void setReleasedOn(String releasedOn) {
        this.releasedOn = releasedOn;
    }

    public void setRussianName(String russianName) {
        this.russianName = russianName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Status of issue
     */
    public void setStatus(ReleaseStatus status) {
        // The null check comes first, so a refused call keeps the current status.
        Intrinsics.checkNotNull(status, "<set-?>");
        this.status = status;
    }

    /**
     * List of synonyms.
     */
    public final void setSynonyms(List<String> synonyms) {
        this.synonyms = synonyms;
    }

    /**
     * Id of thread
     */
    public final void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    /**
     * Id of topic
     */
    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * User rate for manga described below.
     */
    public void setUserRate(UserRate userRate) {
        this.userRate = userRate;
    }

    /**
     * Number of volumes
     */
    public final void setVolumes(int volumes) {
        this.volumes = volumes;
    }

    @Override
    public TargetType getTargetType() {
        return TargetType.MANGA;
    }
}
