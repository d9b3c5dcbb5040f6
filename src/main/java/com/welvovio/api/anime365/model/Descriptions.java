package com.welvovio.api.anime365.model;

import defpackage.NullSafeStrings;

/**
 * Each getter returns an empty string for a missing field, and updatedDateTime stays the raw
 * string received rather than a parsed date.
 */
public final class Descriptions {
    private String source;
    private String updatedDateTime;
    private String value;

    public final String getSource() {
        return NullSafeStrings.orEmpty(source);
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getUpdatedDateTime() {
        return NullSafeStrings.orEmpty(updatedDateTime);
    }

    public final void setUpdatedDateTime(String updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public final String getValue() {
        return NullSafeStrings.orEmpty(value);
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
