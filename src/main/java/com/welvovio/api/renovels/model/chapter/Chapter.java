/*
 * Wraps a single-chapter reply: the chapter body in ChapterContent, a message and paging Props.
 * getContent and getProps never return null, but they hand back new, unstored objects when the
 * fields are absent.
 */
package com.welvovio.api.renovels.model.chapter;

import defpackage.StringDefaults;

public final class Chapter {

    private ChapterContent content;
    private String msg;
    private Props props;

    public final ChapterContent getContent() {
        return content == null ? new ChapterContent() : content;
    }

    public final void setContent(ChapterContent chapterContent) {
        this.content = chapterContent;
    }

    public final String getMsg() {
        return StringDefaults.orEmpty(msg);
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final Props getProps() {
        return props == null ? new Props() : props;
    }

    public final void setProps(Props props) {
        this.props = props;
    }
}
