/*
 * Gson model of one translation of an episode: the ids linking it to episode and series, type and
 * language labels, quality, size, priority, views, timestamps, and URLs. Authors are read through
 * AuthorsDeserializer, which turns either JSON shape into a string list. String getters route
 * through StringDefaults.orEmpty and the list getter falls back to a new, unstored list. Alongside
 * the plain embedUrl getter, an overload taking a Site rewrites the stored embed URL onto
 * SiteUrls.baseUrl for that site.
 */
package com.welvovio.api.anime365.model;

import com.welvovio.api.anime365.gson.AuthorsDeserializer;
import com.google.gson.annotations.JsonAdapter;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import kotlin.text.Regex;
import defpackage.Site;
import defpackage.SiteUrls;

import java.util.ArrayList;
import java.util.List;

public final class Translations {
    private String activeDateTime;
    private String addedDateTime;
    /**
     * The field-level adapter means only this field uses AuthorsDeserializer, whichever Gson
     * instance parses the class.
     */
    @JsonAdapter(AuthorsDeserializer.class)
    private List<String> authorsList;
    /**
     * A separate summary string sent with the response; it is not derived from authorsList.
     */
    private String authorsSummary;
    private int countViews;
    /**
     * Duration is kept as text and not converted to a number of seconds.
     */
    private String duration;
    private String embedUrl;
    private int episodeId;
    private int fansubsTranslationId;
    /**
     * Height and width are ints and stay 0 when the keys are missing.
     */
    private int height;
    private int id;
    private int isActive;
    /**
     * Priority is an int kept as received; nothing here sorts by it.
     */
    private int priority;
    private String qualityType;
    private int seriesId;
    private String title;
    private String type;
    private String typeKind;
    private String typeLang;
    private String updatedDateTime;
    private String url;
    private int width;

    public final String getActiveDateTime() {
        return StringDefaults.orEmpty(activeDateTime);
    }

    public final void setActiveDateTime(String activeDateTime) {
        this.activeDateTime = activeDateTime;
    }

    public final String getAddedDateTime() {
        return StringDefaults.orEmpty(addedDateTime);
    }

    public final void setAddedDateTime(String addedDateTime) {
        this.addedDateTime = addedDateTime;
    }

    /**
     * A new, unstored empty list is returned when the authors key was absent or came back null.
     */
    public final List<String> getAuthorsList() {
        return authorsList == null ? new ArrayList() : authorsList;
    }

    public final void setAuthorsList(List<String> authorsList) {
        this.authorsList = authorsList;
    }

    public final String getAuthorsSummary() {
        return StringDefaults.orEmpty(authorsSummary);
    }

    public final void setAuthorsSummary(String authorsSummary) {
        this.authorsSummary = authorsSummary;
    }

    public final int getCountViews() {
        return countViews;
    }

    public final void setCountViews(int countViews) {
        this.countViews = countViews;
    }

    public final String getDuration() {
        return StringDefaults.orEmpty(duration);
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns the stored embed URL without rewriting; the Site overload below builds on this
     * value.
     */
    public final String getEmbedUrl() {
        return StringDefaults.orEmpty(embedUrl);
    }

    public final void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    // Replaces the host part of the embed URL with the given site's base URL
    public final String getEmbedUrl(Site site) {
        Intrinsics.checkNotNullParameter(site, "site");
        return StringDefaults.orEmpty(getEmbedUrl()).length() == 0 ? StringDefaults.orEmpty(getEmbedUrl()) : (new Regex("(https://.*?/)")).replace(getEmbedUrl(), SiteUrls.baseUrl(site) + "/");
    }

    public final int getEpisodeId() {
        return episodeId;
    }

    public final void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public final int getFansubsTranslationId() {
        return fansubsTranslationId;
    }

    public final void setFansubsTranslationId(int fansubsTranslationId) {
        this.fansubsTranslationId = fansubsTranslationId;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * The active flag is an int and is returned unchanged; 0 when absent.
     */
    public final int isActive() {
        return isActive;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final String getQualityType() {
        return StringDefaults.orEmpty(qualityType);
    }

    public final void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    public final int getSeriesId() {
        return seriesId;
    }

    public final void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getType() {
        return StringDefaults.orEmpty(type);
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getTypeKind() {
        return StringDefaults.orEmpty(typeKind);
    }

    public final void setTypeKind(String typeKind) {
        this.typeKind = typeKind;
    }

    public final String getTypeLang() {
        return StringDefaults.orEmpty(typeLang);
    }

    public final void setTypeLang(String typeLang) {
        this.typeLang = typeLang;
    }

    public final String getUpdatedDateTime() {
        return StringDefaults.orEmpty(updatedDateTime);
    }

    public final void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
