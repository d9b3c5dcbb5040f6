/*
 * Groups four outcome sections of a response under the keys deleted, no_changes, not_found and
 * success. Each getter returns a new empty section when its key was absent, so callers can read a
 * count of 0 or an empty drama list without null checks.
 */
package com.welvovio.api.mdl.model.watchlist;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class WatchlistResult implements Serializable {

    private Deleted deleted;

    @SerializedName("no_changes")
    private NoChanges noChanges;

    @SerializedName("not_found")
    private NotFound notFound;
    private Success success;

    /**
     * A substituted instance is new on every call and never stored, so setTitles on it does not
     * change this result.
     */
    public final Deleted getDeleted() {
        return this.deleted == null ? new Deleted() : this.deleted;
    }

    public final NoChanges getNoChanges() {
        return this.noChanges == null ? new NoChanges() : this.noChanges;
    }

    public final NotFound getNotFound() {
        return this.notFound == null ? new NotFound() : this.notFound;
    }

    public final Success getSuccess() {
        return this.success == null ? new Success() : this.success;
    }

    public final void setDeleted(Deleted deleted) {
        this.deleted = deleted;
    }

    public final void setNoChanges(NoChanges noChanges) {
        this.noChanges = noChanges;
    }

    public final void setNotFound(NotFound notFound) {
        this.notFound = notFound;
    }

    public final void setSuccess(Success success) {
        this.success = success;
    }
}
