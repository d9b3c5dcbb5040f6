/*
 * Models a person record read from JSON, with Gson mapping three snake_case keys onto camel-case
 * fields and every other field by its own name. String getters pass their fields through
 * StringDefaults.orEmpty, getImages substitutes a new Images when none is set, and getLink builds
 * a link from the permalink or the url. Setters store values unchanged.
 */
package com.welvovio.api.mdl.model.person;

import com.welvovio.api.mdl.model.media.Images;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;
import defpackage.TrackingManager;

import java.io.Serializable;

public final class Person implements Serializable {

    private int id;
    private String name;

    /**
     * Gson reads these three fields from the keys given in SerializedName, so renaming them is
     * safe; renaming any unannotated field changes the JSON key it reads.
     */
    @SerializedName(value = "original_name")
    private String originalName;

    @SerializedName(value = "first_name")
    private String firstName;

    @SerializedName(value = "family_name")
    private String familyName;

    private String url;
    private String nationality;
    private String birthday;
    private String dod;
    private String biography;
    private String thumbnail;
    private Images images;
    private String permalink;

    public final String getBiography() {
        return StringDefaults.orEmpty(biography);
    }

    public final void setBiography(String biography) {
        this.biography = biography;
    }

    public final String getBirthday() {
        return StringDefaults.orEmpty(birthday);
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final String getDod() {
        return StringDefaults.orEmpty(dod);
    }

    public final void setDod(String dod) {
        this.dod = dod;
    }

    public final String getFamilyName() {
        return StringDefaults.orEmpty(familyName);
    }

    public final void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public final String getFirstName() {
        return StringDefaults.orEmpty(firstName);
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * The fallback Images is created on every call and never stored, so a value set on it while
     * images is null is lost; call setImages first when the change must persist.
     */
    public final Images getImages() {
        return images == null ? new Images() : images;
    }

    public final void setImages(Images images) {
        this.images = images;
    }

    /**
     * Uses the permalink when getPermalink yields a non-null, non-empty string; otherwise it
     * prefixes getUrl() with the TrackingManager base constant. For example, an empty permalink
     * and url "people/7" give that constant followed by "people/7". The string is rebuilt on each
     * call.
     */
    public final String getLink() {
        return getPermalink() != null && getPermalink().length() > 0 ?
                getPermalink() :
                TrackingManager.MYDRAMALIST_URL + getUrl();
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNationality() {
        return StringDefaults.orEmpty(nationality);
    }

    public final void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public final String getOriginalName() {
        return StringDefaults.orEmpty(originalName);
    }

    public final void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public final String getPermalink() {
        return StringDefaults.orEmpty(permalink);
    }

    public final void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public final String getThumbnail() {
        return StringDefaults.orEmpty(thumbnail);
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setUrl(String url) {
        this.url = url;
    }

}
