/*
 * A chapter resource with ChapterAttributes; getUrl appends the id, empty if unset, to the chapter
 * prefix.
 */
package com.welvovio.api.mangadex.model;

import com.welvovio.api.mangadex.model.attribute.ChapterAttributes;

import defpackage.MDexUrls;

import java.io.Serializable;

public final class MDexChapter extends MDexResponseData<ChapterAttributes> implements Serializable {
    public final String getUrl() {
        return MDexUrls.getChapterUrlPrefix() + getId();
    }
}
