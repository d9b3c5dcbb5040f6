/*
 * Describes one video entry as Gson reads it. Every field carries @Expose, and the keys player_url
 * and image_url map onto camelCase fields. The string getters, links included, pass values through
 * StringDefaults.orEmpty, not the orEmptyUrl used by Image and Screenshot.
 */
package xyz.caldezo.api.source.shikimori.model.anime.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Video implements Serializable {

    /**
     * This is a primitive int, so a response without an id leaves 0 here.
     */
    @Expose
    private int id;
    @Expose
    private String url;
    @Expose
    private String name;
    @Expose
    private String kind;
    /**
     * Kept apart from url, and read and written on its own; nothing in the class ties the two
     * links together.
     */
    @Expose
    @SerializedName("player_url")
    private String playerUrl;
    @Expose
    private String hosting;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public String getHosting() {
        return StringDefaults.orEmpty(hosting);
    }

    public void setHosting(String hosting) {
        this.hosting = hosting;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return StringDefaults.orEmpty(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getKind() {
        return StringDefaults.orEmpty(kind);
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return StringDefaults.orEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlayerUrl() {
        return StringDefaults.orEmpty(playerUrl);
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
