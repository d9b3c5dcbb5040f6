/*
 * ItemTouchHelper callback that lets widgets be dragged within the adapter in the directions set
 * at construction; onSwiped does nothing. Each move step reorders the adapter and marks the drag
 * as moved. When the item is released, the listener learns whether anything moved.
 */
package defpackage;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the dragged widget through the adapter in the directions given, and tells the listener
 * when the drag ends.
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {
    private final WidgetsAdapter adapter;
    private final int dragFlags;
    private final int swipeFlags;
    private final WidgetsSettingsListener listener;
    private boolean moved;

    public DragSwipeCallback(WidgetsAdapter adapter, int dragFlags, int swipeFlags, WidgetsSettingsListener listener) {
        this.adapter = adapter;
        this.dragFlags = dragFlags;
        this.swipeFlags = swipeFlags;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called for each step of the drag. Returning true tells the helper the move was made, so
        // it continues from the new position.
        adapter.moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // the sheet allows no swipe
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        listener.onDragFinished(moved);
        // Reset so that a later drag with no moves reports false.
        moved = false;
    }
}
