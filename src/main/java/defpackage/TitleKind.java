package defpackage;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a Shikimori title, for anime and manga alike, by the API's "kind" value. TV_13, TV_24
 * and TV_48 are the catalog filter's episode-length variants of TV.
 */
public enum TitleKind {
    @SerializedName("tv") TV,
    @SerializedName("tv_13") TV_13,
    @SerializedName("tv_24") TV_24,
    @SerializedName("tv_48") TV_48,
    @SerializedName("movie") MOVIE,
    @SerializedName("ova") OVA,
    @SerializedName("ona") ONA,
    @SerializedName("special") SPECIAL,
    @SerializedName("tv_special") TV_SPECIAL,
    @SerializedName("music") MUSIC,
    @SerializedName("pv") PV,
    @SerializedName("cm") CM,
    @SerializedName("manga") MANGA,
    @SerializedName("manhwa") MANHWA,
    @SerializedName("manhua") MANHUA,
    @SerializedName("light_novel") LIGHT_NOVEL,
    @SerializedName("novel") NOVEL,
    @SerializedName("one_shot") ONE_SHOT,
    @SerializedName("doujin") DOUJIN,
    UNDEFINED
}
