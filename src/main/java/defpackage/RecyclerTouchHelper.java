package defpackage;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Remote-control focus for a list in its frame: focus that comes into the frame goes to the list's
 * first shown item, so the list is reached with the D-pad.
 */
public final class RecyclerTouchHelper {

    private RecyclerTouchHelper() {
    }

    public static void attach(BrowseFrameLayout frame, RecyclerView recyclerView) {
        frame.setOnFocusSearchListener((focused, direction) -> {
            if (focused != null && recyclerView.findContainingItemView(focused) != null) return null;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View first = layoutManager == null || layoutManager.getChildCount() == 0 ? null : layoutManager.getChildAt(0);
            return first != null ? first : recyclerView;
        });
    }
}
