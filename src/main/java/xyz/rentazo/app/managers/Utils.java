package xyz.rentazo.app.managers;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;

import defpackage.BroadcastUtils;
import defpackage.SourceInfo;
import defpackage.MDLRequests;
import defpackage.LinkParser;
import defpackage.PlayerState;
import defpackage.RequestBuilder;
import defpackage.ShareHelper;
import defpackage.ShikimoriRequests;
import defpackage.TrackingManager;
import defpackage.TrackingTypes;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.activities.DetailActivity;
import xyz.rentazo.app.models.content.Content;
import xyz.rentazo.app.models.content.ContentFull;
import xyz.rentazo.app.models.orm.Readed;
import xyz.rentazo.app.models.orm.ReadedDao;
import xyz.rentazo.app.models.orm.Watched;
import xyz.rentazo.app.models.orm.WatchedDao;

/**
 * The app's shared actions: loading a title by its link, opening links, sharing and mailing,
 * keeping covers, and broadcasts inside the app.
 */
public final class Utils {
    /** The request code of a video player started from the detail screen. */
    public static final int VIDEO_PLAYER_REQUEST = 42;
    public static final String TRACKED_MANGA_KEY = "tracked_manga_updates";

    private Utils() {
    }

    /** Marks the watchable title viewed now (its Watched row, written anew) or not viewed (no row). */
    public static void markMovieViewed(String id, boolean viewed) {
        WatchedDao dao = RentaZoApplication.getDaoSession().getWatchedDao();
        dao.queryBuilder().where(WatchedDao.Properties.MovieId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
        if (viewed) dao.insert(new Watched(null, id, System.currentTimeMillis()));
    }

    /** Marks the readable title viewed now (its Readed row, written anew) or not viewed (no row). */
    public static void markMangaViewed(String id, boolean viewed) {
        ReadedDao dao = RentaZoApplication.getDaoSession().getReadedDao();
        dao.queryBuilder().where(ReadedDao.Properties.MangaId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
        if (viewed) dao.insert(new Readed(null, id, System.currentTimeMillis()));
    }

    public static void sendBroadcast(String action, String key, String value) {
        BroadcastUtils.sendLocalBroadcast(RentaZoApplication.getAppContext(), new Intent(action).putExtra(key, value));
    }

    /**
     * Loads the title at the link from its source's client (service: the source's id in
     * TrackingManager), with the loading dialog shown, and hands it to the observer on the main
     * thread. The observer dismisses the dialog.
     */
    public static void loadContent(Activity activity, String link, long service, MaterialDialog loader,
                                   SingleObserver<ContentFull> observer, String tag) {
        if (loader != null && !loader.isShowing()) loader.show();
        Single<ContentFull> request;
        if (service == TrackingManager.SHIKIMORI) {
            request = ShikimoriRequests.getContent(link).singleOrError();
        } else if (service == TrackingManager.MYDRAMALIST) {
            request = MDLRequests.getContent(link);
        } else {
            request = Single.error(new IllegalArgumentException("No source " + service + " for " + link));
        }
        RequestBuilder.build(request, tag, false, false).subscribe(observer);
    }

    /** Pixels of the context's screen for a size in dp. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Elevation in dp. */
    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation * view.getResources().getDisplayMetrics().density);
    }

    /** Opens the title whose page link is on the clipboard, when the page is on a known source. */
    public static void openSourcesBuffer(Activity activity) {
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        String link = clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).coerceToText(activity)) : "";
        String host = LinkParser.getHost(link);
        if (host == null || TrackingManager.findByHost(host) == null) {
            Toast.makeText(activity, R.string.toast_no_source_link, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, ShareHelper.buildShareUri(host, link), activity, DetailActivity.class));
    }

    /** A menu of the titles at the anchor; the one picked is searched for on the web. */
    public static void searchTitles(Activity activity, View anchor, List<String> titles) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        for (String title : titles) menu.getMenu().add(title);
        menu.setOnMenuItemClickListener(item -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, item.getTitle().toString()));
            } catch (ActivityNotFoundException e) {
                Snackbar.make(anchor, R.string.no_app_found, Snackbar.LENGTH_SHORT).show();
            }
            return true;
        });
        menu.show();
    }

    /** The language the app is shown in, as a code ("en", "ru"). */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The icon (favicon) of the site the address belongs to. */
    public static String getIconUrl(String siteUrl) {
        Uri uri = Uri.parse(siteUrl);
        return uri.getScheme() + "://" + uri.getAuthority() + "/favicon.ico";
    }

    /**
     * Lets the user pick a video player for the link. Its result comes back to the activity under
     * VIDEO_PLAYER_REQUEST; the snackbar at the anchor says when no player is there.
     */
    public static void openVideoSelector(Activity activity, View anchor, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "video/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Snackbar.make(anchor, R.string.no_app_found, Snackbar.LENGTH_SHORT).show();
            return;
        }
        PlayerState.launched.set(true);
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.select_video_player)), VIDEO_PLAYER_REQUEST);
    }

    public static void sendEmail(Activity activity, String[] to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, to)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    /** Downloads the cover into the folder under the app's files, as "cover", off the main thread. */
    public static void saveCover(Context context, String imageUrl, String folder) {
        File file = new File(new File(context.getFilesDir(), folder), "cover");
        Single.fromCallable(() -> download(imageUrl, file))
                .subscribeOn(Schedulers.io())
                .subscribe(saved -> Log.d("RentaZo", "saveCover: " + saved), e -> Log.w("RentaZo", "saveCover: " + e));
    }

    private static File download(String url, File file) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Keeps the manga among those whose new chapters are looked for. */
    public static void trackMangaUpdates(String contentId) {
        Set<String> tracked = new HashSet<>(RentaZoApplication.getInstance().getPreferences().getStringSet(TRACKED_MANGA_KEY, new HashSet<>()));
        tracked.add(contentId);
        RentaZoApplication.getInstance().getPreferences().edit().putStringSet(TRACKED_MANGA_KEY, tracked).apply();
    }

    /** Columns of a tracking list on a tablet, by card size. */
    public static int gridSpan(TrackingTypes.CardSize service) {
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
    public static int gridSpan(Context context, TrackingTypes.CardSize service, int mainColumns) {
        if (service == TrackingTypes.CardSize.LIST) return 1;
        if (mainColumns > 0)
            return Math.max(1, mainColumns + (service == TrackingTypes.CardSize.SMALL ? 1 : service == TrackingTypes.CardSize.LARGE ? -1 : 0));
        float widthDp = context.getResources().getDisplayMetrics().widthPixels / context.getResources().getDisplayMetrics().density;
        int cardDp = service == TrackingTypes.CardSize.SMALL ? 100 : service == TrackingTypes.CardSize.MEDIUM ? 140 : 200;
        return Math.max(1, (int) (widthDp / cardDp));
    }

    /**
     * Opens the title from that source to play it: the detail screen as for a library title, whose
     * episodes come first when the user keeps that setting.
     */
    public static void openDirect(Context context, SourceInfo source, Content content) {
        context.startActivity(new Intent(context, DetailActivity.class)
                .putExtra("content", (Parcelable) content)
                .putExtra("api_service", source.getId())
                .putExtra("in_library", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
