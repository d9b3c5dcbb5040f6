/*
 * Groups a chapter list, a count and the first and last chapters; a null list or chapter field
 * reads as a new empty list or a new DesuChapter rather than null.
 */
package com.welvovio.api.desu.model.chapters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class DesuChapters {
    /**
     * The JSON key is "list", not the field name.
     */
    @SerializedName("list")
    private List<DesuChapter> chapters;
    /**
     * Stored on its own and never checked against the list size.
     */
    private int count;
    private DesuChapter first;
    private DesuChapter last;

    public final List<DesuChapter> getChapters() {
        List<DesuChapter> list = this.chapters;
        return list == null ? new ArrayList() : list;
    }

    public final int getCount() {
        return this.count;
    }

    public final DesuChapter getFirst() {
        DesuChapter desuChapter = this.first;
        // The fallback is not stored; each call builds another empty chapter with id 0.
        return desuChapter == null ? new DesuChapter() : desuChapter;
    }

    public final DesuChapter getLast() {
        DesuChapter desuChapter = this.last;
        return desuChapter == null ? new DesuChapter() : desuChapter;
    }

    public final void setChapters(List<DesuChapter> list) {
        this.chapters = list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setFirst(DesuChapter desuChapter) {
        this.first = desuChapter;
    }

    public final void setLast(DesuChapter desuChapter) {
        this.last = desuChapter;
    }
}
