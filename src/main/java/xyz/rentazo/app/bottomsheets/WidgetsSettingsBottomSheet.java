/*
 * A bottom sheet that lists the stored widgets and lets the user reorder them by vertical drag.
 * setupDialog inflates and binds the layout, builds the adapter from WidgetRepository.Store and
 * attaches an ItemTouchHelper. When a drag ends, onDragFinished renumbers every widget by its list
 * index, saves the list and calls the change listener. That listener must be set through
 * setOnWidgetsChangedListener first, because it is called without a null check.
 */
package xyz.rentazo.app.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import defpackage.BaseBottomSheet;
import defpackage.DragSwipeCallback;
import defpackage.WidgetRepository;
import defpackage.WidgetsAdapter;
import defpackage.WidgetsSettingsListener;

import xyz.rentazo.app.R;

public class WidgetsSettingsBottomSheet extends BaseBottomSheet implements WidgetsSettingsListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public ItemTouchHelper itemTouchHelper;
    public OnWidgetsChangedListener onWidgetsChangedListener;

    public WidgetsAdapter adapter;

    public static WidgetsSettingsBottomSheet newInstance() {
        return new WidgetsSettingsBottomSheet();
    }

    @Override
    public void onDragFinished(boolean changed) {
        // Nothing is saved or reported when the sheet was never set up or the list is empty.
        if(adapter == null || adapter.getItemCount() <= 0)
            return;

        // Store the new order as each widget's position
        for(int i=0; i < adapter.getItemCount(); i++){
            // Example: dragging the third widget to the top gives it position 0, and the former
            // first and second become 1 and 2.
            adapter.getItems().get(i).setPosition(i);
        }

        WidgetRepository.Store.saveWidgets(adapter.getItems());

        onWidgetsChangedListener.onWidgetsChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // itemTouchHelper exists only after setupDialog has run.
        itemTouchHelper.startDrag(viewHolder);
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }

    @Override
    public String getDialogTag() {
        return "[WIDGETS_SETTINGS_DIALOG]";
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_layout_widgets_settings, null);
        dialog.setContentView(view);
        // Binding has to follow setContentView, so recycler_view and close can be found in the
        // dialog.
        ButterKnife.bind(this, dialog);

        super.setupDialog(dialog, style);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new WidgetsAdapter(WidgetRepository.Store.getWidgets(), this);
        mRecyclerView.setAdapter(adapter);
        // Drag flags allow only up and down moves, and swipe flags of 0 turn swiping off.
        DragSwipeCallback callback = new DragSwipeCallback(adapter,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0,
                this);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

    }

    public WidgetsSettingsBottomSheet setOnWidgetsChangedListener(OnWidgetsChangedListener onWidgetsChangedListener) {
        this.onWidgetsChangedListener = onWidgetsChangedListener;
        // Returns the sheet so it can be chained after newInstance.
        return this;
    }

    public interface OnWidgetsChangedListener {
        void onWidgetsChanged();
    }
}
