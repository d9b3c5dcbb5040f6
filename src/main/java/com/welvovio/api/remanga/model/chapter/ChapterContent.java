/*
 * Holds one chapter's data as Gson reads it. Custom adapters handle the irregular pages and
 * publishers fields, and getUrl builds the chapter's address from a manga link. String getters go
 * through StringDefaults.orEmpty, and list getters give a new empty ArrayList for a null field
 * without storing it.
 */
package com.welvovio.api.remanga.model.chapter;

import com.welvovio.api.remanga.adapter.PagesAdapter;
import com.welvovio.api.remanga.adapter.PublisherAdapter;
import com.welvovio.api.remanga.model.info.Publisher;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import defpackage.ChapterUrls;
import kotlin.text.Regex;
import defpackage.StringDefaults;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class ChapterContent {
    @SerializedName(value = "branch_id")
    private int branchId;
    private String chapter;
    private int id;
    private String name;
    /**
     * PagesAdapter wraps each lone page object into a one-element list, so the outer list keeps
     * one entry per JSON element.
     */
    @JsonAdapter(PagesAdapter.class)
    private List<? extends List<Page>> pages;
    @SerializedName("is_paid")
    private boolean isPaid;
    private String price;
    @SerializedName(value = "pub_date")
    private String pubDate;
    /**
     * PublisherAdapter leaves an empty list here instead of failing when the publishers value is
     * not an array or cannot be parsed.
     */
    @JsonAdapter(PublisherAdapter.class)
    private List<Publisher> publishers;
    private int score;
    private int tome;
    @SerializedName(value = "upload_date")
    private String uploadDate;
    @SerializedName(value = "view_id")
    private String viewId;

    public final int getBranchId() {
        return branchId;
    }

    public final String getChapter() {
        return StringDefaults.orEmpty(chapter);
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return StringDefaults.orEmpty(name);
    }

    public final List<List<Page>> getPages() {
        // The cast from the wildcard type is unchecked. The elements are still List<Page>, so
        // reading pages from it stays sound.
        return pages == null ? new ArrayList<>() : (List<List<Page>>) pages;
    }

    public final String getPrice() {
        return StringDefaults.orEmpty(price);
    }

    public final String getPubDate() {
        return StringDefaults.orEmpty(pubDate);
    }

    public final List<Publisher> getPublishers() {
        return publishers == null ? new ArrayList<>() : publishers;
    }

    public final int getScore() {
        return score;
    }

    public final int getTome() {
        return tome;
    }

    public final String getUploadDate() {
        return StringDefaults.orEmpty(uploadDate);
    }

    public final String getUrl(String mangaLink) {
        // the manga directory is the last path segment before the query string
        String group = new Regex(".*/(.*)\\?.*").replace(mangaLink, "$1");
        String template = ChapterUrls.template();
        // Kotlin's replace with ignoreCase true swaps every occurrence. With group "title" and id
        // 42, {dir} becomes "title" and {chapter_id} becomes "42".
        String withDir = StringsKt.replace(template, "{dir}", group, true);
        return StringsKt.replace(withDir, "{chapter_id}", String.valueOf(id), true);
    }

    public final String getViewId() {
        return StringDefaults.orEmpty(viewId);
    }

    public final boolean isPaid() {
        return isPaid;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPages(List<? extends List<Page>> pages) {
        this.pages = pages;
    }

    public final void setPaid(boolean paid) {
        isPaid = paid;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public final void setPublishers(List<Publisher> publishers) {
        this.publishers = publishers;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setTome(int tome) {
        this.tome = tome;
    }

    public final void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public final void setViewId(String viewId) {
        this.viewId = viewId;
    }
}
