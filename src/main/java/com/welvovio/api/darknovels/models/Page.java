/*
 * Paging numbers for a novel list: limit, offset, current page, total item count and total page
 * count. All five are plain ints that read 0 when unset. Nothing here works one out from another
 * or checks that they agree, so each setter changes only its own value.
 */
package com.welvovio.api.darknovels.models;

public final class Page {
    private int limit;
    private int offset;
    private int page;
    private int totalItem;
    private int totalPage;

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getTotalItem() {
        return this.totalItem;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
