/*
 * Holds one page of generic results, with its page number and a flag for whether another page
 * follows.
 */
package com.welvovio.api.consumet.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ResponseResult<T> implements Serializable {
    private int currentPage;
    private boolean hasNextPage;
    private List<? extends T> results;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    /**
     * The cast narrows List<? extends T> to List<T>. The empty list for null is not stored, so use
     * setResults to keep items.
     */
    public final List<T> getResults() {
        return results == null ? new ArrayList<>() : (List<T>) results;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setResults(List<? extends T> results) {
        this.results = results;
    }
}
