package xyz.rentazo.app.managers.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that keeps remote-control (D-pad) focus inside it while there are items the pad can still
 * reach: moving past the last laid-out item scrolls on instead of letting focus leave the list.
 */
public class DPADAwareLinearLayoutManager extends LinearLayoutManager {

    public DPADAwareLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        boolean vertical = getOrientation() == RecyclerView.VERTICAL;
        int step = direction == (vertical ? View.FOCUS_DOWN : View.FOCUS_RIGHT) ? 1
                : direction == (vertical ? View.FOCUS_UP : View.FOCUS_LEFT) ? -1 : 0;
        int next = getPosition(focused) + (getReverseLayout() ? -step : step);
        if (step != 0 && next >= 0 && next < getItemCount() && findViewByPosition(next) == null) {
            scrollToPosition(next);
            return focused;
        }
        return super.onInterceptFocusSearch(focused, direction);
    }
}
