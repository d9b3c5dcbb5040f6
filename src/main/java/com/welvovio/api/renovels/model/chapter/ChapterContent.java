/*
 * Holds one chapter's data as Gson reads it and builds the chapter's page link. The publishers
 * field goes through PublisherAdapter, so a malformed or non-array value becomes an empty list
 * instead of failing the whole chapter. getUrl takes a novel link and pulls the novel's directory
 * segment out of it. It then fills that segment and this chapter's id into
 * LinkTemplates.chapterTemplate().
 */
package com.welvovio.api.renovels.model.chapter;

import com.welvovio.api.renovels.adapter.PublisherAdapter;
import com.welvovio.api.renovels.model.info.Publisher;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import defpackage.StringDefaults;
import kotlin.text.Regex;
import defpackage.LinkTemplates;

import java.util.ArrayList;
import java.util.List;

public final class ChapterContent {

    @SerializedName("branch_id")
    private int branchId;
    /**
     * chapter is a String, so a number such as 12.5 keeps its exact written form instead of being
     * parsed.
     */
    private String chapter;
    private String content;
    private int id;
    @SerializedName("is_paid")
    private boolean isPaid;
    private String name;
    private String price;
    @SerializedName("pub_date")
    private String pubDate;
    /**
     * Without this adapter, a publishers value that is not an array would make Gson throw for the
     * whole ChapterContent.
     */
    @JsonAdapter(PublisherAdapter.class)
    private List<Publisher> publishers;
    private int score;
    private int tome;
    @SerializedName("upload_date")
    private String uploadDate;
    @SerializedName("view_id")
    private String viewId;

    public final int getBranchId() {
        return this.branchId;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final String getChapter() {
        return StringDefaults.orEmpty(this.chapter);
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final String getContent() {
        return StringDefaults.orEmpty(this.content);
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(this.name);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean isPaid() {
        return this.isPaid;
    }

    public final void setPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    public final String getPrice() {
        return StringDefaults.orEmpty(this.price);
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getPubDate() {
        return StringDefaults.orEmpty(this.pubDate);
    }

    public final void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public final List<Publisher> getPublishers() {
        return this.publishers == null ? new ArrayList<>() : this.publishers;
    }

    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final int getTome() {
        return this.tome;
    }

    public final void setTome(int tome) {
        this.tome = tome;
    }

    public final String getUploadDate() {
        return StringDefaults.orEmpty(this.uploadDate);
    }

    public final void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public final String getViewId() {
        return StringDefaults.orEmpty(this.viewId);
    }

    public final void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public final String getUrl(String novelLink) {
        Intrinsics.checkParameterIsNotNull(novelLink, "novelLink");
        // Greedy matching: the first .* runs to the last slash that still leaves a ? after it, and
        // the group takes everything from there to the last ?; novels/some-dir?p=1 gives some-dir.
        // A link without ? does not match, so replace returns the whole link, and that whole link
        // is then used as {dir}.
        Regex regex = new Regex(".*/(.*)\\?.*");
        // The path segment in front of the query string is the novel's dir
        String dir = regex.replace(novelLink, "$1");
        String chapterTemplate = LinkTemplates.chapterTemplate();
        // Placeholders are matched ignoring case, and every occurrence is replaced; with dir
        // some-dir and id 42, each {dir} becomes some-dir and each {chapter_id} becomes 42.
        return StringsKt.replace(StringsKt.replace(chapterTemplate, "{dir}", dir, true),
                "{chapter_id}", String.valueOf(this.id), true);
    }
}
