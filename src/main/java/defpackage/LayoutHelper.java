package defpackage;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Lays out the detail screen's tab bar for its number of tabs: up to three share the width, more
 * scroll. Gives remote-control focus to a list in its frame: focus that comes into the frame goes
 * to the list's first shown item, so the list is reached with the D-pad.
 */
public final class LayoutHelper {
    private static final int FIXED_TABS = 3;

    private LayoutHelper() {
    }

    /** compact: the screen hides its library action (library title or unknown kind); not used here. */
    public static void styleTabs(TabLayout tabs, int count, boolean compact) {
        tabs.setTabMode(count > FIXED_TABS ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    /** After the tab at index was added. */
    public static void styleTabAt(TabLayout tabs, int index, boolean compact) {
        styleTabs(tabs, tabs.getTabCount(), compact);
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
