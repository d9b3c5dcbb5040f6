package defpackage;

import com.google.gson.annotations.SerializedName;

/**
 * Release status of a Shikimori anime or manga, by the API's "status" value.
 */
public enum ReleaseStatus {
    @SerializedName("anons") ANONS,
    @SerializedName("ongoing") ONGOING,
    @SerializedName("released") RELEASED,
    @SerializedName("paused") PAUSED,
    @SerializedName("discontinued") DISCONTINUED,
    UNDEFINED
}
