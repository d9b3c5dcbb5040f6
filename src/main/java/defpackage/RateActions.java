package defpackage;

import android.app.Activity;
import android.widget.Toast;

import com.welvovio.api.tracking.errors.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.rentazo.app.R;

/**
 * Rate actions of a tracking source.
 */
public final class RateActions {

    private RateActions() {
    }

    /** The source's logo, a drawable id. */
    public static int getLogo(ContentSource source) {
        return source == ContentSource.SHIKIMORI ? R.drawable.ic_logo_shikimori : R.drawable.ic_logo_mydramalist;
    }

    /** The source's website, where its account is kept. */
    public static String getUrl(ContentSource source) {
        return source == ContentSource.SHIKIMORI ? SiteUrls.baseUrl() : "https://mydramalist.com";
    }

    /** Deletes the user's rate of the title; onDeleted runs on the main thread once the server has done it, a failure is shown. */
    public static void deleteRate(Activity activity, ContentSource source, LinkedContent content, int rateId, Runnable onDeleted) {
        ShikimoriRequests.api().deleteRate(ShikimoriRequests.authorization(), rateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onDeleted::run, error -> showError(activity, error));
    }

    private static void showError(Activity activity, Throwable error) {
        ErrorHandler handler = new ErrorHandler() {
            @Override
            public void onBrokenOAuth(String tag, boolean needUserRelogin) {
                TrackerLoginHelper.signOut();
            }

            @Override
            public void showErrorMessage(String message) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        };
        if (!(error instanceof HttpException)) {
            handler.showErrorMessage(handler.getMessageWithTag("Shikimori", String.valueOf(error.getMessage())));
            return;
        }
        int code = ((HttpException) error).code();
        if (code == 401) {
            handler.onBrokenOAuth("Shikimori", true);
        }
        handler.checkResponseCode("Shikimori", code, false);
    }
}
