package defpackage;

import android.view.View;

/**
 * What a screen's host activity offers the fragments it shows: its toolbar, app bar and filter
 * button.
 */
public interface ActivityHost {

    void setToolbarTitle(String title);

    void setToolbarSubtitle(String subtitle);

    void setToolbarVisibility(int visibility);

    void setAppBarElevation(float elevation);

    View getFilterButton();

    /** A fragment's menu item was picked. */
    void handleMenuAction();

    /** 1 while the user drags an item of a list, 0 when the drag ends. */
    void onDragStateChanged(int state);
}
