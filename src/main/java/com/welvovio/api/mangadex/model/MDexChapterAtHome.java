/*
 * Carries a chapter's hash and its two lists of page file paths, full and data saver, which
 * MDexAtHomeResponse.getUrls reads. Unset fields read as an empty string or as a new empty list
 * built on each call, so items added to that list are not kept.
 */
package com.welvovio.api.mangadex.model;

import defpackage.StringDefaults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MDexChapterAtHome implements Serializable {
    private List<String> data;

    private List<String> dataSaver;

    private String hash;

    public final List<String> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public final List<String> getDataSaver() {
        return dataSaver == null ? new ArrayList<>() : dataSaver;
    }

    public final String getHash() {
        return StringDefaults.orEmpty(hash);
    }

    public final void setData(List<String> data) {
        this.data = data;
    }

    public final void setDataSaver(List<String> dataSaver) {
        this.dataSaver = dataSaver;
    }

    public final void setHash(String hash) {
        this.hash = hash;
    }
}
