/*
 * Shows a list of LinkedContent items in the view holder it shares with SeyuAdapter and reports
 * taps together with the tapped item. The adapter keeps the caller's list itself and draws from it
 * when binding.
 */
package defpackage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.rentazo.app.R;

/**
 * A row of anime or manga, each with its poster, name and Russian name (or the role held in it);
 * a tap goes to the listener.
 */
public class LinkedContentAdapter<T extends LinkedContent> extends RecyclerView.Adapter<SeyuAdapter.ViewHolder> {

    private final List<T> items;
    private final ItemClickListener<T> listener;

    public LinkedContentAdapter(List<T> items, ItemClickListener<T> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public SeyuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SeyuAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linked_content, parent, false));
    }

    @Override
    public void onBindViewHolder(SeyuAdapter.ViewHolder holder, int position) {
        T item = items.get(position);
        ImageLoader.loadImage(holder.image, item.getImage().getPreview());
        holder.name.setText(item.getName());
        TextBinder.bindText(holder.subtitle, item.getRussianName());
        // The position is read at tap time, so it reflects moves made after binding. The item is
        // the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
