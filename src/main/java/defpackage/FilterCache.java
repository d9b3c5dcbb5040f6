package defpackage;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welvovio.api.mdl.model.watchlist.RemoveItem;
import com.welvovio.api.mdl.model.watchlist.WatchlistResult;

import java.util.List;
import java.util.function.Consumer;

import xyz.rentazo.app.R;

public final class FilterCache {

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
                        RequestBuilder.build(FilterSourceProvider.remove(items), "MDL@remove", false, false)
                                .subscribe(onRemoved::accept, e -> Toast.makeText(activity,
                                        R.string.mdl_remove_error, Toast.LENGTH_LONG).show()))
                .show();
    }
}
