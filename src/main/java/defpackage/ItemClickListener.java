package defpackage;

import android.view.View;

/**
 * A tap on a list's item: its view, its position and what the tap means to the list.
 */
public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
