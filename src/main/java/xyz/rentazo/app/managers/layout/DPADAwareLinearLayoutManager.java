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
        int position = getPosition(focused);
        boolean forward = getOrientation() == HORIZONTAL ? direction == View.FOCUS_RIGHT : direction == View.FOCUS_DOWN;
        boolean backward = getOrientation() == HORIZONTAL ? direction == View.FOCUS_LEFT : direction == View.FOCUS_UP;
        int next = forward ? position + 1 : backward ? position - 1 : RecyclerView.NO_POSITION;
        if (next >= 0 && next < getItemCount() && findViewByPosition(next) == null) {
            scrollToPosition(next);
            return focused;
        }
        return super.onInterceptFocusSearch(focused, direction);
    }
}
