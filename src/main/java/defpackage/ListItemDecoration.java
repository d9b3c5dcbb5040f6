package defpackage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list: 4dp on every side; the cards of a tracking list, rows a thin gap,
 * grid cards more, and more again on a tablet.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public ListItemDecoration(Context context) {
        space = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public ListItemDecoration(TrackingTypes.CardSize cardSize, Activity activity, boolean tablet) {
        float dp = cardSize == TrackingTypes.CardSize.LIST ? 2 : tablet ? 8 : 4;
        space = Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
