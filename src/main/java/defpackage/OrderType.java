package defpackage;

import java.util.Locale;

/**
 * Sort order of the Shikimori catalog. toString gives the API's "order" value, the lower-case name.
 */
public enum OrderType {
    ID,
    RANKED,
    KIND,
    POPULARITY,
    NAME,
    AIRED_ON,
    EPISODES,
    VOLUMES,
    CHAPTERS,
    STATUS;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
