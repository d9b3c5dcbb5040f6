package defpackage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs a request off the main thread and delivers its result on it, keeping results in memory
 * under the caller's key.
 */
public final class ContentLoader {

    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private ContentLoader() {
    }

    /**
     * @param fromCache a result kept under cacheKey is given without asking the server
     * @param toCache   the result is kept under cacheKey
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> load(Observable<T> source, String cacheKey, boolean fromCache, boolean toCache) {
        T cached = fromCache ? (T) CACHE.get(cacheKey) : null;
        Observable<T> request = cached != null ? Observable.just(cached)
                : source.doOnNext(result -> {
                    if (toCache) {
                        CACHE.put(cacheKey, result);
                    }
                }).subscribeOn(Schedulers.io());
        return request.observeOn(AndroidSchedulers.mainThread());
    }
}
