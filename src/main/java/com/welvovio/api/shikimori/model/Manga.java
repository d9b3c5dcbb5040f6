/*
 * Holds one manga or novel record read from JSON by Gson, where @SerializedName maps snake_case
 * keys onto camelCase fields and the other fields are keyed by the Gson naming policy applied to
 * their names. Getters for list, Image and UserRate fields never return null: a missing value
 * yields a new empty object on each call. String getters pass the field through
 * StringDefaults.orEmpty or orEmptyUrl. The only logic beyond storage is createUrl, which picks a
 * base path from the kind and appends the id. status and kind start as UNDEFINED, so a record
 * built without them still holds a non-null enum until a setter or the parser replaces it.
 */
package com.welvovio.api.shikimori.model;

import com.welvovio.api.shikimori.model.anime.data.Genre;
import com.welvovio.api.shikimori.model.anime.data.Publishers;
import com.welvovio.api.shikimori.model.anime.data.Rate;
import com.welvovio.api.shikimori.model.anime.data.RateStatuses;
import com.welvovio.api.shikimori.model.anime.data.UserRate;
import com.welvovio.api.shikimori.model.anime.media.Image;
import com.google.gson.annotations.SerializedName;

import defpackage.TitleKind;
import defpackage.MangaStatus2;
import defpackage.StringDefaults;
import defpackage.UrlPaths;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Manga extends LinkedContent implements Serializable {

  @SerializedName("russian")
  private String russianName;

  @SerializedName(value = "english")
  private List<String> englishName;

  @SerializedName(value = "japanese")
  private List<String> japaneseName;

  private List<String> synonyms;

  private String score;

  /**
   * This is the starting value, but getStatus returns the field as it is, so setStatus(null) makes
   * getStatus return null.
   */
  private MangaStatus2 status = MangaStatus2.UNDEFINED;

  /**
   * createUrl treats UNDEFINED the same as any kind other than LIGHT_NOVEL and NOVEL, so such a
   * record gets a manga path.
   */
  private TitleKind kind = TitleKind.UNDEFINED;

  /**
   * The counts here are primitives, so an absent key leaves 0 and a zero count cannot be told
   * apart from a missing one.
   */
  private int volumes;

  private int chapters;

  private int episodes;

  private int episodesAired;

  private String franchise;

  /**
   * These flags are primitive booleans, so they default to false when the JSON omits them.
   */
  private boolean favoured;

  private boolean anons;

  private boolean ongoing;

  @SerializedName("aired_on")
  private String airedOn;

  @SerializedName("released_on")
  private String releasedOn;

  private String url;

  @SerializedName(value = "myanimelist_id")
  private int myanimelistId;

  private List<Publishers> publishers;

  private String description;

  @SerializedName("description_html")
  private String descriptionHtml;

  @SerializedName("description_source")
  private String descriptionSource;

  private Image image;

  private List<Genre> genres;

  @SerializedName("rates_scores_stats")
  private List<Rate> ratesScoresStats;

  private String name;

  /**
   * createUrl reads the id, so an unset id of 0 gives a URL that ends in "0".
   */
  private int id;

  @SerializedName("topic_id")
  private int topicId;

  @SerializedName("thread_id")
  private int threadId;

  @SerializedName("rates_statuses_stats")
  private List<RateStatuses> rateStatuses;

  @SerializedName("user_rate")
  private UserRate userRate;

  /**
   * A kind of LIGHT_NOVEL or NOVEL selects UrlPaths.novelPath(), and every other kind, UNDEFINED
   * included, selects UrlPaths.mangaPath(); the int id is then appended as decimal text. For
   * example, kind NOVEL with id 42 gives novelPath() followed by "42". Because enums are compared
   * with ==, a null kind falls through to the manga path instead of throwing.
   */
  @Override
  public String createUrl() {
    return (this.getKind() == TitleKind.LIGHT_NOVEL || this.getKind() == TitleKind.NOVEL
            ? UrlPaths.novelPath()
            : UrlPaths.mangaPath())
        + this.getId();
  }

  @Override
  public String getAiredOn() {
    // The setter stores null as given and the read goes through StringDefaults.orEmpty; the other
    // plain string getters below use the same call.
    return StringDefaults.orEmpty(airedOn);
  }

  public void setAiredOn(final String airedOn) {
    this.airedOn = airedOn;
  }

  public final boolean getAnons() {
    return anons;
  }

  public final void setAnons(final boolean anons) {
    this.anons = anons;
  }

  @Override
  public int getChapters() {
    return chapters;
  }

  public void setChapters(final int chapters) {
    this.chapters = chapters;
  }

  @Override
  public String getDescription() {
    return StringDefaults.orEmpty(description);
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  @Override
  public String getDescriptionHtml() {
    return StringDefaults.orEmpty(descriptionHtml);
  }

  public void setDescriptionHtml(final String descriptionHtml) {
    this.descriptionHtml = descriptionHtml;
  }

  @Override
  public String getDescriptionSource() {
    return StringDefaults.orEmpty(descriptionSource);
  }

  public void setDescriptionSource(final String descriptionSource) {
    this.descriptionSource = descriptionSource;
  }

  public final List<String> getEnglishName() {
    // When the field is null, the new empty list is returned but never stored, so items added to
    // it are lost. A list that was set is returned itself, so changing it changes this object.
    return englishName != null ? englishName : new ArrayList<>();
  }

  public final void setEnglishName(final List<String> englishName) {
    this.englishName = englishName;
  }

  @Override
  public int getEpisodes() {
    return episodes;
  }

  public void setEpisodes(final int episodes) {
    this.episodes = episodes;
  }

  @Override
  public int getEpisodesAired() {
    return episodesAired;
  }

  public void setEpisodesAired(final int episodesAired) {
    this.episodesAired = episodesAired;
  }

  public final boolean getFavoured() {
    return favoured;
  }

  public final void setFavoured(final boolean favoured) {
    this.favoured = favoured;
  }

  public final String getFranchise() {
    return StringDefaults.orEmpty(franchise);
  }

  public final void setFranchise(final String franchise) {
    this.franchise = franchise;
  }

  @Override
  public List<Genre> getGenres() {
    // This works like getEnglishName: it returns the held list, or a new unstored empty list when
    // the field is null.
    return genres != null ? genres : new ArrayList<>();
  }

  public void setGenres(final List<Genre> genres) {
    this.genres = genres;
  }

  @Override
  public int getId() {
    return id;
  }

  public void setId(final int id) {
    this.id = id;
  }

  @Override
  public Image getImage() {
    // With no stored image, every call builds a separate new Image, so two calls return different
    // objects and edits to either are not kept.
    return image != null ? image : new Image();
  }

  public void setImage(final Image image) {
    this.image = image;
  }

  @Override
  public List<String> getJapaneseName() {
    return japaneseName != null ? japaneseName : new ArrayList<>();
  }

  public void setJapaneseName(final List<String> japaneseName) {
    this.japaneseName = japaneseName;
  }

  @Override
  public TitleKind getKind() {
    return kind;
  }

  public void setKind(final TitleKind kind) {
    this.kind = kind;
  }

  public final int getMyanimelistId() {
    return myanimelistId;
  }

  public final void setMyanimelistId(final int myanimelistId) {
    this.myanimelistId = myanimelistId;
  }

  @Override
  public String getName() {
    return StringDefaults.orEmpty(name);
  }

  public void setName(final String name) {
    this.name = name;
  }

  public final boolean getOngoing() {
    return ongoing;
  }

  public final void setOngoing(final boolean ongoing) {
    this.ongoing = ongoing;
  }

  public final List<Publishers> getPublishers() {
    return publishers != null ? publishers : new ArrayList<>();
  }

  public final void setPublishers(final List<Publishers> publishers) {
    this.publishers = publishers;
  }

  public final List<RateStatuses> getRateStatuses() {
    return rateStatuses != null ? rateStatuses : new ArrayList<>();
  }

  public final void setRateStatuses(final List<RateStatuses> rateStatuses) {
    this.rateStatuses = rateStatuses;
  }

  @Override
  public List<Rate> getRatesScoresStats() {
    return ratesScoresStats != null ? ratesScoresStats : new ArrayList<>();
  }

  public void setRatesScoresStats(final List<Rate> ratesScoresStats) {
    this.ratesScoresStats = ratesScoresStats;
  }

  public final String getReleasedOn() {
    return StringDefaults.orEmpty(releasedOn);
  }

  public final void setReleasedOn(final String releasedOn) {
    this.releasedOn = releasedOn;
  }

  @Override
  public String getRussianName() {
    return StringDefaults.orEmpty(russianName);
  }

  public void setRussianName(final String russianName) {
    this.russianName = russianName;
  }

  @Override
  public String getScore() {
    return StringDefaults.orEmpty(score);
  }

  public void setScore(final String score) {
    this.score = score;
  }

  @Override
  public MangaStatus2 getStatus() {
    return status;
  }

  public void setStatus(final MangaStatus2 status) {
    this.status = status;
  }

  public final List<String> getSynonyms() {
    return synonyms != null ? synonyms : new ArrayList<>();
  }

  public final void setSynonyms(final List<String> synonyms) {
    this.synonyms = synonyms;
  }

  public final int getThreadId() {
    return threadId;
  }

  public final void setThreadId(final int threadId) {
    this.threadId = threadId;
  }

  public final int getTopicId() {
    return topicId;
  }

  public final void setTopicId(final int topicId) {
    this.topicId = topicId;
  }

  @Override
  public String getUrl() {
    // Unlike the other string getters, this one goes through StringDefaults.orEmptyUrl rather than
    // StringDefaults.orEmpty.
    return StringDefaults.orEmptyUrl(url);
  }

  public void setUrl(final String url) {
    this.url = url;
  }

  @Override
  public UserRate getUserRate() {
    // This follows getImage: a null field yields a fresh UserRate on each call, and nothing is
    // written back.
    return userRate != null ? userRate : new UserRate();
  }

  public void setUserRate(final UserRate userRate) {
    this.userRate = userRate;
  }

  public final int getVolumes() {
    return volumes;
  }

  public final void setVolumes(final int volumes) {
    this.volumes = volumes;
  }
}
