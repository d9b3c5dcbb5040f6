package defpackage;

import com.google.android.material.tabs.TabLayout;

/**
 * Lays out the detail screen's tab bar for its number of tabs: up to three share the width, more
 * scroll.
 */
public final class RecyclerTouchHelper {
    private static final int FIXED_TABS = 3;

    private RecyclerTouchHelper() {
    }

    /** compact: the screen hides its library action (library title or unknown kind); not used here. */
    public static void styleTabs(TabLayout tabs, int count, boolean compact) {
        tabs.setTabMode(count > FIXED_TABS ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    /** After the tab at index was added. */
    public static void styleTabAt(TabLayout tabs, int index, boolean compact) {
        styleTabs(tabs, tabs.getTabCount(), compact);
    }
}
