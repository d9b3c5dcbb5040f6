/*
 * Holds a response with a msg text and a Content payload. getContent returns a new empty Content
 * when none is set, and getMsg passes msg through StringDefaults.orEmpty.
 */
package com.welvovio.api.renovels.model.user;

import defpackage.StringDefaults;

public final class AuthorizationResponse {
    private Content content;
    private String msg;

    public final Content getContent() {
        Content content = this.content;
        return content == null ? new Content() : content;
    }

    public final String getMsg() {
        return StringDefaults.orEmpty(this.msg);
    }

    public final void setContent(Content content) {
        this.content = content;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
