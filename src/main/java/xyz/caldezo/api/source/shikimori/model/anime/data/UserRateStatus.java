package xyz.caldezo.api.source.shikimori.model.anime.data;

import defpackage.Checks;
import defpackage.RateStatus;

import java.io.Serializable;

/**
 * Wraps a single status, which starts as UNDEFINED rather than null.
 */
public final class UserRateStatus implements Serializable {

    private RateStatus status = RateStatus.UNDEFINED;

    public RateStatus getStatus() {
        return status;
    }

    public void setStatus(RateStatus status) {
        Checks.loadAd(status, "<set-?>");
        this.status = status;
    }
}
