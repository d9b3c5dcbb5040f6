/*
 * Wraps a list of ContentRating entries read by Gson under anime. getAnime returns a fresh empty
 * list while the field is null.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

public final class Ratings {
    private List<ContentRating> anime;

    public final List<ContentRating> getAnime() {
        return anime != null ? anime : new ArrayList<>();
    }

    public final void setAnime(List<ContentRating> anime) {
        this.anime = anime;
    }
}
