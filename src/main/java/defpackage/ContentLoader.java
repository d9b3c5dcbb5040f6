package defpackage;

import io.reactivex.Observable;

/**
 * The cached request runner of {@link RequestBuilder}, under the name the Shikimori screens call it
 * by, for requests made as Observables.
 */
public final class ContentLoader {

    private ContentLoader() {
    }

    public static <T> Observable<T> load(Observable<T> source, String cacheKey, boolean fromCache, boolean toCache) {
        return RequestBuilder.build(source.singleOrError(), cacheKey, fromCache, toCache).toObservable();
    }
}
