/*
 * A manga resource with MangaAttributes; getUrl appends the id, empty if unset, to the manga
 * prefix.
 */
package com.welvovio.api.mangadex.model;

import com.welvovio.api.mangadex.model.attribute.MangaAttributes;

import defpackage.MDexUrls;

import java.io.Serializable;

public final class MDexManga extends MDexResponseData<MangaAttributes> implements Serializable {
    public final String getUrl() {
        return MDexUrls.getMangaUrlPrefix() + getId();
    }
}
