/*
 * Top-level novel list response: a status string and the Data holding the items and the paging.
 * getData returns a new Data, which is not stored, when the field is unset.
 */
package com.welvovio.api.darknovels.models;

import defpackage.StringDefaults;

public final class NovelList {
    private Data data;
    private String status;

    public final Data getData() {
        Data data = this.data;
        return data == null ? new Data() : data;
    }

    public final String getStatus() {
        return StringDefaults.orEmpty(this.status);
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
