package defpackage;

import android.view.View;

/**
 * Told of the touches on a filter list's choices; positions are those of the adapter's items.
 */
public interface FilterItemListener {

    /** A long press: the choice's exclusion toggles (lists that allow excluding only). */
    void onItemLongClick(View view, String type, int modelPosition);

    /** A tap: the choice's inclusion toggles. */
    void onItemClick(View view, String type, int modelPosition);

    void onItemValueChanged(View view, String type, String value, int modelPosition);
}
