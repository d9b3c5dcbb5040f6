package defpackage;

import com.google.gson.annotations.SerializedName;

/**
 * Age rating of a Shikimori title: the catalog's "rating" value, or its name in a user's stats.
 */
public enum Rating {
    @SerializedName("none") NONE,
    @SerializedName(value = "g", alternate = {"G"}) G,
    @SerializedName(value = "pg", alternate = {"PG"}) PG,
    @SerializedName(value = "pg_13", alternate = {"PG-13"}) PG_13,
    @SerializedName(value = "r", alternate = {"R-17"}) R,
    @SerializedName(value = "r_plus", alternate = {"R+"}) R_PLUS,
    @SerializedName(value = "rx", alternate = {"Rx"}) RX
}
