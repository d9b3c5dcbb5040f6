package com.welvovio.api.shikimori.model.anime.data;

import defpackage.MyList;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Holds only a status. It starts as UNDEFINED, and setStatus passes its argument to Intrinsics.
 */
public final class UserRateStatus implements Serializable {
    private MyList status = MyList.UNDEFINED;

    public final MyList getStatus() {
        return this.status;
    }

    public final void setStatus(MyList status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
