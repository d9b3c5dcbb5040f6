/*
 * Holds one forum's id, name, permalink, position and url, with JSON keys matching the field names
 * one to one. The string getters route each field through StringDefaults.orEmpty instead of
 * returning it directly. The ints stay 0 when absent.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import defpackage.StringDefaults;

public final class Forum {

    /**
     * Both ints read 0 when the JSON lacks them, so 0 cannot be told apart from a missing value.
     */
    private int id;
    private String name;
    private String permalink;
    private int position;
    private String url;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final String getPermalink() {
        return StringDefaults.orEmpty(permalink);
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(url);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
