package defpackage;

import java.util.Locale;

/**
 * A MyDramaList list of the user, with the list_id the API gives it. UNDEFINED stands for any
 * other id.
 */
public enum LibraryCategory {
    WATCHLIST(1),
    COMPLETED(2),
    PLANTOWATCH(3),
    ONHOLD(4),
    DROPPED(5),
    NOTINTERESTED(6),
    UNDEFINED(0);

    private final int id;

    LibraryCategory(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String nameToString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
