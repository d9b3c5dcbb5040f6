/*
 * Groups anime and manga entries by kind, returning a new empty list in place of a null field.
 * That list is not stored, so adding to it changes nothing.
 */
package com.welvovio.api.shikimori.model.user;

import com.welvovio.api.shikimori.model.Anime;
import com.welvovio.api.shikimori.model.Manga;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public final class Types {
    private List<Anime> anime;
    private List<Manga> manga;

    public List<Anime> getAnime() {
        return anime != null ? anime : new ArrayList<>();
    }

    public List<Manga> getManga() {
        return manga != null ? manga : new ArrayList<>();
    }
}
