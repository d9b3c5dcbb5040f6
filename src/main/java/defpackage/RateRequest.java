package defpackage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A rate to save on the tracker, ready to send.
 */
public final class RateRequest<T> {

    private final Observable<T> request;

    public RateRequest(Observable<T> request) {
        this.request = request;
    }

    /** Sends it off the main thread; the saved rate goes to callback, a failure to onError, both on the main thread. */
    public Disposable execute(RateCallback<T> callback, Consumer<Throwable> onError) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, onError);
    }
}
