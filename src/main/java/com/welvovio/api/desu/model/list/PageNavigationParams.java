/*
 * Holds the paging values of a manga list: count, limit, page and the sort order read from the
 * "order_by" key. The ints stay 0 when their keys are absent. orderBy starts at OrderBy.UNDEFINED
 * because Gson uses the implicit no-arg constructor, which runs the field initializer.
 */
package com.welvovio.api.desu.model.list;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import defpackage.OrderBy;

/**
 * Model reference for DesuMangaList (param)
 */
public final class PageNavigationParams {

    private int count;
    private int limit;
    @SerializedName("order_by")
    private OrderBy orderBy = OrderBy.UNDEFINED;
    private int page;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getLimit() {
        return limit;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final OrderBy getOrderBy() {
        return orderBy;
    }

    public final void setOrderBy(OrderBy orderBy) {
        // A null argument throws here, so this setter cannot set orderBy to null.
        Intrinsics.checkNotNullParameter(orderBy, "<set-?>");
        this.orderBy = orderBy;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }
}
