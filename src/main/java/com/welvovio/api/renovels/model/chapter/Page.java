/*
 * One page entry of a chapter as Gson reads it: id, page number, link and comment count, with
 * count_comments mapped by @SerializedName.
 */
package com.welvovio.api.renovels.model.chapter;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class Page {

    @SerializedName("count_comments")
    private int countComments;
    private int id;
    private String link;
    /**
     * page and id stay 0 when their key is missing, so 0 cannot be told apart from an absent
     * value.
     */
    private int page;

    public final String getLink() {
        return StringDefaults.orEmpty(link);
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getCountComments() {
        return countComments;
    }

    public final void setCountComments(int countComments) {
        this.countComments = countComments;
    }
}
