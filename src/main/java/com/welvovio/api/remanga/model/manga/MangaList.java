/*
 * Wraps a list of titles together with a message. getContent returns the stored list, or a new
 * empty ArrayList on each call when none is set, and getMsg routes msg through
 * StringDefaults.orEmpty.
 */
package com.welvovio.api.remanga.model.manga;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class MangaList {
    private List<MangaContent> content;
    private String msg;

    public final List<MangaContent> getContent() {
        List content = this.content;
        return content != null ? content : (List) (new ArrayList());
    }


    public final String getMsg() {
        return StringDefaults.orEmpty(this.msg);
    }


    public final void setContent(List<MangaContent> content) {
        this.content = content;
    }


    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
