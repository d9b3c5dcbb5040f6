/*
 * One description text of an anime, with its source and update time kept as strings and not parsed
 * as dates. Each getter routes its field through StringDefaults.orEmpty instead of returning it
 * directly, which keeps reads uniform for screens showing several descriptions.
 */
package com.welvovio.api.anime365.model;

import defpackage.StringDefaults;

public final class Descriptions {
    private String source;
    private String updatedDateTime;
    private String value;

    public final String getSource() {
        return StringDefaults.orEmpty(source);
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getUpdatedDateTime() {
        return StringDefaults.orEmpty(updatedDateTime);
    }

    public final void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public final String getValue() {
        return StringDefaults.orEmpty(value);
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
