/*
 * Holds a pair of ints, name and value, as a Serializable bean; both read 0 when unset.
 */
package xyz.caldezo.api.source.shikimori.model.anime.data;

import java.io.Serializable;

public final class Rate implements Serializable {

    private int name;
    private int value;

    public final int getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setName(int name) {
        this.name = name;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
