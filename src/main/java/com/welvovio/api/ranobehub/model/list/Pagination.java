/*
 * Holds the current and last page numbers that RanobeListResponse carries. Both are plain ints, so
 * each reads 0 until Gson or a setter fills it.
 */
package com.welvovio.api.ranobehub.model.list;

public final class Pagination {
    private int currentPage,
            lastPage;

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getLastPage() {
        return lastPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
