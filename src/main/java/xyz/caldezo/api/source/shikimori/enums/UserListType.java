package xyz.caldezo.api.source.shikimori.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The user's list a Shikimori rate is in, by the API's status value.
 */
public enum UserListType {
    @SerializedName("planned") PLANNED,
    @SerializedName("watching") WATCHING,
    @SerializedName("rewatching") REWATCHING,
    @SerializedName("completed") COMPLETED,
    @SerializedName("on_hold") ON_HOLD,
    @SerializedName("dropped") DROPPED,
    UNDEFINED
}
