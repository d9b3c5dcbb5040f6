package defpackage;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.sydedex.easyrecyclerview.FastScroller;

/**
 * Short messages shown over a screen, the app's icons drawn from the icon fonts, and the look of
 * the app's card lists.
 */
public final class IconHelper {

    private IconHelper() {
    }

    /** The icon at the size and colour of the app's small buttons. */
    public static IconicsDrawable createIcon(Context context, IIcon icon) {
        return new IconicsDrawable(context, icon).sizeDp(24).color(0x8A000000);
    }

    public static void showSnackbar(Context context, View view, int textRes, int duration) {
        Snackbar.make(view, context.getString(textRes), duration).show();
    }

    /** A card list scrolls under its fast scroller, without the plain scroll bar or overscroll glow. */
    public static void applyStyle(RecyclerView recyclerView) {
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /** Ties the fast scroller view to the list; the listener hears when its handle is dragged. */
    public static void attachFastScroller(Activity activity, View scroller, RecyclerView recyclerView,
                                          FastScroller.OnDragHandlerListener listener) {
        FastScroller fastScroller = (FastScroller) scroller;
        fastScroller.attachToRecyclerView(recyclerView);
        fastScroller.setOnDragHandlerListener(listener);
    }
}
