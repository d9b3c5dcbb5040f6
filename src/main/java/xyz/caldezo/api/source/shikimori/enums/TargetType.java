package xyz.caldezo.api.source.shikimori.enums;

import com.google.gson.annotations.SerializedName;

/**
 * What a Shikimori entry is about. The API writes it in lower case ("anime") in genres and
 * capitalised ("Anime") in links, rates and stats.
 */
public enum TargetType {
    @SerializedName(value = "anime", alternate = {"Anime"}) ANIME,
    @SerializedName(value = "manga", alternate = {"Manga"}) MANGA,
    @SerializedName(value = "ranobe", alternate = {"Ranobe"}) RANOBE,
    UNDEFINED
}
