package defpackage;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welvovio.api.mdl.model.watchlist.RemoveItem;
import com.welvovio.api.mdl.model.watchlist.WatchlistResult;

import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.bottomsheets.ShikimoriFiltersBottomSheet;

/**
 * The MyDramaList filter sheet's choices (statuses, types, countries, and the genres and tag names
 * from the stored constants) and the removal of titles from the user's lists.
 */
public final class FilterCache {
    public static final ArrayList<FilterValues> STATUS_VALUES = new ArrayList<>();
    public static final ArrayList<FilterValues> TYPE_VALUES = new ArrayList<>();
    public static final ArrayList<FilterValues> COUNTRY_VALUES = new ArrayList<>();
    public static final ArrayList<FilterValues> GENRE_VALUES = new ArrayList<>();
    public static final Set<String> TAG_NAMES = new TreeSet<>();

    static {
        // Needs the application instance to exist when this class is first loaded.
        android.content.res.Resources resources = RentaZoApplication.getInstance().getResources();
        ShikimoriFiltersBottomSheet.loadFilterValues(resources, STATUS_VALUES, R.array.mdl_statuses, R.array.mdl_statuses_values);
        // The first status, "any", is the single choice's default, as after Clear.
        STATUS_VALUES.get(0).setInclude(true);
        ShikimoriFiltersBottomSheet.loadFilterValues(resources, TYPE_VALUES, R.array.mdl_types, R.array.mdl_types_values);
        ShikimoriFiltersBottomSheet.loadFilterValues(resources, COUNTRY_VALUES, R.array.mdl_countries, R.array.mdl_countries_values);
    }

    private FilterCache() {
    }

    /**
     * Asks before removing the titles from the user's MyDramaList lists. The server's answer goes
     * to onRemoved; a failed request shows a toast and leaves the list as it was.
     */
    public static void confirmRemove(Activity activity, String title, List<RemoveItem> items,
                                     Consumer<WatchlistResult> onRemoved) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(R.string.mdl_remove_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        RequestBuilder.build(MDLRequests.remove(items), "MDL@remove", false, false)
                                .subscribe(onRemoved::accept, e -> Toast.makeText(activity,
                                        R.string.mdl_remove_error, Toast.LENGTH_LONG).show()))
                .show();
    }

    /** Deletes the stored genre and tag constants, before a new load is stored. */
    public static void clearCache() {
        RentaZoApplication.getDaoSession().getMDLFilterDao().deleteAll();
    }
}
