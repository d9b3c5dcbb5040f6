/*
 * Pairs a list of Anime with a list of Character. Each getter hands back a new empty ArrayList
 * while its field is null, so additions to that returned list are not stored; the setters replace
 * the stored list.
 */
package com.welvovio.api.shikimori.model.anime.people;

import com.welvovio.api.shikimori.model.Anime;
import com.welvovio.api.shikimori.model.anime.role.Character;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Roles implements Serializable {
    private List<Anime> animes;
    private List<Character> characters;

    public final List<Anime> getAnimes() {
        List<Anime> list = this.animes;
        return list == null ? new ArrayList<>() : list;
    }

    public final List<Character> getCharacters() {
        List<Character> list = this.characters;
        return list == null ? new ArrayList<>() : list;
    }

    public final void setAnimes(List<Anime> animes) {
        this.animes = animes;
    }

    public final void setCharacters(List<Character> characters) {
        this.characters = characters;
    }
}
