/*
 * Holds OAuth token data read by Gson and computes whether it is usable and the value for an
 * Authorization header. Each field is volatile, so single reads and writes are seen across
 * threads. A method that reads several fields, such as isAuthorized, takes no lock around them.
 * createdAt is kept in epoch seconds.
 */
package com.welvovio.api.mdl.model.auth;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class MDLOAuthCredentials implements Serializable {
    @SerializedName("access_token")
    private volatile String accessToken = "";
    private volatile long createdAt;
    @SerializedName("expires_in")
    private volatile long expiresIn;
    @SerializedName("refresh_token")
    private volatile String refreshToken = "";
    @SerializedName("token_type")
    private volatile String tokenType = "";

    public final String getTokenType() {
        return StringDefaults.orEmpty(this.tokenType);
    }

    public final void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public final String getAccessToken() {
        return StringDefaults.orEmpty(this.accessToken);
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final long getExpiresIn() {
        // getCreatedAt returns the current time instead of 0, so the check is true only if the
        // clock itself reads 0. While createdAt stays 0, this assignment does not run.
        if (getCreatedAt() == 0) {
            this.createdAt = System.currentTimeMillis() / 1000;
        }
        return this.expiresIn;
    }

    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final String getRefreshToken() {
        return StringDefaults.orEmpty(this.refreshToken);
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    // Seconds since the epoch; the current time while unset
    public final long getCreatedAt() {
        long createdAt = this.createdAt;
        // Integer division drops milliseconds; for example, 5,000,999 ms gives 5000 seconds.
        return createdAt == 0 ? System.currentTimeMillis() / 1000 : createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final boolean isAuthorized() {
        // All three strings must be non-empty; a missing refresh token alone makes this false.
        return getAccessToken().length() > 0 && getRefreshToken().length() > 0 && getTokenType().length() > 0;
    }

    public final String getAuthorizationHeaderData() {
        // A token type of "Bearer" and an access token of "abc" give "Bearer abc"; an empty type
        // gives " abc".
        return getTokenType() + ' ' + getAccessToken();
    }
}
