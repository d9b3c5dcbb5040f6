/*
 * Carries a branch id and a total item count read from snake_case keys. When Chapter or Chapters
 * fall back to a new Props, both fields read 0.
 */
package com.welvovio.api.remanga.model.chapter;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class Props {
    @SerializedName(value = "branch_id")
    private int branchId;
    @SerializedName(value = "total_items")
    private int totalItems;

    public final int getBranchId() {
        return branchId;
    }

    public final int getTotalItems() {
        return totalItems;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
