package defpackage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The widgets sheet, as its list sees it: a row's handle starts a drag, and the end of a drag
 * says whether the order changed.
 */
public interface WidgetsSettingsListener {

    void onDragFinished(boolean changed);

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
