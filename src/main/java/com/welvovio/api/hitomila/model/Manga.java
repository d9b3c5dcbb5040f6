/*
 * Holds one gallery entry: three strings (altTitle, title, url) that must be set before they are
 * read, eight tag lists that start empty, and optional language, type and thumbnail strings. While
 * altTitle, title or url is unset, its getter throws through
 * Intrinsics.throwUninitializedProperty. Language and type read as "" when null. The class is
 * Serializable and its thumbnail field carries a Gson @SerializedName, so it can be filled from
 * JSON as well as through the setters.
 */
package com.welvovio.api.hitomila.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Manga implements Serializable {
    /**
     * Each list field starts as an empty ArrayList and its setter rejects null, so as long as the
     * lists are only replaced through the setters, the list getters never return null.
     */
    private List<String> artists = new ArrayList<>();
    public String altTitle;
    private List<String> characters = new ArrayList<>();

    private List<String> female = new ArrayList<>();

    private List<String> group = new ArrayList<>();
    private String language;

    private List<String> male = new ArrayList<>();
    private List<String> rest = new ArrayList<>();
    private List<String> series = new ArrayList<>();
    /**
     * Gson reads and writes this field under the JSON key thumbnail_url instead of under the field
     * name.
     */
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    public String title;
    private String type;
    public String url;

    /**
     * Throws through Intrinsics.throwUninitializedProperty while altTitle is null, so callers must
     * set it first; title and url behave the same way.
     */
    public final String getAltTitle() {
        if (altTitle != null) {
            return altTitle;
        }
        Intrinsics.throwUninitializedProperty("altTitle");
        return altTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this object;
     * the same holds for every list getter here.
     */
    public final List<String> getArtists() {
        return this.artists;
    }

    public final List<String> getCharacters() {
        return this.characters;
    }

    public final List<String> getFemale() {
        return this.female;
    }

    public final List<String> getGroup() {
        return this.group;
    }

    /**
     * A null language reads as "", so callers cannot tell an unset language from an empty one.
     */
    public final String getLanguage() {
        return language == null ? "" : language;
    }

    public final List<String> getMale() {
        return this.male;
    }

    public final List<String> getRest() {
        return this.rest;
    }

    public final List<String> getSeries() {
        return this.series;
    }

    /**
     * Unlike language and type, no default applies here: an unset thumbnail comes back as null.
     */
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getTitle() {
        if (title != null) {
            return title;
        }
        Intrinsics.throwUninitializedProperty("title");
        return title;
    }

    public final String getType() {
        return type == null ? "" : type;
    }

    public final String getUrl() {
        if (url != null) {
            return url;
        }
        Intrinsics.throwUninitializedProperty("url");
        return url;
    }

    public final void setAltTitle(String altTitle) {
        Intrinsics.checkParameterIsNotNull(altTitle, "<set-?>");
        this.altTitle = altTitle;
    }

    public final void setArtists(List<String> artists) {
        Intrinsics.checkParameterIsNotNull(artists, "<set-?>");
        this.artists = artists;
    }

    public final void setCharacters(List<String> characters) {
        Intrinsics.checkParameterIsNotNull(characters, "<set-?>");
        this.characters = characters;
    }

    public final void setFemale(List<String> female) {
        Intrinsics.checkParameterIsNotNull(female, "<set-?>");
        this.female = female;
    }

    public final void setGroup(List<String> group) {
        Intrinsics.checkParameterIsNotNull(group, "<set-?>");
        this.group = group;
    }

    /**
     * Unlike the list setters, this one accepts null, which getLanguage later reports as "".
     */
    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMale(List<String> male) {
        Intrinsics.checkParameterIsNotNull(male, "<set-?>");
        this.male = male;
    }

    public final void setRest(List<String> rest) {
        Intrinsics.checkParameterIsNotNull(rest, "<set-?>");
        this.rest = rest;
    }

    public final void setSeries(List<String> series) {
        Intrinsics.checkParameterIsNotNull(series, "<set-?>");
        this.series = series;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }
}
