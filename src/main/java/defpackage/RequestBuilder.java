package defpackage;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs a request on the io threads and delivers its result on the main thread. The tag names the
 * request in the log and is its key in the in-memory cache: with fromCache a result kept under the
 * tag is answered without a request, with toCache a new result is kept under it.
 */
public final class RequestBuilder {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private RequestBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Single<T> build(Single<T> request, String tag, boolean fromCache, boolean toCache) {
        if (fromCache && CACHE.containsKey(tag)) {
            return Single.just((T) CACHE.get(tag));
        }
        return request
                .doOnSuccess(result -> {
                    if (toCache) CACHE.put(tag, result);
                })
                .doOnError(e -> Log.w("RentaZo", tag + ": " + e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The same for a request made as an Observable of one result. */
    public static <T> Observable<T> build(Observable<T> request, String tag, boolean fromCache, boolean toCache) {
        return build(request.singleOrError(), tag, fromCache, toCache).toObservable();
    }
}
