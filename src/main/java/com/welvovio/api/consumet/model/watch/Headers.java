/*
 * Holds header values that come with a watch response. Gson maps the JSON keys "Referer" and
 * "User-Agent" onto referer and userAgent, while watchsb uses its field name as its key.
 */
package com.welvovio.api.consumet.model.watch;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class Headers implements Serializable {
    /**
     * The JSON key is fixed by the annotation, so renaming the field does not change the mapping,
     * but removing the annotation would.
     */
    @SerializedName("Referer")
    private String referer;
    @SerializedName("User-Agent")
    private String userAgent;
    private String watchsb;

    public final String getReferer() {
        return StringDefaults.orEmpty(this.referer);
    }

    public final String getUserAgent() {
        return StringDefaults.orEmpty(this.userAgent);
    }

    public final String getWatchsb() {
        return StringDefaults.orEmpty(this.watchsb);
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
