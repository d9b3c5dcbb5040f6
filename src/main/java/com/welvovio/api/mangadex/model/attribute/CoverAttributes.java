/*
 * Cover attributes: file name, description, locale, volume, version, and creation and update
 * times. Missing strings read as empty and a missing version as 0. Each date getter falls back to
 * a new DateTime for the current time, built on each call and not stored.
 */
package com.welvovio.api.mangadex.model.attribute;

import defpackage.StringDefaults;

import java.io.Serializable;

import org.joda.time.DateTime;

public final class CoverAttributes implements Serializable {
    private DateTime createdAt;

    private String description;

    /**
     * The getter never returns null, so a cover with no file name yields an empty name.
     */
    private String fileName;

    private String locale;

    private DateTime updatedAt;

    private int version;

    private String volume;

    /**
     * An unset createdAt makes each call return a different instant.
     */
    public final DateTime getCreatedAt() {
        return createdAt == null ? new DateTime() : createdAt;
    }

    public final String getDescription() {
        return StringDefaults.orEmpty(description);
    }

    public final String getFileName() {
        return StringDefaults.orEmpty(fileName);
    }

    public final String getLocale() {
        return StringDefaults.orEmpty(locale);
    }

    public final DateTime getUpdatedAt() {
        return updatedAt == null ? new DateTime() : updatedAt;
    }

    public final int getVersion() {
        return version;
    }

    public final String getVolume() {
        return StringDefaults.orEmpty(volume);
    }

    public final void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final void setVolume(String volume) {
        this.volume = volume;
    }
}
