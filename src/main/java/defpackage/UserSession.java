package defpackage;

/**
 * The signed-in Shikimori user's id, 0 when nobody is signed in.
 */
public final class UserSession {

    public static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public final int getUserId() {
        return LoginChecker.isLoggedIn() ? AccountData.current.getUserId() : 0;
    }
}
