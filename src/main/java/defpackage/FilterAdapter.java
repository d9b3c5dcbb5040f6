package defpackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import java.util.ArrayList;
import java.util.List;

import xyz.rentazo.app.R;

/**
 * The choices of one filter as chips: a tap toggles a choice's inclusion, a long press (where the
 * mode allows excluding) its exclusion; the listener decides the new state. The items are the
 * caller's list, so their states live on after the adapter.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private final Context context;
    private final SelectionMode selectionMode;
    private final String type;
    private final int maxSelected;
    private final boolean readOnly;
    private final List<FilterValues> items;
    private FilterItemListener listener;

    /**
     * @param selectedValue the value of a choice to include at once ("" for none)
     * @param maxSelected   at most this many choices are included by selectAll
     * @param readOnly      touches are ignored
     */
    public FilterAdapter(Context context, SelectionMode selectionMode, String type, String selectedValue,
                         int maxSelected, boolean readOnly, List<FilterValues> items) {
        this.context = context;
        this.selectionMode = selectionMode;
        this.type = type;
        this.maxSelected = maxSelected;
        this.readOnly = readOnly;
        this.items = items;
        if (!selectedValue.isEmpty()) updateValue(selectedValue);
    }

    public void setListener(FilterItemListener listener) {
        this.listener = listener;
    }

    public List<FilterValues> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    public int getSelectedCount() {
        return getSelectedValues().size();
    }

    /** The included and the excluded choices. */
    public List<FilterValues> getSelectedValues() {
        List<FilterValues> selected = new ArrayList<>();
        for (FilterValues item : items) {
            if (item.isInclude() || item.isExclude()) selected.add(item);
        }
        return selected;
    }

    public void clearSelection() {
        for (FilterValues item : items) {
            item.setInclude(false);
            item.setExclude(false);
        }
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        items.get(position).setInclude(true);
        items.get(position).setExclude(false);
        notifyItemChanged(position);
    }

    /** Included choices become excluded and excluded ones included. */
    public void invertSelection() {
        for (FilterValues item : items) {
            boolean include = item.isInclude();
            item.setInclude(item.isExclude());
            item.setExclude(include);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setInclude(i < maxSelected);
            items.get(i).setExclude(false);
        }
        notifyDataSetChanged();
    }

    /** Includes the choice of that value; in single mode it alone. */
    public void updateValue(String value) {
        for (FilterValues item : items) {
            if (item.getValue().equals(value)) {
                item.setInclude(true);
                item.setExclude(false);
            } else if (selectionMode == SelectionMode.SINGLE) {
                item.setInclude(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterValues item = items.get(position);
        holder.title.setText(item.getName());
        holder.title.setBackgroundResource(item.isInclude() ? R.drawable.filter_included
                : item.isExclude() ? R.drawable.filter_excluded : R.drawable.filter_neutral);
        holder.title.setOnClickListener(view -> {
            if (!readOnly && listener != null)
                listener.onItemClick(view, type, holder.getBindingAdapterPosition());
        });
        holder.title.setOnLongClickListener(view -> {
            if (readOnly || listener == null || selectionMode != SelectionMode.MULTIPLE_EXCLUDE) return false;
            listener.onItemLongClick(view, type, holder.getBindingAdapterPosition());
            return true;
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }
}
