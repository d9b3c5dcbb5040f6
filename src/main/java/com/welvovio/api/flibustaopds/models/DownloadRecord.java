/*
 * Describes one downloadable file by type, extension, display label and a relative url. The string
 * getters pass stored values through StringDefaults.orEmpty, while getUrl joins
 * UrlConfig.baseUrl() to the stored path. The three-argument constructor needs non-null strings
 * and leaves url unset. The copy constructor copies only type, extension and displayType, so url
 * has to be set again after a copy.
 */
package com.welvovio.api.flibustaopds.models;

import defpackage.StringDefaults;
import kotlin.jvm.internal.Intrinsics;
import defpackage.UrlConfig;

/**
 * Model reference for download record
 */
public final class DownloadRecord {

    private String type;
    private String extension;
    private String displayType;
    private String url;

    public final String getDisplayType() {
        return StringDefaults.orEmpty(this.displayType);
    }

    public final String getExtension() {
        return StringDefaults.orEmpty(this.extension);
    }

    public final String getType() {
        return StringDefaults.orEmpty(this.type);
    }

    public final String getUrl() {
        // The address is rebuilt on each call from the current UrlConfig.baseUrl() and the stored
        // relative path, so the base is never saved in the record.
        return UrlConfig.baseUrl() + this.url;
    }

    public final void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public DownloadRecord(String type, String extension, String displayType) {
        // All three checks run before any field is assigned, so a null argument throws and no
        // field is set.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(displayType, "displayType");
        this.type = type;
        this.extension = extension;
        this.displayType = displayType;
    }

    /**
     * Copies through the source's getters, so the values pass through StringDefaults.orEmpty. A
     * null source leaves all three fields null.
     */
    public DownloadRecord(DownloadRecord downloadRecord) {
        this.type = downloadRecord != null ? downloadRecord.getType() : null;
        this.extension = downloadRecord != null ? downloadRecord.getExtension() : null;
        this.displayType = downloadRecord != null ? downloadRecord.getDisplayType() : null;
    }
}
