package com.welvovio.api.remanga.model.manga;

import defpackage.StringDefaults;

/**
 * Wrapper for one title. When content is null, getContent builds a new MangaContent on each call,
 * and its getUrl reaches Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class MangaDetails {
    private MangaContent content;
    private String msg;

    public final MangaContent getContent() {
        MangaContent content = this.content;
        return content != null ? content : new MangaContent();
    }


    public final String getMsg() {
        return StringDefaults.orEmpty(this.msg);
    }


    public final void setContent(MangaContent content) {
        this.content = content;
    }


    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
