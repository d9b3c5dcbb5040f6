/*
 * Wraps a list of manga entries; getData returns a new empty ArrayList, not stored in the field,
 * whenever the list is unset.
 */
package com.welvovio.api.honeymanga.model.manga;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MangaList implements Serializable {
    private List<Manga> data;

    public MangaList() {
    }

    public final List<Manga> getData() {
        List data = this.data;
        if (data == null) {
            data = new ArrayList();
        }

        return data;
    }

    public final void setData(List<Manga> data) {
        this.data = data;
    }
}
