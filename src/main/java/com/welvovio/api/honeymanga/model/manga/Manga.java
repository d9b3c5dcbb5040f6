/*
 * Holds one title's metadata and turns its stored ids into addresses. Unset strings go through
 * StringDefaults.orEmpty, and unset lists become fresh empty ArrayLists. The three image getters
 * prefix CdnConfig.imageBaseUrl() to the stored value, or return "" when it is null. The enum
 * fields start at AdultFilter.ALL, TitleStatus.ONGOING and MangaType.UNDEFINED, and their setters
 * reject null, so through the setters these fields keep a value.
 */
package com.welvovio.api.honeymanga.model.manga;

import defpackage.AdultFilter;
import defpackage.CdnConfig;
import defpackage.MangaType;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.StringReplacer;
import defpackage.TitleStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Manga implements Serializable {
    /**
     * Only the enum fields carry defaults and null checks; every other field accepts null and is
     * defaulted in its getter instead.
     */
    private AdultFilter adult = AdultFilter.ALL;
    private String alternativeTitle;
    private String bannerId;
    private int chapters;
    private String description;
    private List<String> genres;
    private List<String> genresAndTags;
    private String id;
    private String lastUpdated;
    private String lowTitle;
    private List<String> origins;
    private String posterId;
    private String posterUrl;
    private String searchByTitle;
    private List<String> tags;
    private String title;
    private TitleStatus titleStatus;
    private TitleStatus translationStatus;
    private MangaType type = MangaType.UNDEFINED;

    /**
     * Both status fields start as ONGOING, so a title whose statuses were never set reads as
     * ongoing.
     */
    public Manga() {
        this.titleStatus = this.translationStatus = TitleStatus.ONGOING;
    }

    public final AdultFilter getAdult() {
        return this.adult;
    }

    public final String getAlternativeTitle() {
        return StringDefaults.orEmpty(this.alternativeTitle);
    }

    /**
     * Returns CdnConfig.imageBaseUrl() followed by the stored id when one is set, and "" when it
     * is null. An empty id still yields the bare base URL, so test for "" rather than for the
     * base.
     */
    public final String getBannerId() {
        return this.bannerId != null ? CdnConfig.imageBaseUrl() + StringDefaults.orEmpty(this.bannerId) : "";
    }

    public final int getChapters() {
        return this.chapters;
    }

    public final String getDescription() {
        return StringDefaults.orEmpty(this.description);
    }

    /**
     * A null list yields a new empty ArrayList on each call, and that list is not stored, so
     * additions to it are lost; set a list first to keep changes. The other list getters work the
     * same way.
     */
    public final List<String> getGenres() {
        List genres = this.genres;
        if (genres == null) {
            genres = new ArrayList();
        }

        return genres;
    }

    public final List<String> getGenresAndTags() {
        List genresAndTags = this.genresAndTags;
        if (genresAndTags == null) {
            genresAndTags = new ArrayList();
        }

        return genresAndTags;
    }

    public final String getId() {
        return StringDefaults.orEmpty(this.id);
    }

    public final String getLastUpdated() {
        return StringDefaults.orEmpty(this.lastUpdated);
    }

    public final String getLowTitle() {
        return StringDefaults.orEmpty(this.lowTitle);
    }

    /**
     * Passes CdnConfig.mangaUrlTemplate() through StringReplacer with the token {id} and this
     * title's id.
     */
    public final String getMangaUrl() {
        return StringReplacer.replace(CdnConfig.mangaUrlTemplate(), "{id}", String.valueOf(getId()), false, 4, (Object) null);
    }

    public final List<String> getOrigins() {
        List origins = this.origins;
        if (origins == null) {
            origins = new ArrayList();
        }

        return origins;
    }

    public final String getPosterId() {
        return this.posterId != null ? CdnConfig.imageBaseUrl() + StringDefaults.orEmpty(this.posterId) : "";
    }

    /**
     * posterUrl is handled like posterId and bannerId: the stored value is prefixed with
     * CdnConfig.imageBaseUrl(), or "" is returned when it is null.
     */
    public final String getPosterUrl() {
        return this.posterUrl != null ? CdnConfig.imageBaseUrl() + StringDefaults.orEmpty(this.posterUrl) : "";
    }

    public final String getSearchByTitle() {
        return StringDefaults.orEmpty(this.searchByTitle);
    }

    public final List<String> getTags() {
        List tags = this.tags;
        if (tags == null) {
            tags = new ArrayList();
        }

        return tags;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final TitleStatus getTitleStatus() {
        return this.titleStatus;
    }

    public final TitleStatus getTranslationStatus() {
        return this.translationStatus;
    }

    public final MangaType getType() {
        return this.type;
    }

    /**
     * Rejects null so the field keeps an AdultFilter; the status and type setters below check
     * their arguments the same way.
     */
    public final void setAdult(AdultFilter adult) {
        Intrinsics.checkParameterIsNotNull(adult, "<set-?>");
        this.adult = adult;
    }

    public final void setAlternativeTitle(String alternativeTitle) {
        this.alternativeTitle = alternativeTitle;
    }

    public final void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public final void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Accepts null; getGenres then returns an empty list. The other list setters behave the same.
     */
    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public final void setGenresAndTags(List<String> genresAndTags) {
        this.genresAndTags = genresAndTags;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setLowTitle(String lowTitle) {
        this.lowTitle = lowTitle;
    }

    public final void setOrigins(List<String> origins) {
        this.origins = origins;
    }

    /**
     * Stores the raw value; getPosterId adds the base URL when it is read, so pass the id without
     * that base.
     */
    public final void setPosterId(String posterId) {
        this.posterId = posterId;
    }

    public final void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public final void setSearchByTitle(String searchByTitle) {
        this.searchByTitle = searchByTitle;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitleStatus(TitleStatus titleStatus) {
        Intrinsics.checkParameterIsNotNull(titleStatus, "<set-?>");
        this.titleStatus = titleStatus;
    }

    public final void setTranslationStatus(TitleStatus translationStatus) {
        Intrinsics.checkParameterIsNotNull(translationStatus, "<set-?>");
        this.translationStatus = translationStatus;
    }

    public final void setType(MangaType type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }
}
