/*
 * Holds a liked flag and a Status for one entry. liked starts false and status starts at
 * Status.UNDEFINED.
 */
package com.welvovio.api.ranobehub.model.user;

import com.welvovio.api.ranobehub.enums.Status;

@SuppressWarnings("unused")
public final class User {
    private boolean liked;
    /**
     * When Gson builds a User through the no-argument constructor and the JSON has no status key,
     * this default stays. setStatus can still store any value.
     */
    private Status status = Status.UNDEFINED;

    public final boolean getLiked() {
        return liked;
    }

    public final Status getStatus() {
        return status;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setStatus(Status status) {
        this.status = status;
    }
}
