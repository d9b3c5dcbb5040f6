/*
 * Immutable record of one page: its index as given, a url that the constructor rejects when null,
 * and an imageUrl that may be null and is returned unchanged.
 */
package com.welvovio.api.hitomila.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Page implements Serializable {
    private final String imageUrl;
    private final int index;
    private final String url;

    public Page(int index, String url, String imageUrl) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.index = index;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getUrl() {
        return this.url;
    }
}
