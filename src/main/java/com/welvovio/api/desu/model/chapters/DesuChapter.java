/*
 * Describes one chapter with its number, volume, title, status, view count, id and an int date;
 * the string getters pass through StringDefaults.orEmpty.
 */
package com.welvovio.api.desu.model.chapters;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class DesuChapter {
    /**
     * A float, so a JSON value such as 10.5 keeps its fraction.
     */
    private float ch;
    private int date;
    private int id;
    private String status;
    /**
     * Gson reads this from either the "title" or "name" key; when both appear, the one read last
     * wins, and output always uses "title".
     */
    @SerializedName(alternate = {"name"}, value = "title")
    private String title;
    private int views;
    /**
     * A string, unlike the chapter number, so the value is kept as sent.
     */
    private String vol;

    public final float getCh() {
        return this.ch;
    }

    public final int getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final String getStatus() {
        return StringDefaults.orEmpty(this.status);
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final int getViews() {
        return this.views;
    }

    public final String getVol() {
        return StringDefaults.orEmpty(this.vol);
    }

    public final void setCh(float ch) {
        this.ch = ch;
    }

    public final void setDate(int date) {
        this.date = date;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setViews(int views) {
        this.views = views;
    }

    public final void setVol(String vol) {
        this.vol = vol;
    }
}
