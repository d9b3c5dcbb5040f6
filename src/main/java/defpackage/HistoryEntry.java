package defpackage;

/**
 * One row of a history list: the history entity and what the list shows of it.
 */
public class HistoryEntry<A, B> {

    private final A item;
    private final B info;

    public HistoryEntry(A item, B info) {
        this.item = item;
        this.info = info;
    }

    public A getItem() {
        return item;
    }

    public B getInfo() {
        return info;
    }
}
