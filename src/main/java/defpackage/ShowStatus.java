package defpackage;

import com.google.gson.annotations.SerializedName;

/**
 * Airing status of a MyDramaList title, by the API's "status" value.
 */
public enum ShowStatus {
    @SerializedName("Ongoing") ONGOING,
    @SerializedName("Completed") COMPLETED,
    @SerializedName("Upcoming") UPCOMING,
    UNKNOWN
}
