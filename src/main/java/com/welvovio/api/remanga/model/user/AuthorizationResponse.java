/*
 * Holds a Gson-mapped authorization reply: a Content payload with the user data and token, plus a
 * message.
 */
package com.welvovio.api.remanga.model.user;

import defpackage.StringDefaults;

public final class AuthorizationResponse {

    private Content content;
    private String msg;

    /**
     * When content is null, each call returns a new empty Content that is never stored, so
     * anything set on it is lost; use setContent to keep values.
     */
    public final Content getContent() {
        return content == null ? new Content() : content;
    }

    public final void setContent(Content content) {
        this.content = content;
    }

    public final String getMsg() {
        return StringDefaults.orEmpty(msg);
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
