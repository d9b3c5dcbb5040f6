/*
 * Holds one activity entry read by Gson: name is a list of integers and value is an int. getName
 * gives a fresh empty list while name is null.
 */
package xyz.caldezo.api.source.shikimori.model.user;

import java.util.ArrayList;
import java.util.List;

public final class Activity {
    private List<Integer> name;
    private int value;

    public final List<Integer> getName() {
        return name != null ? name : new ArrayList<>();
    }

    public final int getValue() {
        return this.value;
    }

    public final void setName(List<Integer> name) {
        this.name = name;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
