/*
 * Serializable chapter record with a name, URL, upload time and chapter number. name must be set
 * before getName is read, since the getter throws when it is null, while url starts as an empty
 * string and chapterNumber as -1.
 */
package com.welvovio.api.mangaplus.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Chapter implements Serializable {
    public String name;
    private String url = "";
    /**
     * Stays 0 until setDateUpload is called, and nothing here fixes its unit.
     */
    private long dateUpload;
    private float chapterNumber = -1;

    public final float getChapterNumber() {
        return this.chapterNumber;
    }

    public final long getDateUpload() {
        return this.dateUpload;
    }

    public final String getName() {
        String name = this.name;
        if (name != null) {
            return name;
        }
        Intrinsics.throwUninitializedPropertyAccessException("name");
        return null;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setChapterNumber(float chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public final void setDateUpload(long dateUpload) {
        this.dateUpload = dateUpload;
    }

    public final void setName(String name) {
        // Rejects null, so a name set through here keeps getName from throwing, though the public
        // field can still be assigned null directly.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }
}
