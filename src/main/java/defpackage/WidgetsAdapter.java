/*
 * Lists the hub widgets as rows in a RecyclerView and reorders its own list in place as a drag
 * moves a row. A touch on a row's handle asks the WidgetsSettingsListener to start that drag. The
 * adapter keeps the caller's list itself rather than a copy, so getItems hands back the current
 * order for saving.
 */
package defpackage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.rentazo.app.R;
import xyz.rentazo.app.models.hub.HubWidget;

/**
 * The hub widgets as rows of a name and a drag handle; touching the handle starts a drag.
 */
public class WidgetsAdapter extends RecyclerView.Adapter<WidgetsAdapter.ViewHolder> {
    private final List<HubWidget> items;
    private final WidgetsSettingsListener listener;

    public WidgetsAdapter(List<HubWidget> items, WidgetsSettingsListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public List<HubWidget> getItems() {
        return items;
    }

    /** Puts the widget at from in place of the one at to. */
    public void moveItem(int from, int to) {
        // Removing first shifts the later rows down, so the widget lands exactly at index to:
        // moving from 0 to 2 in [A, B, C, D] gives [B, C, D], then [B, C, A, D].
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hub_widget, parent, false));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // Holders are reused for other rows, so each bind sets a fresh listener that captures this
        // holder.
        holder.handle.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                listener.onStartDrag(holder);
            // Returning false leaves the touch unconsumed, so the handle's other touch handling
            // still receives it.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View handle;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            handle = itemView.findViewById(R.id.drag_handle);
        }
    }
}
