package xyz.rentazo.app.managers;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Locale;

import defpackage.ContentAdvert;
import defpackage.TrackingTypes;

import xyz.rentazo.app.activities.DetailActivity;
import xyz.rentazo.app.models.content.Content;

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

    /** Columns of a tracking list on a tablet, by card size. */
    public static int gridSpan(TrackingTypes.Service service) {
        switch (service) {
            case LIST:
                return 2;
            case SMALL:
                return 6;
            case MEDIUM:
                return 4;
            default:
                return 3;
        }
    }

    /**
     * Columns of a tracking list on a phone: one for rows; for cards the host's column count when it
     * has one (one more for small cards, one fewer for large), else as many as fit the width.
     */
    public static int gridSpan(Context context, TrackingTypes.Service service, int mainColumns) {
        if (service == TrackingTypes.Service.LIST) return 1;
        if (mainColumns > 0)
            return Math.max(1, mainColumns + (service == TrackingTypes.Service.SMALL ? 1 : service == TrackingTypes.Service.LARGE ? -1 : 0));
        float widthDp = context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
        int cardDp = service == TrackingTypes.Service.SMALL ? 100 : service == TrackingTypes.Service.MEDIUM ? 140 : 200;
        return Math.max(1, (int) (widthDp / cardDp));
    }

    /**
     * Opens the title from that source to play it: the detail screen as for a library title, whose
     * episodes come first when the user keeps that setting.
     */
    public static void openDirect(Context context, ContentAdvert source, Content content) {
        context.startActivity(new Intent(context, DetailActivity.class)
                .putExtra("content", (Parcelable) content)
                .putExtra("api_service", source.getId())
                .putExtra("in_library", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
