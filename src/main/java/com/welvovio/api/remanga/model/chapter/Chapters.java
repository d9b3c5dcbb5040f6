/*
 * Holds a list of ChapterContent entries with a message and Props, the many-chapter counterpart of
 * Chapter. A null content gives a new empty list, a null props gives a new Props, and msg goes
 * through StringDefaults.orEmpty.
 */
package com.welvovio.api.remanga.model.chapter;

import defpackage.StringDefaults;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class Chapters {
    private List<ChapterContent> content;
    private String msg;
    private Props props;

    public final List<ChapterContent> getContent() {
        return content == null ? new ArrayList<>() : content;
    }

    public final String getMsg() {
        return StringDefaults.orEmpty(msg);
    }

    public final Props getProps() {
        return props == null ? new Props() : props;
    }

    public final void setContent(List<ChapterContent> content) {
        this.content = content;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setProps(Props props) {
        this.props = props;
    }
}
