/*
 * Holds a brand record mapped from JSON, with the logo_url and website_url keys bound to
 * camel-case fields through @SerializedName. The setters store their arguments unchanged, null
 * included, and the getters apply defaults only at read time, so a raw field may still be null.
 */
package com.welvovio.api.hanime.model.details;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

/**
 * Model reference of brand information
 */
public final class Brand {

    /**
     * count and id stay 0 when absent. Every String getter goes through StringDefaults.orEmpty
     * rather than returning the field.
     */
    private int count;
    private String email;
    /**
     * Gson fills this from a JSON number. A value outside int range fails parsing instead of
     * wrapping.
     */
    private int id;
    /**
     * Without the annotation, Gson would look for a "logoUrl" key and leave this field null.
     */
    @SerializedName("logo_url")
    private String logoUrl;
    private String slug;
    private String title;
    @SerializedName("website_url")
    private String websiteUrl;

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final String getEmail() {
        return StringDefaults.orEmpty(this.email);
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getLogoUrl() {
        return StringDefaults.orEmpty(this.logoUrl);
    }

    public final void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public final String getSlug() {
        return StringDefaults.orEmpty(this.slug);
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getWebsiteUrl() {
        return StringDefaults.orEmpty(this.websiteUrl);
    }

    public final void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }
}
