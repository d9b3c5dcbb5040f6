/*
 * Gson model of one episode in a series. It holds its number as text, its title, type, upload
 * time, view count, the id of the owning series, and its list of translations. String getters
 * route through StringDefaults.orEmpty, except getFirstUploadedDateTime, which returns the field
 * unchanged and may be null. getEpisodeUrl combines SiteUrls.baseUrl with this episode's id to
 * build an embed address.
 */
package com.welvovio.api.anime365.model;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import defpackage.Site;
import defpackage.SiteUrls;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeDetails {
    private int countViews;
    private String episodeFull;
    /**
     * The episode number is kept as a string, so values are compared and shown as text.
     */
    private String episodeInt;
    private String episodeTitle;
    private String episodeType;
    private String firstUploadedDateTime;
    private int id;
    /**
     * The active flag is an int and is returned as is; it stays 0 when the key is missing.
     */
    private int isActive;
    private int seriesId;
    private List<Translations> translations;

    public final int getCountViews() {
        return countViews;
    }

    public final void setCountViews(int countViews) {
        this.countViews = countViews;
    }

    public final String getEpisodeFull() {
        return StringDefaults.orEmpty(episodeFull);
    }

    public final void setEpisodeFull(String episodeFull) {
        this.episodeFull = episodeFull;
    }

    public final String getEpisodeInt() {
        return StringDefaults.orEmpty(episodeInt);
    }

    public final void setEpisodeInt(String episodeInt) {
        this.episodeInt = episodeInt;
    }

    public final String getEpisodeTitle() {
        return StringDefaults.orEmpty(episodeTitle);
    }

    public final void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public final String getEpisodeType() {
        return StringDefaults.orEmpty(episodeType);
    }

    public final void setEpisodeType(String episodeType) {
        this.episodeType = episodeType;
    }

    public final String getEpisodeUrl(Site site) {
        Intrinsics.checkNotNullParameter(site, "site");
        // Uses this episode's own id, not seriesId: id 42 gives base + "/translations/embed/42".
        return SiteUrls.baseUrl(site) + "/translations/embed/" + id;
    }

    public final String getFirstUploadedDateTime() {
        return firstUploadedDateTime;
    }

    public final void setFirstUploadedDateTime(String firstUploadedDateTime) {
        this.firstUploadedDateTime = firstUploadedDateTime;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int isActive() {
        return isActive;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    public final int getSeriesId() {
        return seriesId;
    }

    public final void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * A new, unstored empty list is returned when the JSON had no translations.
     */
    public final List<Translations> getTranslations() {
        return translations == null ? new ArrayList() : translations;
    }

    public final void setTranslations(List<Translations> translations) {
        this.translations = translations;
    }
}
