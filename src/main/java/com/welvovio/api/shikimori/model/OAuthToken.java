/*
 * Holds an OAuth token response parsed by Gson and builds an Authorization header value from it.
 * Every field is volatile, so a write on one thread is seen by later reads on another. Setters
 * store null as given, and the string getters pass through StringDefaults.orEmpty.
 */
package com.welvovio.api.shikimori.model;

import com.google.gson.annotations.SerializedName;

import defpackage.StringDefaults;

import java.io.Serializable;

public final class OAuthToken implements Serializable {

  @SerializedName("access_token")
  private volatile String accessToken = "";

  @SerializedName("refresh_token")
  private volatile String refreshToken = "";

  @SerializedName("expires_in")
  private volatile long expiresIn;

  @SerializedName("token_type")
  private volatile String tokenType = "";

  @SerializedName("created_at")
  private volatile long createdAt;

  public final String getAccessToken() {
    return StringDefaults.orEmpty(accessToken);
  }

  public final void setAccessToken(final String accessToken) {
    this.accessToken = accessToken;
  }

  /**
   * Joins the type and the token with one space, so "Bearer" and "abc" give "Bearer abc". The two
   * volatile fields are read separately.
   */
  public final String getAuthorizationHeaderData() {
    return getTokenType() + " " + getAccessToken();
  }

  public final long getCreatedAt() {
    return createdAt;
  }

  public final void setCreatedAt(final long createdAt) {
    this.createdAt = createdAt;
  }

  public final long getExpiresIn() {
    return expiresIn;
  }

  public final void setExpiresIn(final long expiresIn) {
    this.expiresIn = expiresIn;
  }

  public final String getRefreshToken() {
    return StringDefaults.orEmpty(refreshToken);
  }

  public final void setRefreshToken(final String refreshToken) {
    this.refreshToken = refreshToken;
  }

  public final String getTokenType() {
    return StringDefaults.orEmpty(tokenType);
  }

  public final void setTokenType(final String tokenType) {
    this.tokenType = tokenType;
  }
}
