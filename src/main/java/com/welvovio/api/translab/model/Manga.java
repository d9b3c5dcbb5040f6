/*
 * Describes one title with its metadata and chapter list, filled from JSON where SerializedName
 * maps snake_case keys such as ru_title onto camelCase fields. Each String getter passes its field
 * through StringDefaults.orEmpty, and each list getter swaps null for a new empty list, so callers
 * can read fields without null checks. The adult flag and rating have no hand-written getter, so
 * Lombok's Getter supplies them as isAdult and getRating.
 */
package com.welvovio.api.translab.model;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public final class Manga {
    private List<String> authors;
    private List<Chapter> chapters;
    @SerializedName("content_type")
    private String contentType;
    private String country;
    private String cover;
    private List<String> genres;
    @SerializedName("jap_title")
    private String japTitle;
    @SerializedName("kor_title")
    private String korTitle;
    private List<String> languages;
    /**
     * Held as a String, as is score, so any parsing into a number is left to callers.
     */
    @SerializedName("production_year")
    private String productionYear;
    private String publisher;
    @SerializedName("ru_title")
    private String ruTitle;
    private String score;
    private String status;
    /**
     * Absent keys leave this flag false and rating at 0, since primitives have no null to fall
     * back from.
     */
    @SerializedName("is_adult")
    private boolean adult;
    private String summary;
    private String title;
    @SerializedName("translation_status")
    private String translationStatus;
    private List<String> translators;
    private String slug;
    private int rating;

    public List<String> getAuthors() {
        return authors != null ? authors : new ArrayList<>();
    }

    /**
     * The empty fallback is not assigned back, so adding chapters to it leaves this Manga
     * unchanged; use the setter to attach a list.
     */
    public List<Chapter> getChapters() {
        return chapters != null ? chapters : new ArrayList<>();
    }

    public String getContentType() {
        return StringDefaults.orEmpty(contentType);
    }

    public String getCountry() {
        return StringDefaults.orEmpty(country);
    }

    public String getCover() {
        return StringDefaults.orEmpty(cover);
    }

    public List<String> getGenres() {
        return genres != null ? genres : new ArrayList<>();
    }

    public String getJapTitle() {
        return StringDefaults.orEmpty(japTitle);
    }

    public String getKorTitle() {
        return StringDefaults.orEmpty(korTitle);
    }

    public List<String> getLanguages() {
        return languages != null ? languages : new ArrayList<>();
    }

    public String getProductionYear() {
        return StringDefaults.orEmpty(productionYear);
    }

    public String getPublisher() {
        return StringDefaults.orEmpty(publisher);
    }

    public String getRuTitle() {
        return StringDefaults.orEmpty(ruTitle);
    }

    public String getScore() {
        return StringDefaults.orEmpty(score);
    }

    public String getStatus() {
        return StringDefaults.orEmpty(status);
    }

    public String getSummary() {
        return StringDefaults.orEmpty(summary);
    }

    public String getTitle() {
        return StringDefaults.orEmpty(title);
    }

    public String getTranslationStatus() {
        return StringDefaults.orEmpty(translationStatus);
    }

    public List<String> getTranslators() {
        return translators != null ? translators : new ArrayList<>();
    }

    public String getSlug() {
        return StringDefaults.orEmpty(slug);
    }
}
