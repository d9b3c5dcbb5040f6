/*
 * Holds two int counters, count and update, which read 0 when the JSON omits them.
 */
package com.welvovio.api.desu.model;

public final class UserList {
    private int count;
    private int update;

    public final int getCount() {
        return this.count;
    }

    public final int getUpdate() {
        return this.update;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setUpdate(int update) {
        this.update = update;
    }
}
