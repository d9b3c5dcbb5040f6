/*
 * Gson fills one entry from JSON, and callers read it through getters that turn null strings into
 * empty ones and a missing drama into a new Drama. List membership is kept only as listId.
 * getListType maps it to a category, and setListType writes a category back as that category's
 * getId(). copyFrom overwrites all twelve fields from another item, passing the list through that
 * same mapping.
 */
package com.welvovio.api.mdl.model.watchlist;

import com.welvovio.api.mdl.model.content.Drama;
import com.google.gson.annotations.SerializedName;

import defpackage.LibraryCategory;
import defpackage.StringDefaults;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

/**
 * One watchlist entry. The list it belongs to is held only as the numeric listId, and the
 * LibraryCategory is derived from it.
 */
public final class WatchlistItem implements Serializable {
    @SerializedName("date_finish")
    private String dateFinish;
    @SerializedName("date_start")
    private String dateStart;
    @SerializedName("title")
    private Drama drama;
    @SerializedName("episode_seen")
    private int episodeSeen;
    /**
     * Ids 1 to 6 have categories in getListType; any other id, including 0 when the key is absent,
     * reads as UNDEFINED.
     */
    @SerializedName("list_id")
    private int listId;
    private String note;
    private int priority;
    /**
     * Stored as a double and returned unrounded; no range is checked here.
     */
    private double rating;
    @SerializedName("rewatch_value")
    private int rewatchValue;
    private String tags;
    @SerializedName("times_rewatched")
    private int timesRewatched;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Strings and the drama are read through the getters, so nulls in the source arrive here as
     * empty strings or a new Drama. The Drama reference is shared, not copied. A null argument
     * throws NullPointerException on the first line.
     */
    public final void copyFrom(WatchlistItem from) {
        listId = from.listId;
        // This replaces the listId assigned on the line above with the getId() of the derived
        // category. For example, a source listId of 9 maps to UNDEFINED, and UNDEFINED's id is
        // what ends up stored.
        setListType(from.getListType());
        rating = from.rating;
        episodeSeen = from.episodeSeen;
        dateFinish = from.getDateFinish();
        dateStart = from.getDateStart();
        drama = from.getDrama();
        note = from.getNote();
        priority = from.priority;
        tags = from.getTags();
        timesRewatched = from.timesRewatched;
        rewatchValue = from.rewatchValue;
        updatedAt = from.getUpdatedAt();
    }

    public final String getDateFinish() {
        return StringDefaults.orEmpty(this.dateFinish);
    }

    public final String getDateStart() {
        return StringDefaults.orEmpty(this.dateStart);
    }

    /**
     * With a null field, each call returns a fresh Drama that is not stored, so edits to it are
     * dropped.
     */
    public final Drama getDrama() {
        return drama == null ? new Drama() : drama;
    }

    public final int getEpisodeSeen() {
        return this.episodeSeen;
    }

    public final int getListId() {
        return this.listId;
    }

    /**
     * Maps by fixed numbers rather than by calling getId(). For example, listId 3 gives
     * PLANTOWATCH, while 0 or 7 fall to the default and give UNDEFINED.
     */
    public final LibraryCategory getListType() {
        LibraryCategory listType;
        switch (this.listId) {
            case 1:
                listType = LibraryCategory.WATCHLIST;
                break;
            case 2:
                listType = LibraryCategory.COMPLETED;
                break;
            case 3:
                listType = LibraryCategory.PLANTOWATCH;
                break;
            case 4:
                listType = LibraryCategory.ONHOLD;
                break;
            case 5:
                listType = LibraryCategory.DROPPED;
                break;
            case 6:
                listType = LibraryCategory.NOTINTERESTED;
                break;
            default:
                listType = LibraryCategory.UNDEFINED;
        }

        return listType;
    }

    public final String getNote() {
        return StringDefaults.orEmpty(this.note);
    }

    public final int getPriority() {
        return this.priority;
    }

    public final double getRating() {
        return this.rating;
    }

    public final int getRewatchValue() {
        return this.rewatchValue;
    }

    public final String getTags() {
        return StringDefaults.orEmpty(this.tags);
    }

    public final int getTimesRewatched() {
        return this.timesRewatched;
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    public final void setDateFinish(String dateFinish) {
        this.dateFinish = dateFinish;
    }

    public final void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public final void setDrama(Drama drama) {
        this.drama = drama;
    }

    public final void setEpisodeSeen(int episodeSeen) {
        this.episodeSeen = episodeSeen;
    }

    public final void setListId(int listId) {
        this.listId = listId;
    }

    /**
     * Each case stores the chosen constant's own getId(), so the result is value.getId() for every
     * listed constant. A null value throws NullPointerException at the switch.
     */
    public final void setListType(LibraryCategory value) {
        int id;
        switch (value) {
            case WATCHLIST:
                id = LibraryCategory.WATCHLIST.getId();
                break;
            case COMPLETED:
                id = LibraryCategory.COMPLETED.getId();
                break;
            case PLANTOWATCH:
                id = LibraryCategory.PLANTOWATCH.getId();
                break;
            case DROPPED:
                id = LibraryCategory.DROPPED.getId();
                break;
            case ONHOLD:
                id = LibraryCategory.ONHOLD.getId();
                break;
            case NOTINTERESTED:
                id = LibraryCategory.NOTINTERESTED.getId();
                break;
            case UNDEFINED:
                id = LibraryCategory.UNDEFINED.getId();
                break;
            // Reached only by a constant not listed above, and it throws rather than leaving
            // listId unchanged.
            default:
                throw (new NoWhenBranchMatchedException());
        }

        listId = id;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setRating(double rating) {
        this.rating = rating;
    }

    public final void setRewatchValue(int rewatchValue) {
        this.rewatchValue = rewatchValue;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setTimesRewatched(int timesRewatched) {
        this.timesRewatched = timesRewatched;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
