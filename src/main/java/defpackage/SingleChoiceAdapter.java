package defpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.rentazo.app.R;

/**
 * A list of titles of which one is marked as chosen; a tap tells the listener which title was
 * tapped, and (when the choice follows taps) marks it.
 */
public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder> {
    private final List<String> titles;
    private final boolean choiceFollowsTap;
    private final ItemClickListener<String> listener;
    private int selected;

    /**
     * @param selectedTitle    the title marked at first, or null for none
     * @param choiceFollowsTap a tap moves the mark to the tapped title
     */
    public SingleChoiceAdapter(List<String> titles, String selectedTitle, boolean choiceFollowsTap, ItemClickListener<String> listener) {
        this.titles = titles;
        this.selected = titles.indexOf(selectedTitle);
        this.choiceFollowsTap = choiceFollowsTap;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.title.setChecked(position == selected);
        holder.itemView.setOnClickListener(view -> {
            int tapped = holder.getBindingAdapterPosition();
            if (tapped == RecyclerView.NO_POSITION) return;
            if (choiceFollowsTap) {
                notifyItemChanged(selected);
                selected = tapped;
                notifyItemChanged(selected);
            }
            listener.onItemClick(view, tapped, titles.get(tapped));
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView title;

        ViewHolder(View view) {
            super(view);
            title = (CheckedTextView) view;
        }
    }
}
