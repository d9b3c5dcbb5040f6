/*
 * Serializable paging request carrying a page number, a page size, a required Sort and an optional
 * Filter list. The mask constructor fills defaults and then delegates to the four-argument
 * constructor.
 */
package com.welvovio.api.honeymanga.model.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class RequestModel implements Serializable {

    private final int page;
    private final int pageSize;
    private final Sort sort;
    private final List<Filter> filters;

    public RequestModel(int page, int pageSize, Sort sort, List filters, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 sets pageSize to 30 and bit 8 sets filters to null; e.g. mask 10 keeps page and
        // sort and yields size 30 with no filters.
        this(page, (defaultsMask & 2) != 0 ? 30 : pageSize, sort, (defaultsMask & 8) != 0 ? null : (List<Filter>) filters);
    }

    public final List<Filter> getFilters() {
        return this.filters;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final Sort getSort() {
        return this.sort;
    }

    public RequestModel(int page, int pageSize, Sort sort, List<Filter> filters) {
        super();
        // Only sort is checked, so filters may be null and getFilters can return null.
        Intrinsics.checkParameterIsNotNull(sort, "sort");
        this.page = page;
        this.pageSize = pageSize;
        this.sort = sort;
        this.filters = filters;
    }

}
