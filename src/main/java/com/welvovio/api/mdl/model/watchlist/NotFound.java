/*
 * Carries the dramas listed under the JSON "titles" key. getDramas never returns null, so callers
 * can iterate without checking.
 */
package com.welvovio.api.mdl.model.watchlist;

import com.welvovio.api.mdl.model.content.Drama;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class NotFound implements Serializable {

    @SerializedName("titles")
    private List<Drama> dramas;

    /**
     * When the field is null, a new empty ArrayList is returned and not stored, so adding to it
     * changes nothing here.
     */
    public final List<Drama> getDramas() {
        return dramas == null ? new ArrayList<>() : dramas;
    }

    public final void setDramas(List<Drama> dramas) {
        this.dramas = dramas;
    }
}
