package xyz.rentazo.app.managers;

import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public final class Utils {

    private Utils() {
    }

    /** The language the app is shown in, as a code ("en", "ru"). */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
