package defpackage;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a MyDramaList title, by the API's "type" value.
 */
public enum ShowType {
    @SerializedName("Drama") DRAMA,
    @SerializedName("Movie") MOVIE,
    @SerializedName("TV Show") TV_SHOW,
    @SerializedName("Special") SPECIAL,
    UNKNOWN
}
