/*
 * Wraps a chapter-list reply: a list of ChapterContent entries, a message and Props with the
 * branch id and item total. A null list or Props yields a new empty object on each getter call,
 * and that object is not stored back.
 */
package com.welvovio.api.renovels.model.chapter;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

public final class Chapters {

    private List<ChapterContent> content;
    private String msg;
    private Props props;

    public final List<ChapterContent> getContent() {
        return content == null ? new ArrayList<>() : content;
    }

    public final void setContent(List<ChapterContent> content) {
        this.content = content;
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
