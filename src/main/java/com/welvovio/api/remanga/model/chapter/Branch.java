/*
 * Describes one branch of a title: its id, last chapter, publishers, start-reading point and
 * chapter count. When a field is null, the object and list getters build a fresh empty instance.
 * That instance is not stored back, so changes made to it are lost, and two calls return different
 * objects.
 */
package com.welvovio.api.remanga.model.chapter;

import com.welvovio.api.remanga.model.info.Publisher;
import com.welvovio.api.remanga.model.info.StartReading;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class Branch {
    private int id;
    @SerializedName(value = "last_chapter")
    private LastChapter lastChapter;
    private List<Publisher> publishers;
    @SerializedName(value = "start_reading")
    private StartReading startReading;
    /**
     * Gson reads total_chapters and also accepts count_chapters in its place. If both keys appear,
     * the one processed last sets the value.
     */
    @SerializedName(value = "total_chapters", alternate = "count_chapters")
    private int totalChapters;

    public final int getId() {
        return id;
    }

    public final LastChapter getLastChapter() {
        return lastChapter == null ? new LastChapter() : lastChapter;
    }

    public final List<Publisher> getPublishers() {
        return publishers == null ? new ArrayList<>() : publishers;
    }

    public final StartReading getStartReading() {
        return startReading == null ? new StartReading() : startReading;
    }

    public final int getTotalChapters() {
        return totalChapters;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastChapter(LastChapter lastChapter) {
        this.lastChapter = lastChapter;
    }

    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    public final void setStartReading(StartReading startReading) {
        this.startReading = startReading;
    }

    public final void setTotalChapters(int totalChapters) {
        this.totalChapters = totalChapters;
    }
}
