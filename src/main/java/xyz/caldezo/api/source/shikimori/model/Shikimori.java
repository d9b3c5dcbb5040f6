package xyz.caldezo.api.source.shikimori.model;

import kotlin.jvm.internal.Intrinsics;
import defpackage.StringDefaults;

/**
 * The data structure for authorization.
 */
public final class Shikimori {

    /**
     * The name of the application.
     */
    private String appName = "";

    /**
     * The name of the developer.
     */
    private String devName = "";

    /**
     * Client id
     */
    private String clientId = "";

    /**
     * Client secret
     */
    private String clientSecret = "";

    /**
     * Redirect URL
     */
    private String redirectUri = "";

    /**
     * @return The name of the application
     */
    public final String getAppName() {
        // Every field starts as an empty string and each setter refuses null, so through this API
        // the fields stay non-null. The getters wrap them anyway.
        return StringDefaults.orEmpty(appName);
    }

    /**
     * @return client id
     */
    public final String getClientId() {
        return StringDefaults.orEmpty(clientId);
    }

    /**
     * @return client secret
     */
    public final String getClientSecret() {
        return StringDefaults.orEmpty(clientSecret);
    }

    /**
     * @return the name of the developer
     */
    public final String getDevName() {
        return StringDefaults.orEmpty(devName);
    }

    /**
     * @return redirect URL
     */
    public final String getRedirectUri() {
        return StringDefaults.orEmpty(redirectUri);
    }

    /**
     * Install the name of your application
     */
    public final void setAppName(String appName) {
        // The null check runs before the assignment, so a refused call keeps the previous value.
        // The other setters follow the same order.
        Intrinsics.checkNotNull(appName, "<set-?>");
        this.appName = appName;
    }

    /**
     * Install client id
     */
    public final void setClientId(String clientId) {
        Intrinsics.checkNotNull(clientId, "<set-?>");
        this.clientId = clientId;
    }

    /**
     * Install client secret
     */
    public final void setClientSecret(String clientSecret) {
        Intrinsics.checkNotNull(clientSecret, "<set-?>");
        this.clientSecret = clientSecret;
    }

    /**
     * Set the name of the developer
     */
    public final void setDevName(String devName) {
        Intrinsics.checkNotNull(devName, "<set-?>");
        this.devName = devName;
    }

    /**
     * Install redirect URL
     */
    public final void setRedirectUri(String redirectUri) {
        Intrinsics.checkNotNull(redirectUri, "<set-?>");
        this.redirectUri = redirectUri;
    }
}
