/*
 * Holds an access token, a refresh token and two long timing values; the two strings start as
 * empty strings and their setters reject null, while the two longs read 0 until set.
 */
package com.welvovio.api.darknovels.models.user;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

public final class Token {
    private String accessToken = "";
    /**
     * No unit is fixed here; the value is stored and returned unchanged.
     */
    private long createdAt;
    private long expiresIn;
    private String refreshToken = "";

    public final String getAccessToken() {
        return StringDefaults.orEmpty(this.accessToken);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getRefreshToken() {
        return StringDefaults.orEmpty(this.refreshToken);
    }

    public final void setAccessToken(String accessToken) {
        // Intrinsics.checkNotNullParameter throws on null, so the field keeps a non-null value
        // after any setter call.
        Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
        this.accessToken = accessToken;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "<set-?>");
        this.refreshToken = refreshToken;
    }
}
