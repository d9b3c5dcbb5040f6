/*
 * Immutable, serializable filter of a field name, a list of values and an operator for a request.
 * The mask constructor resolves the operator default and delegates to the three-argument
 * constructor, where all the checks run.
 */
package com.welvovio.api.honeymanga.model.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import defpackage.FilterDefaults;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class Filter implements Serializable {

    private final String filterBy;
    private final List<String> filterValue;
    private final String filterOperator;

    // Bit 4 of the mask selects the default operator
    public Filter(String filterBy, List filterValue, String filterOperator, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 4 discards the operator argument in favour of FilterDefaults.defaultOperator(),
        // while mask 0 keeps it; filterBy and filterValue pass through whatever the mask holds.
        this(filterBy, (List<String>) filterValue, (defaultsMask & 4) != 0 ? FilterDefaults.defaultOperator() : filterOperator);
    }

    public final String getFilterBy() { return this.filterBy; }

    public final String getFilterOperator() { return this.filterOperator; }

    public final List<String> getFilterValue() { return this.filterValue; }

    public Filter(String filterBy, List<String> filterValue, String filterOperator) {
        super();
        // A null argument throws here before any field is set, and the list is kept by reference
        // rather than copied.
        Intrinsics.checkParameterIsNotNull(filterBy, "filterBy");
        Intrinsics.checkParameterIsNotNull(filterValue, "filterValue");
        Intrinsics.checkParameterIsNotNull(filterOperator, "filterOperator");
        this.filterBy = filterBy;
        this.filterValue = filterValue;
        this.filterOperator = filterOperator;
    }

}
