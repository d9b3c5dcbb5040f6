/*
 * Describes one chapter of a novel: ids, position, timestamps, title, counts and flags. isPaid is
 * worked out from the visible code each time it is called, not kept as a field of its own.
 */
package com.welvovio.api.darknovels.models;

import defpackage.StringDefaults;

/**
 * One chapter entry. String getters go through StringDefaults.orEmpty. The int and boolean fields
 * read 0 or false when unset.
 */
public final class Chapter {
    private int chapterId;
    /**
     * The timestamps are kept as text; nothing here parses or compares them.
     */
    private String createdAt;
    private boolean images;
    /**
     * Reads 0 when unset and is not checked against chapterId or against other chapters.
     */
    private int position;
    private String publishedAt;
    private boolean read;
    private String title;
    private String updatedAt;
    private int views;
    /**
     * Numeric code read by isPaid. When unset it reads 0, which isPaid treats as not paid.
     */
    private int visible;

    public final int getChapterId() {
        return this.chapterId;
    }

    public final String getCreatedAt() {
        return StringDefaults.orEmpty(this.createdAt);
    }

    public final boolean getImages() {
        return this.images;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getPublishedAt() {
        return StringDefaults.orEmpty(this.publishedAt);
    }

    public final boolean getRead() {
        return this.read;
    }

    public final String getTitle() {
        return StringDefaults.orEmpty(this.title);
    }

    public final String getUpdatedAt() {
        return StringDefaults.orEmpty(this.updatedAt);
    }

    public final int getViews() {
        return this.views;
    }

    public final int getVisible() {
        return this.visible;
    }

    /**
     * Only the exact value 1 counts: visible 1 gives true, while 0, 2 or any other value gives
     * false. The answer follows the current value, so setVisible changes it.
     */
    public final boolean isPaid() {
        return this.visible == 1;
    }

    public final void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setImages(boolean images) {
        this.images = images;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setViews(int views) {
        this.views = views;
    }

    /**
     * Any int is accepted; only 1 makes isPaid return true.
     */
    public final void setVisible(int visible) {
        this.visible = visible;
    }
}
