/*
 * Groups Favourite entries into seven category lists that Gson fills from keys named like the
 * fields. Every getter follows the same rule: it returns the stored list when present, otherwise a
 * new empty ArrayList. Callers therefore never get null from a getter, but they can get a list
 * that is not attached to this object.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

public final class Favourites {
    private List<Favourite> animes;
    private List<Favourite> characters;
    private List<Favourite> mangakas;
    private List<Favourite> mangas;
    private List<Favourite> people;
    private List<Favourite> producers;
    private List<Favourite> seyu;

    /**
     * When animes is null, items added to the returned list are dropped, because the list is built
     * fresh on each call. Call setAnimes to keep them. The other six getters behave the same way.
     */
    public final List<Favourite> getAnimes() {
        return animes != null ? animes : new ArrayList<>();
    }

    public final List<Favourite> getCharacters() {
        return characters != null ? characters : new ArrayList<>();
    }

    public final List<Favourite> getMangakas() {
        return mangakas != null ? mangakas : new ArrayList<>();
    }

    public final List<Favourite> getMangas() {
        return mangas != null ? mangas : new ArrayList<>();
    }

    public final List<Favourite> getPeople() {
        return people != null ? people : new ArrayList<>();
    }

    public final List<Favourite> getProducers() {
        return producers != null ? producers : new ArrayList<>();
    }

    public final List<Favourite> getSeyu() {
        return seyu != null ? seyu : new ArrayList<>();
    }

    public final void setAnimes(List<Favourite> animes) {
        this.animes = animes;
    }

    public final void setCharacters(List<Favourite> characters) {
        this.characters = characters;
    }

    public final void setMangakas(List<Favourite> mangakas) {
        this.mangakas = mangakas;
    }

    public final void setMangas(List<Favourite> mangas) {
        this.mangas = mangas;
    }

    public final void setPeople(List<Favourite> people) {
        this.people = people;
    }

    public final void setProducers(List<Favourite> producers) {
        this.producers = producers;
    }

    public final void setSeyu(List<Favourite> seyu) {
        this.seyu = seyu;
    }
}
