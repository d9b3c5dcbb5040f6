/*
 * Holds separate anime and manga status lists set via the setters; getters never return null.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

public final class Statuses {

    private List<ContentStatus> anime;

    private List<ContentStatus> manga;

    public List<ContentStatus> getAnime() {
        // An unset field yields a new list on each call, and items added to it are not kept.
        return this.anime == null ? new ArrayList<>() : this.anime;
    }

    public List<ContentStatus> getManga() {
        return this.manga == null ? new ArrayList<>() : this.manga;
    }

    public void setAnime(final List<ContentStatus> anime) {
        this.anime = anime;
    }

    public void setManga(final List<ContentStatus> manga) {
        this.manga = manga;
    }
}
