/*
 * Holds one node of a franchise graph read by Gson: an id, a name, a kind, an image, a url and the
 * numeric date, weight and year. String getters pass values through StringDefaults.orEmpty. getUrl
 * also resolves a relative path against SiteUrls.baseUrl().
 */
package xyz.caldezo.api.source.shikimori.model.universal;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;
import defpackage.SiteUrls;

public final class Node {
    private int date;
    private int id;
    @SerializedName("image_url")
    private String imageUrl;
    private String kind;
    private String name;
    private String url;
    private int weight;
    private int year;

    public final int getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return StringDefaults.orEmpty(imageUrl);
    }

    public final String getKind() {
        return StringDefaults.orEmpty(kind);
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getUrl() {
        // Worked cases: a stored "/animes/5" becomes SiteUrls.baseUrl() followed by "/animes/5". A
        // value starting with "http", which also covers "https", comes back unchanged. An empty
        // result stays empty because of the length check, so a bare base address is never
        // returned.
        String url = StringDefaults.orEmpty(this.url);
        // Relative paths are prefixed with the site's base address
        return url.length() > 0 && !url.startsWith("http") ? SiteUrls.baseUrl() + url : url;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setDate(int date) {
        this.date = date;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final void setYear(int year) {
        this.year = year;
    }
}
