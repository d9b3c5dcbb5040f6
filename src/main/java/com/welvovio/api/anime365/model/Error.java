/*
 * Error part of API responses, holding an int code and a message. AccessToken and Episode return a
 * new Error with code 0 when no error was sent.
 */
package com.welvovio.api.anime365.model;

import defpackage.StringDefaults;

public final class Error {
    private int code;
    private String message;

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMessage() {
        return StringDefaults.orEmpty(message);
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
