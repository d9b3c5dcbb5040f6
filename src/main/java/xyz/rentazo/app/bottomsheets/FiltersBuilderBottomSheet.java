/*
 * Builds the sheet's sections from a key-sorted copy of the definition map. Each list key gets one
 * FilterAdapter and the search key gets a single text field; apply then gathers the choices back
 * into a new sorted map. Taps on choices come back through onItemClick, which either flips a
 * choice's include flag or hands a sort list its tapped value. newInstance sets the definition,
 * and a sheet recreated without it shows no sections.
 */
package xyz.rentazo.app.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import defpackage.BaseBottomSheet;
import defpackage.FilterAdapter;
import defpackage.FilterItemListener;
import defpackage.SelectionMode;

import xyz.rentazo.app.R;

/**
 * A filter sheet built from a source's filter definition: one section a key, in the keys' order
 * ("00_search", "01_sort", ...). A key ending in "search" is a text field, the others are lists of
 * choices; "sort" keys take one choice, the rest any. Apply hands the listener every key with its
 * included choices (the search with its text); Clear hands it the empty search alone.
 */
public class FiltersBuilderBottomSheet extends BaseBottomSheet implements FilterItemListener {

    /** Hears the filters applied; the id is that of a saved filter set, -1 for one made here. */
    public interface OnApplyListener {
        void onApply(Map<String, List<FilterValues>> filters, long filterId);
    }

    public Map<String, List<FilterValues>> filters;
    public OnApplyListener onApplyListener;
    /**
     * Keyed like filters, so apply walks the lists in the same key order. The search key never has
     * an entry here.
     */
    public final Map<String, FilterAdapter> adapters = new TreeMap<>();
    public EditText searchField;
    /**
     * Set only when a key ending in "search" is met; if several keys match, the last one in key
     * order wins.
     */
    public String searchKey;

    public static FiltersBuilderBottomSheet newInstance(Map<String, List<FilterValues>> filters) {
        FiltersBuilderBottomSheet sheet = new FiltersBuilderBottomSheet();
        // The TreeMap copy orders sections by key, so "00_search" comes before "01_sort". The
        // value lists are shared with the caller's map, not copied.
        sheet.filters = new TreeMap<>(filters);
        return sheet;
    }

    public FiltersBuilderBottomSheet setOnApplyListener(OnApplyListener onApplyListener) {
        this.onApplyListener = onApplyListener;
        return this;
    }

    @Override
    public String getDialogTag() {
        return "[FILTERS_BUILDER_DIALOG]";
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_filters_builder, null);
        LinearLayout sections = view.findViewById(R.id.filter_sections);
        // a sheet restored without its definition has nothing to show
        if (filters == null) filters = new TreeMap<>();
        for (Map.Entry<String, List<FilterValues>> filter : filters.entrySet()) {
            TextView label = (TextView) View.inflate(getContext(), R.layout.item_filter_section, null);
            label.setText(sectionName(filter.getKey()));
            sections.addView(label);
            if (filter.getKey().endsWith("search")) {
                searchKey = filter.getKey();
                searchField = new EditText(getContext());
                searchField.setSingleLine(true);
                // Only the first value's text fills the field, and an empty list leaves it blank.
                if (!filter.getValue().isEmpty()) searchField.setText(filter.getValue().get(0).getValue());
                sections.addView(searchField);
            } else {
                // A key containing "sort" anywhere, such as "01_sort", allows a single choice;
                // every other list key allows any number.
                FilterAdapter adapter = new FilterAdapter(getContext(),
                        filter.getKey().contains("sort") ? SelectionMode.SINGLE : SelectionMode.MULTIPLE,
                        filter.getKey(), "", 999, false, filter.getValue());
                adapter.setListener(this);
                adapters.put(filter.getKey(), adapter);
                RecyclerView list = new RecyclerView(getContext());
                list.setLayoutManager(new FlexboxLayoutManager(getContext()));
                list.setAdapter(adapter);
                sections.addView(list);
            }
        }
        view.findViewById(R.id.apply).setOnClickListener(v -> apply());
        view.findViewById(R.id.clear).setOnClickListener(v -> clear());
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
        super.setupDialog(dialog, style);
    }

    /** The name of a section: its key without the ordering prefix, as the strings name it. */
    public String sectionName(String key) {
        // Strips only a leading run of digits and one underscore, so "01_sort" becomes "sort" and
        // is looked up as filter_section_sort. When no such string exists, the bare name is shown.
        String name = key.replaceFirst("^\\d+_", "");
        int id = getResources().getIdentifier("filter_section_" + name, "string", requireContext().getPackageName());
        return id != 0 ? getString(id) : name;
    }

    public void apply() {
        Map<String, List<FilterValues>> selected = new TreeMap<>();
        // The search goes in as one value holding the typed text, even when that text is empty, so
        // the listener gets the key whenever the sheet has one.
        if (searchKey != null) selected.put(searchKey, searchValue(searchField.getText().toString()));
        for (Map.Entry<String, FilterAdapter> adapter : adapters.entrySet()) {
            List<FilterValues> included = new ArrayList<>();
            for (FilterValues value : adapter.getValue().getItems()) {
                // Only included choices are kept. A list with none still goes in as an empty list,
                // so every list key is reported.
                if (value.isInclude()) included.add(value);
            }
            selected.put(adapter.getKey(), included);
        }
        if (onApplyListener != null) onApplyListener.onApply(selected, -1);
        dismiss();
    }

    public void clear() {
        // Selections are reset in the adapters before the listener hears of the clear.
        for (FilterAdapter adapter : adapters.values()) adapter.clearSelection();
        if (onApplyListener != null)
            onApplyListener.onApply(Collections.singletonMap(searchKey != null ? searchKey : "00_search", searchValue("")), -1);
        dismiss();
    }

    static List<FilterValues> searchValue(String text) {
        return Collections.singletonList(new FilterValues(text, text));
    }

    @Override
    public void onItemClick(View view, String type, int modelPosition) {
        // The type is the section key the adapter was made with, which is also its key in
        // adapters.
        FilterAdapter adapter = adapters.get(type);
        FilterValues value = adapter.getItems().get(modelPosition);
        // A sort list passes the tapped value to its adapter's updateValue; any other list flips
        // the choice's flag and redraws just that row.
        if (adapter.getType().contains("sort")) {
            adapter.updateValue(value.getValue());
        } else {
            value.setInclude(!value.isInclude());
            adapter.notifyItemChanged(modelPosition);
        }
    }

    /**
     * Long presses and value changes have no effect in this sheet.
     */
    @Override
    public void onItemLongClick(View view, String type, int modelPosition) {
    }

    @Override
    public void onItemValueChanged(View view, String type, String value, int modelPosition) {
    }
}
