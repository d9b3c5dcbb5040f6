package defpackage;

import com.welvovio.caldezo.core.items.common.model.filters.FilterValues;

import java.util.List;
import java.util.Map;

/**
 * Takes the filters a filter sheet applies: its choices by filter key, for the source shown.
 */
public interface FiltersCallback {
    void onFiltersApplied(Map<String, List<FilterValues>> filters, SourceInfo source);
}
