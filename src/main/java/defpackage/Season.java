package defpackage;

import com.google.gson.annotations.SerializedName;

/**
 * Season of the year for the Shikimori catalog's "season" filter.
 */
public enum Season {
    @SerializedName("winter") WINTER,
    @SerializedName("spring") SPRING,
    @SerializedName("summer") SUMMER,
    @SerializedName("fall") FALL
}
