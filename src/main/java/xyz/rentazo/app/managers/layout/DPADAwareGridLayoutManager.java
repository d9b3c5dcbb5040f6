package xyz.rentazo.app.managers.layout;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid that keeps remote-control (D-pad) focus inside the list while there are items the pad can
 * still reach: moving past the last laid-out row scrolls on instead of letting focus leave the list.
 */
public class DPADAwareGridLayoutManager extends GridLayoutManager {

    public DPADAwareGridLayoutManager(Activity activity, int spanCount) {
        super(activity, Math.max(1, spanCount));
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        int position = getPosition(focused);
        int next = direction == View.FOCUS_DOWN ? position + getSpanCount()
                : direction == View.FOCUS_UP ? position - getSpanCount() : RecyclerView.NO_POSITION;
        if (next >= 0 && next < getItemCount() && findViewByPosition(next) == null) {
            scrollToPosition(next);
            return focused;
        }
        return super.onInterceptFocusSearch(focused, direction);
    }
}
