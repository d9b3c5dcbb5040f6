package xyz.caldezo.api.source.shikimori.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

import java.io.Serializable;

/**
 * Container for credentials
 */
public final class OAuthToken implements Serializable {

    /**
     * The received authorization token.
     */
    @SerializedName("access_token")
    private volatile String accessToken = "";

    /**
     * Creation time of the token
     */
    @SerializedName("created_at")
    private volatile long createdAt;

    /**
     * Time before the token expires
     */
    @SerializedName("expires_in")
    private volatile long expiresIn;

    /**
     * Token. Helps to obtain access token in case it expires
     */
    @SerializedName("refresh_token")
    private volatile String refreshToken = "";

    /**
     * The type of the token.
     */
    @SerializedName("token_type")
    private volatile String tokenType = "";

    /**
     * @return the access token
     */
    public final String getAccessToken() {
        return StringDefaults.orEmpty(accessToken);
    }

    /**
     * Return authorization data to send right to HTTP server
     *
     * @return authorization data right in the line
     */
    public final String getAuthorizationHeaderData() {
        // Joins type and token with a single space character. For example, type "Bearer" and token
        // "abc" give "Bearer abc", the form sent as an HTTP Authorization value. Neither part is
        // checked here.
        return this.getTokenType() + ' ' + this.getAccessToken();
    }

    /**
     * @return creation time of the token
     */
    public final long getCreatedAt() {
        // Stored as received. This class computes no expiry from createdAt and expiresIn.
        return this.createdAt;
    }

    /**
     * @see #getCreatedAt
     */
    public final long getExpiresIn() {
        return this.expiresIn;
    }

    /**
     * @return refresh token
     */
    public final String getRefreshToken() {
        return StringDefaults.orEmpty(refreshToken);
    }

    /**
     * @return type of token
     */
    public final String getTokenType() {
        return StringDefaults.orEmpty(tokenType);
    }

    /**
     * Install access token
     */
    public final void setAccessToken(String accessToken) {
        // Fields start empty and setters refuse null. The getters still go through
        // StringDefaults.orEmpty because Gson can assign the fields without these setters.
        Intrinsics.checkNotNull(accessToken, "<set-?>");
        this.accessToken = accessToken;
    }

    /**
     * @see #getCreatedAt
     */
    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * @see #getCreatedAt
     */
    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * Install refresh token
     */
    public final void setRefreshToken(String refreshToken) {
        Intrinsics.checkNotNull(refreshToken, "<set-?>");
        this.refreshToken = refreshToken;
    }

    /**
     * Install type of token
     */
    public final void setTokenType(String tokenType) {
        Intrinsics.checkNotNull(tokenType, "<set-?>");
        this.tokenType = tokenType;
    }
}
