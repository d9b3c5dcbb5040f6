/*
 * Pairs an int height with a list of URL strings. The list getter returns a new, unstored empty
 * list when the field is null.
 */
package com.welvovio.api.anime365.model;

import java.util.ArrayList;
import java.util.List;

public final class Stream {
    private int height;
    private List<String> urls;

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final List<String> getUrls() {
        return urls == null ? new ArrayList() : urls;
    }

    public final void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
