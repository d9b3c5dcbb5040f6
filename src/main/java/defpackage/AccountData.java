/*
 * Keeps the signed-in Shikimori user as JSON in the app's preferences and mirrors it in the static
 * current field. The field is filled from the preferences once, when the class loads. After that,
 * save writes or removes the stored JSON and replaces current, so the two match as long as every
 * change goes through save.
 */
package defpackage;

import android.content.SharedPreferences;

import xyz.caldezo.api.source.shikimori.model.anime.data.UserInfo;
import xyz.rentazo.app.RentaZoApplication;

/**
 * The signed-in Shikimori user, as whoami gave it; kept in the settings.
 */
public final class AccountData {

    public static final String USER_KEY = "shikimori_user";

    /** null when nobody is signed in */
    public static AccountData current = read();

    private final UserInfo user;

    private AccountData(UserInfo user) {
        this.user = user;
    }

    public String getNickname() {
        return user.getNickname();
    }

    public String getAvatarUrl() {
        return StringDefaults.orEmptyUrl(user.getAvatar());
    }

    public int getUserId() {
        return user.getUserId();
    }

    /**
     * A null user means signing out: the key is removed and current becomes null. The preference
     * write is applied asynchronously, but current changes at once.
     */
    static void save(UserInfo user) {
        SharedPreferences.Editor editor = RentaZoApplication.getInstance().getPreferences().edit();
        (user == null ? editor.remove(USER_KEY) : editor.putString(USER_KEY, ShikimoriRequests.GSON.toJson(user))).apply();
        current = user == null ? null : new AccountData(user);
    }

    private static AccountData read() {
        String user = RentaZoApplication.getInstance().getPreferences().getString(USER_KEY, null);
        return user == null ? null : new AccountData(ShikimoriRequests.GSON.fromJson(user, UserInfo.class));
    }
}
