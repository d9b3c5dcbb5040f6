/*
 * Response wrapper for a token request that carries either data or error. Neither getter returns
 * null: an unset field yields a new default object that is not stored, so changes to it are lost.
 */
package com.welvovio.api.anime365.model;

public final class AccessToken {
    private AccessTokenData data;
    private Error error;

    public final AccessTokenData getData() {
        return data == null ? new AccessTokenData() : data;
    }

    public final void setData(AccessTokenData data) {
        this.data = data;
    }

    public final Error getError() {
        return error == null ? new Error() : error;
    }

    public final void setError(Error error) {
        this.error = error;
    }
}
