package com.welvovio.api.shikimori.model.anime.data;

import defpackage.MyList;
import defpackage.NullChecks;

import java.io.Serializable;

/**
 * Holds only a status. It starts as UNDEFINED, and setStatus passes its argument to NullChecks.
 */
public final class UserRateStatus implements Serializable {
    private MyList status = MyList.UNDEFINED;

    public final MyList getStatus() {
        return this.status;
    }

    public final void setStatus(MyList status) {
        NullChecks.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
