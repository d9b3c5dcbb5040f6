/*
 * Wraps a single chapter's content together with a message and Props. A null content or props
 * field gives a new, unsaved instance, and msg goes through StringDefaults.orEmpty.
 */
package com.welvovio.api.remanga.model.chapter;

import defpackage.StringDefaults;

@SuppressWarnings("unused")
public final class Chapter {
    private ChapterContent content;
    private String msg;
    private Props props;

    public final ChapterContent getContent() {
        return content == null ? new ChapterContent() : content;
    }

    public final String getMsg() {
        return StringDefaults.orEmpty(msg);
    }

    public final Props getProps() {
        return props == null ? new Props() : props;
    }

    public final void setContent(ChapterContent content) {
        this.content = content;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setProps(Props props) {
        this.props = props;
    }
}
