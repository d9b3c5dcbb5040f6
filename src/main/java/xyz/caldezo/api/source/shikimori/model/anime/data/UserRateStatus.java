/*
 * Wraps a single list status that starts as UserListType.UNDEFINED. setStatus throws on null
 * through Kotlin's runtime check, but reflective writes such as Gson's bypass that check.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import kotlin.jvm.internal.Intrinsics;
import xyz.caldezo.api.source.shikimori.enums.UserListType;

import java.io.Serializable;

public final class UserRateStatus implements Serializable {

    private UserListType status = UserListType.UNDEFINED;

    public UserListType getStatus() {
        return status;
    }

    public void setStatus(UserListType status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
