package com.welvovio.api.hanime.model.details;

import defpackage.StringDefaults;

/**
 * Model representation of Tags information
 */
public final class HentaiTags {

    /**
     * count and id default to 0. getText passes the stored text through StringDefaults.orEmpty.
     */
    private int count;
    private int id;
    private String text;

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getText() {
        return StringDefaults.orEmpty(this.text);
    }

    public final void setText(String text) {
        this.text = text;
    }
}
