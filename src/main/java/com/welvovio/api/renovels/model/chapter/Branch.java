/*
 * Describes one branch of a title as Gson reads it: id, image, latest chapter, publishers, reading
 * start point and chapter total. The nested objects and the list are never returned as null. A
 * missing value yields a new empty instance on each getter call, and that instance is not stored
 * back into the field.
 */
package com.welvovio.api.renovels.model.chapter;

import com.welvovio.api.renovels.model.info.Publisher;
import com.welvovio.api.renovels.model.info.StartReading;
import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class Branch {

    private int id;
    private String img;
    @SerializedName("last_chapter")
    private LastChapter lastChapter;
    private List<Publisher> publishers;
    @SerializedName("start_reading")
    private StartReading startReading;
    /**
     * Gson reads the chapter count from either total_chapters or count_chapters and writes it back
     * as total_chapters; if an object holds both keys, the one read last wins.
     */
    @SerializedName(alternate = {"count_chapters"}, value = "total_chapters")
    private int totalChapters;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getImg() {
        return StringDefaults.orEmpty(this.img);
    }

    public final void setImg(String img) {
        this.img = img;
    }

    /**
     * A default LastChapter built here is not kept, so changing it has no effect on this Branch;
     * call setLastChapter instead.
     */
    public final LastChapter getLastChapter() {
        return this.lastChapter == null ? new LastChapter() : this.lastChapter;
    }

    public final void setLastChapter(LastChapter lastChapter) {
        this.lastChapter = lastChapter;
    }

    /**
     * Publishers here are read by Gson's plain list handling, so a non-array value fails instead
     * of falling back to an empty list as it does in ChapterContent.
     */
    public final List<Publisher> getPublishers() {
        return this.publishers == null ? new ArrayList<>() : this.publishers;
    }

    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    public final StartReading getStartReading() {
        return this.startReading == null ? new StartReading() : this.startReading;
    }

    public final void setStartReading(StartReading startReading) {
        this.startReading = startReading;
    }

    public final int getTotalChapters() {
        return this.totalChapters;
    }

    public final void setTotalChapters(int totalChapters) {
        this.totalChapters = totalChapters;
    }
}
