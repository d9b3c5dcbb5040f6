/*
 * Binds a list of CharacterInfo to rows inflated from item_seyu. Each row shows the preview image,
 * the English name as its title and the Russian name as its subtitle through TextBinder, and it
 * hands taps to the listener together with the item.
 */
package defpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.rentazo.app.R;

/**
 * A row of characters or people, each with its picture and names; a tap goes to the listener.
 */
public class SeyuAdapter extends RecyclerView.Adapter<SeyuAdapter.ViewHolder> {

    private final List<CharacterInfo> items;
    private final ItemClickListener<CharacterInfo> listener;

    /**
     * The caller's list is kept by reference, not copied, so after changing it the caller must
     * notify the adapter, as RecyclerView requires.
     */
    public SeyuAdapter(List<CharacterInfo> items, ItemClickListener<CharacterInfo> listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seyu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CharacterInfo item = items.get(position);
        ImageLoader.loadImage(holder.image, item.getPreview());
        holder.name.setText(item.getEnglishCharacterName());
        TextBinder.bindText(holder.subtitle, item.getRussianCharacterName());
        // The position is read when the tap happens, because the position bound earlier can go
        // stale after inserts or removals. The item passed is the one captured when the row was
        // bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView subtitle;

        /**
         * Each view is found once per holder, so rebinding a recycled row doesn't search the
         * layout again.
         */
        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_image);
            name = view.findViewById(R.id.item_name);
            subtitle = view.findViewById(R.id.item_subtitle);
        }
    }
}
