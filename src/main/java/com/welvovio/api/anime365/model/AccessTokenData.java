/*
 * Holds the token that Gson reads from the JSON key access_token; the getter routes the field
 * through StringDefaults.orEmpty instead of returning it raw.
 */
package com.welvovio.api.anime365.model;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

public final class AccessTokenData {
    @SerializedName("access_token")
    private String accessToken;

    public final String getAccessToken() {
        return StringDefaults.orEmpty(accessToken);
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
