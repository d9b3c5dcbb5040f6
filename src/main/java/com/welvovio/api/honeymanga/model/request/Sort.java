/*
 * Serializable sort choice pairing a SortBy with a SortOrder; both values are required, and
 * defaults come only through the mask constructor.
 */
package com.welvovio.api.honeymanga.model.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import defpackage.SortBy;
import defpackage.SortOrder;

import java.io.Serializable;

public final class Sort implements Serializable {

    private final SortBy sortBy;
    private final SortOrder sortOrder;

    public Sort() {
        // Mask 3 sets both bits, so both nulls are replaced before any check runs, giving
        // LAST_UPDATED with DESC.
        this((SortBy)null, (SortOrder)null, 3, (DefaultConstructorMarker)null);
    }

    public final SortBy getSortBy() { return this.sortBy; }

    public final SortOrder getSortOrder() { return this.sortOrder; }

    public Sort(SortBy sortBy, SortOrder sortOrder) {
        super();
        Intrinsics.checkParameterIsNotNull(sortBy, "sortBy");
        Intrinsics.checkParameterIsNotNull(sortOrder, "sortOrder");
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    public Sort(SortBy sortBy, SortOrder sortOrder, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 defaults sortBy and bit 2 defaults sortOrder; a null argument whose bit is clear
        // throws in the two-argument constructor.
        this((defaultsMask & 1) != 0 ? SortBy.LAST_UPDATED : sortBy, (defaultsMask & 2) != 0 ? SortOrder.DESC : sortOrder);
    }

}
