/*
 * Chapter attributes from a reply: number, volume, title, language, page count, version and four
 * timestamps. String getters return empty text for missing values. Each DateTime getter returns a
 * new joda DateTime for the current moment when its field is unset, and does not store it.
 */
package com.welvovio.api.mangadex.model.attribute;

import defpackage.StringDefaults;

import java.io.Serializable;

import org.joda.time.DateTime;

public final class ChapterAttributes implements Serializable {
    /**
     * Chapter and volume labels are kept as strings; their getters give empty text, not null, when
     * the reply lacked them.
     */
    private String chapter;

    private DateTime createdAt;

    private String externalUrl;

    /**
     * pages and version are primitives, so an absent value reads as 0.
     */
    private int pages;

    private DateTime publishAt;

    private DateTime readableAt;

    private String title;

    private String translatedLanguage;

    private DateTime updatedAt;

    private int version;

    private String volume;

    public final String getChapter() {
        return StringDefaults.orEmpty(chapter);
    }

    /**
     * Because the fallback is built anew, two calls on an unset date give different instants, and
     * an unset date looks like one taken at the moment it was read.
     */
    public final DateTime getCreatedAt() {
        return createdAt == null ? new DateTime() : createdAt;
    }

    public final String getExternalUrl() {
        return StringDefaults.orEmpty(externalUrl);
    }

    public final int getPages() {
        return pages;
    }

    public final DateTime getPublishAt() {
        return publishAt == null ? new DateTime() : publishAt;
    }

    public final DateTime getReadableAt() {
        return readableAt == null ? new DateTime() : readableAt;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public final String getTranslatedLanguage() {
        return StringDefaults.orEmpty(translatedLanguage);
    }

    public final DateTime getUpdatedAt() {
        return updatedAt == null ? new DateTime() : updatedAt;
    }

    public final int getVersion() {
        return version;
    }

    public final String getVolume() {
        return StringDefaults.orEmpty(volume);
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final void setPublishAt(DateTime publishAt) {
        this.publishAt = publishAt;
    }

    public final void setReadableAt(DateTime readableAt) {
        this.readableAt = readableAt;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTranslatedLanguage(String translatedLanguage) {
        this.translatedLanguage = translatedLanguage;
    }

    public final void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setVolume(String volume) {
        this.volume = volume;
    }
}
