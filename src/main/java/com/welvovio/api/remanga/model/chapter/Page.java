/*
 * Holds one page entry: id, page number, link and comment count, with count_comments mapped from
 * its snake_case key. PagesAdapter groups these into page lists. link goes through
 * StringDefaults.orEmpty, and each int reads 0 when its key is absent.
 */
package com.welvovio.api.remanga.model.chapter;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

@SuppressWarnings("unused")
public final class Page {
    @SerializedName(value = "count_comments")
    private int countComments;
    private int id;
    private String link;
    private int page;

    public final int getCountComments() {
        return countComments;
    }

    public final int getId() {
        return id;
    }

    public final String getLink() {
        return StringDefaults.orEmpty(link);
    }

    public final int getPage() {
        return page;
    }

    public final void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setPage(int page) {
        this.page = page;
    }
}
