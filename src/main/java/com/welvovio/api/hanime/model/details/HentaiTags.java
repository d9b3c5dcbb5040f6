package com.welvovio.api.hanime.model.details;

import defpackage.HanimeStrings;

/**
 * Model representation of Tags information
 */
public final class HentaiTags {

    /**
     * count and id default to 0. getText passes the stored text through HanimeStrings.orEmpty.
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
        return HanimeStrings.orEmpty(this.text);
    }

    public final void setText(String text) {
        this.text = text;
    }
}
