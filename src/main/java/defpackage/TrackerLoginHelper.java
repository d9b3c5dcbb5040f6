package defpackage;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import xyz.caldezo.api.source.shikimori.model.Shikimori;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserInfo;
import xyz.rentazo.app.RentaZoApplication;

/**
 * Shikimori sign-in (OAuth2): the authorize page in a web view, the code of its redirect traded for
 * a token, then who the user is. The token and the user are kept in the settings.
 */
public final class TrackerLoginHelper {

    public static final String TOKEN_KEY = "shikimori_token";

    private TrackerLoginHelper() {
    }

    /** onDone runs once the user is signed in; onError, if given, when the sign-in fails. */
    public static void login(Fragment fragment, TrackingService service, Runnable onDone, Runnable onError) {
        Shikimori app = ShikimoriRequests.config();
        Dialog dialog = new Dialog(fragment.requireContext());
        WebView webView = new WebView(fragment.requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(app.getRedirectUri())) {
                    return false;
                }
                dialog.dismiss();
                signIn(app, Uri.parse(url).getQueryParameter("code"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> onDone.run(), error -> {
                            Log.e("Shikimori", "login: sign-in failed", error);
                            if (onError != null) {
                                onError.run();
                            }
                        });
                return true;
            }
        });
        webView.loadUrl(Uri.parse(SiteUrls.baseUrl() + "/oauth/authorize").buildUpon()
                .appendQueryParameter("client_id", app.getClientId())
                .appendQueryParameter("redirect_uri", app.getRedirectUri())
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", "user_rates")
                .build().toString());
        dialog.setContentView(webView);
        dialog.show();
    }

    private static Observable<UserInfo> signIn(Shikimori app, String code) {
        return ShikimoriRequests.api().getToken("authorization_code", app.getClientId(), app.getClientSecret(), code, app.getRedirectUri())
                .flatMap(token -> ShikimoriRequests.api().whoami(token.getAuthorizationHeaderData())
                        .doOnNext(user -> {
                            RentaZoApplication.getInstance().getPreferences().edit()
                                    .putString(TOKEN_KEY, ShikimoriRequests.GSON.toJson(token)).apply();
                            AccountData.save(user);
                        }));
    }

    /** Forgets the token and the user, as when the server no longer takes the token. */
    static void signOut() {
        RentaZoApplication.getInstance().getPreferences().edit().remove(TOKEN_KEY).apply();
        AccountData.save(null);
    }
}
