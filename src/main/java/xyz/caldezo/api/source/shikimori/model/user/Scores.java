/*
 * Holds anime and manga lists of ContentScore entries read by Gson. Each getter returns the stored
 * list, or, when the field is null, a new empty ArrayList that is not kept.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

public final class Scores {
    private List<ContentScore> anime;
    private List<ContentScore> manga;

    public final List<ContentScore> getAnime() {
        return anime != null ? anime : new ArrayList<>();
    }

    public final List<ContentScore> getManga() {
        return manga != null ? manga : new ArrayList<>();
    }

    public final void setAnime(List<ContentScore> anime) {
        this.anime = anime;
    }

    public final void setManga(List<ContentScore> manga) {
        this.manga = manga;
    }
}
