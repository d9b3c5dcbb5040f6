/*
 * Holds separate lists of Anime and Manga entries set via the setters; getters never return null,
 * falling back to an empty list.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.Manga;

public final class Types {

    private List<Anime> anime;

    private List<Manga> manga;

    public List<Anime> getAnime() {
        // The fallback list is new on each call and is never stored in the field.
        return this.anime == null ? new ArrayList<>() : this.anime;
    }

    public List<Manga> getManga() {
        return this.manga == null ? new ArrayList<>() : this.manga;
    }

    public void setAnime(final List<Anime> anime) {
        // Passing null brings back the empty-list fallback in the getter.
        this.anime = anime;
    }

    public void setManga(final List<Manga> manga) {
        this.manga = manga;
    }
}
