/*
 * Holds a list of anime read from the JSON key "data". The getter returns a new, unstored empty
 * list when the key was absent.
 */
package com.welvovio.api.anime365.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Animes {
    @SerializedName("data")
    private List<Anime> animes;

    public final List<Anime> getAnimes() {
        return animes == null ? new ArrayList() : animes;
    }

    public final void setAnimes(List<Anime> animes) {
        this.animes = animes;
    }
}
