/*
 * Holds one count read from the "titles" key; it reads 0 when the key is absent.
 */
package com.welvovio.api.mdl.model.watchlist;

import java.io.Serializable;

public final class Success implements Serializable {

    private int titles;

    public final int getTitles() {
        return titles;
    }

    public final void setTitles(int titles) {
        this.titles = titles;
    }
}
