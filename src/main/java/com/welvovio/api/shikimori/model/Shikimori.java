package com.welvovio.api.shikimori.model;

import defpackage.StringDefaults;

/**
 * Holds the application's name, developer name and OAuth client settings. Fields start as empty
 * strings. Setters store whatever is passed, including null, and every getter reads through
 * StringDefaults.orEmpty.
 */
final public class Shikimori {
    private String appName = "";
    private String devName = "";
    private String clientId = "";
    private String clientSecret = "";
    private String redirectUri = "";

    final public String getAppName() {
        return StringDefaults.orEmpty(appName);
    }

    final public void setAppName(final String appName) {
        this.appName = appName;
    }

    final public String getClientId() {
        return StringDefaults.orEmpty(clientId);
    }

    final public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    final public String getClientSecret() {
        return StringDefaults.orEmpty(clientSecret);
    }

    final public void setClientSecret(final String clientSecret) {
        this.clientSecret = clientSecret;
    }

    final public String getDevName() {
        return StringDefaults.orEmpty(devName);
    }

    final public void setDevName(final String devName) {
        this.devName = devName;
    }

    final public String getRedirectUri() {
        return StringDefaults.orEmpty(redirectUri);
    }

    final public void setRedirectUri(final String redirectUri) {
        this.redirectUri = redirectUri;
    }
}
