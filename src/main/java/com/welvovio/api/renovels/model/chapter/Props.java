/*
 * Paging metadata for chapter replies: the branch id and the total item count, read from branch_id
 * and total_items. Both stay 0 when their key is absent.
 */
package com.welvovio.api.renovels.model.chapter;

import com.google.gson.annotations.SerializedName;

public final class Props {

    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("total_items")
    private int totalItems;

    public final int getBranchId() {
        return branchId;
    }

    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public final int getTotalItems() {
        return totalItems;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
