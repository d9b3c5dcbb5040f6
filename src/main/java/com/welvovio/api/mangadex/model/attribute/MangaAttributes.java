/*
 * Manga attributes from a reply: titles, description, links, tags, language data, status enums,
 * flags, dates and counters. Gson reads description and links through MixedObjectAdapter in place
 * of its default handling. Most getters replace missing values with new empty objects or lists,
 * empty text, or the current time; these fallbacks are made on each call and never stored. The
 * enum fields start at fixed defaults, and their setters reject null through the Intrinsics check.
 */
package com.welvovio.api.mangadex.model.attribute;

import com.welvovio.api.mangadex.adapter.MixedObjectAdapter;
import com.welvovio.api.mangadex.model.metadata.Description;
import com.welvovio.api.mangadex.model.metadata.Links;
import com.welvovio.api.mangadex.model.metadata.Title;
import com.welvovio.api.mangadex.model.tag.Tag;
import com.google.gson.annotations.JsonAdapter;

import defpackage.ContentRating;
import defpackage.MangaStatus;
import kotlin.jvm.internal.Intrinsics;
import defpackage.PublicationDemographic;
import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class MangaAttributes implements Serializable {
    private List<Title> altTitles;

    private List<String> availableTranslatedLanguages;

    private boolean chapterNumbersResetOnNewVolume;

    /**
     * The SAFE rating, UNKNOWN demographic and UNKNOWN status stay in place until deserialization
     * or a setter replaces them, and those setters throw on null.
     */
    private ContentRating contentRating = ContentRating.SAFE;

    private DateTime createdAt;

    /**
     * MixedObjectAdapter handles the reading of this field; while it stays null, getDescription
     * returns a new empty Description.
     */
    @JsonAdapter(MixedObjectAdapter.class)
    private Description description;

    /**
     * This field is read through isLocked() and written through setLocked, not through get/set
     * names that match the field.
     */
    private boolean isLocked;

    /**
     * lastChapter and lastVolume are text labels that read as empty when absent.
     */
    private String lastChapter;

    private String lastVolume;

    @JsonAdapter(MixedObjectAdapter.class)
    private Links links;

    private String originalLanguage;

    private PublicationDemographic publicationDemographic = PublicationDemographic.UNKNOWN;

    /**
     * state is free text, separate from the status enum, and reads as empty when missing.
     */
    private String state;

    private MangaStatus status = MangaStatus.UNKNOWN;

    private List<Tag> tags;

    private Title title;

    private DateTime updatedAt;

    private int version;

    /**
     * year and version are primitives, so an absent year reads as 0 and cannot be told apart from
     * a real zero.
     */
    private int year;

    public final List<Title> getAltTitles() {
        return altTitles == null ? new ArrayList<Title>() : altTitles;
    }

    /**
     * Unlike the other list getters, this one has no fallback and returns null when the field was
     * never set.
     */
    public final List<String> getAvailableTranslatedLanguages() {
        return availableTranslatedLanguages;
    }

    public final boolean getChapterNumbersResetOnNewVolume() {
        return chapterNumbersResetOnNewVolume;
    }

    public final ContentRating getContentRating() {
        return contentRating;
    }

    public final DateTime getCreatedAt() {
        return createdAt == null ? new DateTime() : createdAt;
    }

    public final Description getDescription() {
        return description == null ? new Description() : description;
    }

    public final String getLastChapter() {
        return StringDefaults.orEmpty(lastChapter);
    }

    public final String getLastVolume() {
        return StringDefaults.orEmpty(lastVolume);
    }

    public final Links getLinks() {
        return links == null ? new Links() : links;
    }

    public final String getOriginalLanguage() {
        return StringDefaults.orEmpty(originalLanguage);
    }

    public final PublicationDemographic getPublicationDemographic() {
        return publicationDemographic;
    }

    public final String getState() {
        return StringDefaults.orEmpty(state);
    }

    public final MangaStatus getStatus() {
        return status;
    }

    /**
     * Each call on an unset tags field returns a new list, so items added to it are dropped;
     * setTags is the way to store a list.
     */
    public final List<Tag> getTags() {
        return tags == null ? new ArrayList<Tag>() : tags;
    }

    /**
     * getTitle builds a new empty Title when none was set, so callers need no null check, but
     * changes made to that Title are not kept.
     */
    public final Title getTitle() {
        return title == null ? new Title() : title;
    }

    public final DateTime getUpdatedAt() {
        return updatedAt == null ? new DateTime() : updatedAt;
    }

    public final int getVersion() {
        return version;
    }

    public final int getYear() {
        return year;
    }

    public final boolean isLocked() {
        return isLocked;
    }

    public final void setAltTitles(List<Title> list) {
        altTitles = list;
    }

    public final void setAvailableTranslatedLanguages(List<String> list) {
        availableTranslatedLanguages = list;
    }

    public final void setChapterNumbersResetOnNewVolume(boolean chapterNumbersResetOnNewVolume) {
        this.chapterNumbersResetOnNewVolume = chapterNumbersResetOnNewVolume;
    }

    public final void setContentRating(ContentRating contentRating) {
        Intrinsics.checkNotNullParameter(contentRating, "<set-?>");
        this.contentRating = contentRating;
    }

    public final void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(Description description) {
        this.description = description;
    }

    public final void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public final void setLastVolume(String lastVolume) {
        this.lastVolume = lastVolume;
    }

    public final void setLinks(Links links) {
        this.links = links;
    }

    public final void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public final void setOriginalLanguage(String originalLanguage) {
        this.originalLanguage = originalLanguage;
    }

    public final void setPublicationDemographic(PublicationDemographic publicationDemographic) {
        Intrinsics.checkNotNullParameter(publicationDemographic, "<set-?>");
        this.publicationDemographic = publicationDemographic;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStatus(MangaStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTags(List<Tag> list) {
        tags = list;
    }

    public final void setTitle(Title title) {
        this.title = title;
    }

    public final void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
