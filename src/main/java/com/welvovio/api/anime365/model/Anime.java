/*
 * Gson model of one anime entry: ids in outside catalogues, flags, scores, titles, posters,
 * genres, descriptions and episodes. Missing int keys stay 0. List and Titles getters return a
 * new, unstored object when the field is null, and string getters route through
 * StringDefaults.orEmpty. Besides plain accessors, a few methods derive values: a genre title
 * list, an episode count label, and poster URLs built from SiteUrls.baseUrl and the numeric id
 * rather than from the stored poster fields.
 */
package com.welvovio.api.anime365.model;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.Site;
import defpackage.SiteUrls;

import java.util.ArrayList;
import java.util.List;

public final class Anime {
    private List<String> allTitles;
    /**
     * External catalogue ids are ints and stay 0 when the key is absent, so 0 cannot be told apart
     * from a missing id.
     */
    private int aniDbId;
    private int animeNewsNetworkId;
    private int countViews;
    private List<Descriptions> descriptions;
    private List<EpisodeDetails> episodes;
    private int fansubsId;
    private List<Genres> genres;
    private int id;
    private int imdbId;
    /**
     * Flags are kept as ints, not booleans, and the is-getters return the number unchanged.
     */
    private int isActive;
    private int isAiring;
    private int isHentai;
    private List<Links> links;
    private int myAnimeListId;
    /**
     * Scores and the top place are kept as text exactly as received; nothing here parses them.
     */
    private String myAnimeListScore;
    private int numberOfEpisodes;
    private String posterUrl;
    private String posterUrlSmall;
    private String season;
    private String title;
    private List<String> titleLines;
    private Titles titles;
    private String type;
    private String typeTitle;
    private String url;
    private int worldArtId;
    private String worldArtScore;
    private String worldArtTopPlace;
    private int year;

    /**
     * The fallback list is new on every call and is not assigned to the field, so adding to it
     * does not change this object.
     */
    public final List<String> getAllTitles() {
        return allTitles == null ? new ArrayList() : allTitles;
    }

    public final void setAllTitles(List<String> allTitles) {
        this.allTitles = allTitles;
    }

    public final int getAniDbId() {
        return aniDbId;
    }

    public final void setAniDbId(int aniDbId) {
        this.aniDbId = aniDbId;
    }

    public final int getAnimeNewsNetworkId() {
        return animeNewsNetworkId;
    }

    public final void setAnimeNewsNetworkId(int animeNewsNetworkId) {
        this.animeNewsNetworkId = animeNewsNetworkId;
    }

    public final int getCountViews() {
        return countViews;
    }

    public final void setCountViews(int countViews) {
        this.countViews = countViews;
    }

    public final List<Descriptions> getDescriptions() {
        return descriptions == null ? new ArrayList() : descriptions;
    }

    public final void setDescriptions(List<Descriptions> descriptions) {
        this.descriptions = descriptions;
    }

    public final List<EpisodeDetails> getEpisodes() {
        return episodes == null ? new ArrayList() : episodes;
    }

    public final void setEpisodes(List<EpisodeDetails> episodes) {
        this.episodes = episodes;
    }

    public final int getFansubsId() {
        return fansubsId;
    }

    public final void setFansubsId(int fansubsId) {
        this.fansubsId = fansubsId;
    }

    public final List<Genres> getGenres() {
        return genres == null ? new ArrayList() : genres;
    }

    public final void setGenres(List<Genres> genres) {
        this.genres = genres;
    }

    /**
     * Maps each genre to its title, keeping list order: genres titled Action then Drama give
     * [Action, Drama]. With no genres the result is an empty list.
     */
    public final ArrayList<String> getGenresList() {
        List<Genres> genreList = getGenres();
        if (genreList == null) {
            Intrinsics.throwNpe();
        }
        ArrayList<String> titlesList = new ArrayList<>();
        for (Genres genre : genreList) {
            String genreTitle = genre.getTitle();
            // A genre with a null title makes throwNpe throw a NullPointerException instead of
            // adding null to the result.
            if (genreTitle == null) {
                Intrinsics.throwNpe();
            }
            titlesList.add(genreTitle);
        }
        return titlesList;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getImdbId() {
        return imdbId;
    }

    public final void setImdbId(int imdbId) {
        this.imdbId = imdbId;
    }

    public final int isActive() {
        return isActive;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    public final int isAiring() {
        return isAiring;
    }

    public final void setAiring(int isAiring) {
        this.isAiring = isAiring;
    }

    public final int isHentai() {
        return isHentai;
    }

    public final void setHentai(int isHentai) {
        this.isHentai = isHentai;
    }

    public final List<Links> getLinks() {
        return links == null ? new ArrayList() : links;
    }

    public final void setLinks(List<Links> links) {
        this.links = links;
    }

    public final int getMyAnimeListId() {
        return myAnimeListId;
    }

    public final void setMyAnimeListId(int myAnimeListId) {
        this.myAnimeListId = myAnimeListId;
    }

    public final String getMyAnimeListScore() {
        return StringDefaults.orEmpty(myAnimeListScore);
    }

    public final void setMyAnimeListScore(String myAnimeListScore) {
        this.myAnimeListScore = myAnimeListScore;
    }

    public final int getNumberOfEpisodes() {
        return numberOfEpisodes;
    }

    public final void setNumberOfEpisodes(int numberOfEpisodes) {
        this.numberOfEpisodes = numberOfEpisodes;
    }

    /**
     * An episode count of 0, whether unset or sent as 0, is shown as "???"; 12 becomes "12".
     */
    public final String getNumberOfEpisodesStr() {
        return numberOfEpisodes == 0 ? "???" : String.valueOf(numberOfEpisodes);
    }

    public final String getPosterUrl() {
        return StringDefaults.orEmpty(posterUrl);
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * Built only from the site's base URL and id, not from posterUrl: id 1234 gives base +
     * "/posters/1234.0.jpg". An unset id produces "/posters/0.0.jpg".
     */
    public final String getPosterUrlOriginal(Site site) {
        Intrinsics.checkNotNullParameter(site, "site");
        return SiteUrls.baseUrl(site) + "/posters/" + id + ".0.jpg";
    }

    public final String getPosterUrlSmall() {
        return StringDefaults.orEmpty(posterUrlSmall);
    }

    public final void setPosterUrlSmall(String posterUrlSmall) {
        this.posterUrlSmall = posterUrlSmall;
    }

    /**
     * Returns exactly what getPosterUrlOriginal returns for the same site; posterUrlSmall is not
     * consulted.
     */
    public final String posterUrlSmallOriginal(Site site) {
        Intrinsics.checkNotNullParameter(site, "site");
        return getPosterUrlOriginal(site);
    }

    public final String getSeason() {
        return StringDefaults.orEmpty(season);
    }

    public final void setSeason(String season) {
        this.season = season;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final List<String> getTitleLines() {
        return titleLines == null ? new ArrayList() : titleLines;
    }

    public final void setTitleLines(List<String> titleLines) {
        this.titleLines = titleLines;
    }

    /**
     * A missing titles object yields a new Titles whose getters all route through
     * StringDefaults.orEmpty.
     */
    public final Titles getTitles() {
        return titles == null ? new Titles() : titles;
    }

    public final void setTitles(Titles titles) {
        this.titles = titles;
    }

    public final String getType() {
        return StringDefaults.orEmpty(type);
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getTypeTitle() {
        return StringDefaults.orEmpty(typeTitle);
    }

    public final void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getWorldArtId() {
        return worldArtId;
    }

    public final void setWorldArtId(int worldArtId) {
        this.worldArtId = worldArtId;
    }

    public final String getWorldArtScore() {
        return StringDefaults.orEmpty(worldArtScore);
    }

    public final void setWorldArtScore(String worldArtScore) {
        this.worldArtScore = worldArtScore;
    }

    public final String getWorldArtTopPlace() {
        return StringDefaults.orEmpty(worldArtTopPlace);
    }

    public final void setWorldArtTopPlace(String worldArtTopPlace) {
        this.worldArtTopPlace = worldArtTopPlace;
    }

    public final int getYear() {
        return year;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
