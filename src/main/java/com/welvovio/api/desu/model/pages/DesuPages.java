/*
 * Wraps the "list" array of page images. getImages swaps a null field for a new empty list, so an
 * absent key reads as zero pages.
 */
package com.welvovio.api.desu.model.pages;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of image pages
 */
public final class DesuPages {

    @SerializedName("list")
    private List<DesuImage> images;

    public final List<DesuImage> getImages() {
        List<DesuImage> list = this.images;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setImages(List<DesuImage> list) {
        this.images = list;
    }
}
