package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the seven lists falls back to a new empty list when null. That fallback is not stored,
 * so adding to it changes nothing; call the setter with a list first. Once a list is set, the
 * getter returns that same list, and changes made through it persist.
 */
public final class Favourites {
    private List<Favourite> animes;
    private List<Favourite> characters;
    private List<Favourite> mangakas;
    private List<Favourite> mangas;
    private List<Favourite> people;
    private List<Favourite> producers;
    private List<Favourite> seyu;

    public final List<Favourite> getAnimes() {
        List<Favourite> animes = this.animes;
        return animes != null ? animes : new ArrayList<>();
    }

    public final List<Favourite> getCharacters() {
        List<Favourite> characters = this.characters;
        return characters != null ? characters : new ArrayList<>();
    }

    public final List<Favourite> getMangakas() {
        List<Favourite> mangakas = this.mangakas;
        return mangakas != null ? mangakas : new ArrayList<>();
    }

    public final List<Favourite> getMangas() {
        List<Favourite> mangas = this.mangas;
        return mangas != null ? mangas : new ArrayList<>();
    }

    public final List<Favourite> getPeople() {
        List<Favourite> people = this.people;
        return people != null ? people : new ArrayList<>();
    }

    public final List<Favourite> getProducers() {
        List<Favourite> producers = this.producers;
        return producers != null ? producers : new ArrayList<>();
    }

    public final List<Favourite> getSeyu() {
        List<Favourite> seyu = this.seyu;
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
