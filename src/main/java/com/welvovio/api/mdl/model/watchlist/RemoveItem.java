package com.welvovio.api.mdl.model.watchlist;

import java.io.Serializable;

/**
 * One title to take off the user's lists, sent as {"id": dramaId}.
 */
public final class RemoveItem implements Serializable {

    private int id;

    public final void setId(int id) {
        this.id = id;
    }
}
