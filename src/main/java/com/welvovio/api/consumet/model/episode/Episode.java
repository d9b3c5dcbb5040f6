package com.welvovio.api.consumet.model.episode;

import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * One episode entry. The id and url values go through StringDefaults.orEmpty. The number is 0 when
 * it was never set.
 */
public final class Episode implements Serializable {
    private String id;
    private int number;
    private String url;

    public final String getId() {
        return StringDefaults.orEmpty(this.id);
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getUrl() {
        return StringDefaults.orEmpty(this.url);
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
