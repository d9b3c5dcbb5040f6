/*
 * Holds one manga record: ids, names, description, labels, dates, year and three enum statuses.
 * The constructor starts every enum at UNDEFINED and the enum setters reject null, so through
 * these methods the enum getters return a value. Other setters accept null, and their getters then
 * fall back to StringDefaults.orEmpty or a freshly built object that is never stored. getUrl
 * derives the manga's address from ApiUrls.baseUrl and getId.
 */
package com.welvovio.api.mangaovh.model.manga;

import com.welvovio.api.mangaovh.model.info.Description;
import com.welvovio.api.mangaovh.model.info.Label;
import com.welvovio.api.mangaovh.model.info.Name;

import defpackage.ApiUrls;
import defpackage.ContentStatus;
import defpackage.CountryCode;
import defpackage.MangaStatus;
import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class Manga {
    private ContentStatus contentStatus;
    private CountryCode country;
    private DateTime createdAt;
    private Description description;
    private String folder;
    private String id;
    private List<Label> labels;
    private boolean longStrip;
    private String moderationStatus;
    private Name name;
    private String poster;
    private String slug;

    private MangaStatus status;
    private DateTime updatedAt;
    /**
     * Primitive, so it reads 0 until set, and nothing here checks the range.
     */
    private int year;

    /**
     * Sets the enum defaults here because Java would leave object fields null, and the enum
     * getters return the fields directly with no fallback.
     */
    public Manga() {
        status = MangaStatus.UNDEFINED;
        contentStatus = ContentStatus.UNDEFINED;
        country = CountryCode.UNDEFINED;
    }

    public final ContentStatus getContentStatus() {
        return contentStatus;
    }

    public final CountryCode getCountry() {
        return country;
    }

    public final DateTime getCreatedAt() {
        DateTime dateTime = createdAt;
        if (dateTime == null) {
            // A null createdAt yields the current time, built anew per call, so callers comparing
            // dates cannot tell a missing value from a recent one.
            return new DateTime();
        }
        return dateTime;
    }

    public final Description getDescription() {
        Description description = this.description;
        if (description == null) {
            return new Description();
        }
        return description;
    }

    public final String getFolder() {
        return StringDefaults.orEmpty(folder);
    }

    public final String getId() {
        return StringDefaults.orEmpty(id);
    }

    public final List<Label> getLabels() {
        List<Label> list = labels;
        if (list == null) {
            // Like the other object fallbacks, the new list is discarded after return, so labels
            // must be added through setLabels.
            return new ArrayList<>();
        }
        return list;
    }

    public final boolean getLongStrip() {
        return longStrip;
    }

    public final String getModerationStatus() {
        return StringDefaults.orEmpty(moderationStatus);
    }

    public final Name getName() {
        Name name = this.name;
        if (name == null) {
            return new Name();
        }
        return name;
    }

    public final String getPoster() {
        return StringDefaults.orEmpty(poster);
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(slug);
    }

    public final MangaStatus getStatus() {
        return status;
    }

    public final DateTime getUpdatedAt() {
        DateTime dateTime = updatedAt;
        if (dateTime == null) {
            return new DateTime();
        }
        return dateTime;
    }

    /**
     * The base URL is used as a template, and StringsKt.replace puts this manga's id in place
     * of "{id}". For example, ".../{id}" with id "42" gives ".../42".
     */
    public final String getUrl() {
        String url = ApiUrls.baseUrl();
        // getId is used rather than the raw field so the id comes through StringDefaults.orEmpty
        // first.
        String id = getId();
        // Guards the id passed to StringsKt.replace, so a null id throws before any
        // substitution.
        if (id == null) {
            Intrinsics.throwNpe();
        }
        // The final true makes the match ignore case, so "{ID}" or "{Id}" in the template is
        // replaced as well, and every occurrence is replaced, not just the first.
        return StringsKt.replace(url, "{id}", id, true);
    }

    public final int getYear() {
        return year;
    }

    public final void setContentStatus(ContentStatus contentStatus) {
        // Intrinsics.checkNotNullParameter throws on null before the field changes, which keeps
        // the UNDEFINED-or-real-value rule set up by the constructor.
        Intrinsics.checkNotNullParameter(contentStatus, "<set-?>");
        this.contentStatus = contentStatus;
    }

    public final void setCountry(CountryCode country) {
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(Description description) {
        this.description = description;
    }

    public final void setFolder(String folder) {
        this.folder = folder;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public final void setLongStrip(boolean longStrip) {
        this.longStrip = longStrip;
    }

    public final void setModerationStatus(String moderationStatus) {
        this.moderationStatus = moderationStatus;
    }

    public final void setName(Name name) {
        this.name = name;
    }

    public final void setPoster(String poster) {
        this.poster = poster;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setStatus(MangaStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
