/*
 * Wraps a list of chapters; getList returns a new empty ArrayList, not stored in the field,
 * whenever the list is unset.
 */
package com.welvovio.api.honeymanga.model.chapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChapterList implements Serializable {
    private List<Chapter> list;

    public ChapterList() {
    }

    public final List<Chapter> getList() {
        List list = this.list;
        if (list == null) {
            list = new ArrayList();
        }

        return list;
    }

    public final void setList(List<Chapter> list) {
        this.list = list;
    }
}
