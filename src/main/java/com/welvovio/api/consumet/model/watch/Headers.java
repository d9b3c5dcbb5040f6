package com.welvovio.api.consumet.model.watch;

import com.google.gson.annotations.SerializedName;

import defpackage.NonNullStrings;

import java.io.Serializable;

/**
 * The JSON keys are the header names "Referer" and "User-Agent", not the field names. Renaming
 * these fields does not change which keys are read.
 */
public final class Headers implements Serializable {
    @SerializedName("Referer")
    private String referer;
    @SerializedName("User-Agent")
    private String userAgent;
    private String watchsb;

    public final String getReferer() {
        return NonNullStrings.orEmpty(this.referer);
    }

    public final String getUserAgent() {
        return NonNullStrings.orEmpty(this.userAgent);
    }

    public final String getWatchsb() {
        return NonNullStrings.orEmpty(this.watchsb);
    }

    public final void setReferer(String referer) {
        this.referer = referer;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final void setWatchsb(String watchsb) {
        this.watchsb = watchsb;
    }
}
