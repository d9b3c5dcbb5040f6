/*
 * Response wrapper for an episode request holding watch data or an error. Each getter hands out a
 * new, unstored default object when its field is null.
 */
package com.welvovio.api.anime365.model;

public final class Episode {
    private WatchData data;
    private Error error;

    public final WatchData getData() {
        return data == null ? new WatchData() : data;
    }

    public final void setData(WatchData data) {
        this.data = data;
    }

    public final Error getError() {
        return error == null ? new Error() : error;
    }

    public final void setError(Error error) {
        this.error = error;
    }
}
