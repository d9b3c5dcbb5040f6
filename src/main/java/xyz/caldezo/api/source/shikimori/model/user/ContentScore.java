/*
 * Pairs two ints read by Gson, name and value. Both read as 0 when their keys are absent, since
 * the fields are primitives.
 */
package xyz.caldezo.api.source.shikimori.model.user;

public final class ContentScore {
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
