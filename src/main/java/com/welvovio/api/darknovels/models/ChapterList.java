/*
 * Wraps a chapter list response: a status string and the Chapter entries.
 */
package com.welvovio.api.darknovels.models;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class ChapterList {
    private List<Chapter> data;
    private String status;

    /**
     * The empty list returned for null is not kept; use setData to store chapters.
     */
    public final List<Chapter> getData() {
        List<Chapter> data = this.data;
        return data == null ? new ArrayList() : data;
    }

    public final String getStatus() {
        return StringDefaults.orEmpty(this.status);
    }

    public final void setData(List<Chapter> data) {
        this.data = data;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
