package com.welvovio.api.desu.model.pages;

import defpackage.StringDefaults;

/**
 * Model representation of image page res
 */
public final class DesuImage {

    /**
     * Sizes, id and page stay 0 when unset. Only img has a getter fallback.
     */
    private int height;
    private int id;
    private String img;
    private int page;
    private int width;

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns StringDefaults.orEmpty of the stored value rather than the field itself. setImg still
     * stores null as given.
     */
    public final String getImg() {
        return StringDefaults.orEmpty(this.img);
    }

    public final int getPage() {
        return this.page;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
