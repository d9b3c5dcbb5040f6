package defpackage;

import xyz.rentazo.app.RentaZoApplication;

/**
 * Whether a Shikimori user is signed in: a token is kept and the user it belongs to is known.
 */
public final class LoginChecker {

    private LoginChecker() {
    }

    public static boolean isLoggedIn() {
        return RentaZoApplication.getInstance().getPreferences().contains(TrackerLoginHelper.TOKEN_KEY) && AccountData.current != null;
    }
}
