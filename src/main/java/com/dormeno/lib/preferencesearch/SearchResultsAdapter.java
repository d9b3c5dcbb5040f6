/*
 * Shows search history terms and matching preference results in one RecyclerView list, picking a
 * row layout from each item's type. setItems copies the given list and redraws every row.
 * onBindViewHolder then fills the holder that onCreateViewHolder built for that type, and each row
 * forwards taps to the optional click listener. setSearchConfiguration has to be called before any
 * preference row is bound, because binding reads the breadcrumb setting from that configuration.
 */
package com.dormeno.lib.preferencesearch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import defpackage.SearchItem;
import defpackage.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.BaseViewHolder> {
    /**
     * Only ever replaced as a whole by setItems, never changed in place here, so rows always match
     * the last list passed in.
     */
    public List<SearchItem> items = new ArrayList<>();
    public OnResultClickListener onResultClickListener;
    public SearchConfiguration searchConfiguration;

    public void setOnResultClickListener(OnResultClickListener listener) {
        onResultClickListener = listener;
    }

    public void setItems(List<SearchItem> items) {
        // The copy means later edits to the caller's list do not reach the adapter until setItems
        // is called again.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value drives both onCreateViewHolder and onBindViewHolder: 1 is filled as a history
        // term and 2 as a preference result.
        return items.get(position).getType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 2 is a preference result, anything else a history entry
        if (viewType == 2) {
            return new ResultViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.searchpreference_list_item_result, parent, false));
        } else {
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.searchpreference_list_item_history, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        final SearchItem item = items.get(position);
        // A type other than 1 or 2 gets a history holder from onCreateViewHolder but no text here,
        // only the click handler below.
        if (getItemViewType(position) == 1) {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            HistoryItem historyItem = (HistoryItem)item;
            historyHolder.termView.setText(historyItem.getTerm());
        } else if (getItemViewType(position) == 2) {
            ResultViewHolder resultHolder = (ResultViewHolder) holder;
            PreferenceItem preferenceItem = (PreferenceItem)item;
            resultHolder.titleView.setText(preferenceItem.title);

            if (TextUtils.isEmpty(preferenceItem.summary)) {
                resultHolder.summaryView.setVisibility(View.GONE);
            } else {
                resultHolder.summaryView.setVisibility(View.VISIBLE);
                resultHolder.summaryView.setText(preferenceItem.summary);
            }

            // With breadcrumbs on, the breadcrumb line gets the faded 0.6 alpha and the summary is
            // fully opaque; with them off, the summary takes the 0.6 alpha instead.
            if (searchConfiguration.isBreadcrumbsEnabled()) {
                resultHolder.breadcrumbsView.setText(preferenceItem.breadcrumbs);
                resultHolder.breadcrumbsView.setAlpha(0.6f);
                resultHolder.summaryView.setAlpha(1f);
            } else {
                resultHolder.breadcrumbsView.setVisibility(View.GONE);
                resultHolder.summaryView.setAlpha(0.6f);
            }
        }

        // The item is captured at bind time, but the position is read when the tap happens, so it
        // reflects moves made after binding.
        holder.rootView.setOnClickListener(v -> {
            if (onResultClickListener != null) {
                onResultClickListener.onResultClick(item, holder.getAdapterPosition());
            }
        });
    }

    public void setSearchConfiguration(SearchConfiguration configuration) {
        searchConfiguration = configuration;
    }

    /**
     * rootView is the whole inflated row and serves as the click target for both holder kinds.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public BaseViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    public static class ResultViewHolder extends BaseViewHolder {
        public TextView titleView;
        public TextView breadcrumbsView;
        public TextView summaryView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            summaryView = itemView.findViewById(R.id.summary);
            breadcrumbsView = itemView.findViewById(R.id.breadcrumbs);
        }
    }

    public static class HistoryViewHolder extends BaseViewHolder {
        public TextView termView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            termView = itemView.findViewById(R.id.term);
        }
    }

    public interface OnResultClickListener {
        void onResultClick(SearchItem item, int position);
    }
}
