/*
 * Holds one page of novel results: the Items and a Page with the paging numbers. A null field
 * reads as a new empty list, or as a new Page whose numbers are all 0.
 */
package com.welvovio.api.darknovels.models;

import java.util.ArrayList;
import java.util.List;

public final class Data {
    private List<Items> items;
    private Page page;

    public final List<Items> getItems() {
        List<Items> items = this.items;
        return items == null ? new ArrayList() : items;
    }

    public final Page getPage() {
        Page page = this.page;
        return page == null ? new Page() : page;
    }

    public final void setItems(List<Items> items) {
        this.items = items;
    }

    public final void setPage(Page page) {
        this.page = page;
    }
}
