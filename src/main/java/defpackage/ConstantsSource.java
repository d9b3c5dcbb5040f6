/*
 * Pairs each Shikimori constants list with the Observable of its API request, built by the three
 * factory methods. The request is obtained when the factory runs, and getAll returns that same
 * Observable on every call.
 */
package defpackage;

import io.reactivex.Observable;

import java.util.List;

import xyz.caldezo.api.source.shikimori.model.anime.data.Genre;
import xyz.caldezo.api.source.shikimori.model.anime.data.Publisher;
import xyz.caldezo.api.source.shikimori.model.anime.data.Studio;

/**
 * One of the Shikimori catalog's filter constants (genres, studios, publishers), read whole from the API.
 */
public final class ConstantsSource<T> {

    private final Observable<List<T>> request;

    /**
     * Private, so that only the factories decide which element type goes with which request.
     */
    private ConstantsSource(Observable<List<T>> request) {
        this.request = request;
    }

    public static ConstantsSource<Genre> genres() {
        return new ConstantsSource<>(ShikimoriRequests.api().getGenres());
    }

    public static ConstantsSource<Studio> studios() {
        return new ConstantsSource<>(ShikimoriRequests.api().getStudios());
    }

    public static ConstantsSource<Publisher> publishers() {
        return new ConstantsSource<>(ShikimoriRequests.api().getPublishers());
    }

    public Observable<List<T>> getAll() {
        return request;
    }
}
