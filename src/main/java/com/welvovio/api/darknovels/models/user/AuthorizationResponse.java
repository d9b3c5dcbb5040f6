/*
 * Carries a user-data block and a status string from an authorization reply; neither getter
 * returns null, as getData builds a new UserData that is not stored and getStatus passes the field
 * through StringDefaults.orEmpty.
 */
package com.welvovio.api.darknovels.models.user;

import defpackage.StringDefaults;

public final class AuthorizationResponse {
    private UserData data;
    private String status;

    public final UserData getData() {
        UserData userData = this.data;
        return userData == null ? new UserData() : userData;
    }

    public final String getStatus() {
        return StringDefaults.orEmpty(this.status);
    }

    public final void setData(UserData userData) {
        this.data = userData;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
