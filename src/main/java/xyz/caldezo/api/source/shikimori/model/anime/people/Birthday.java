package xyz.caldezo.api.source.shikimori.model.anime.people;

import java.io.Serializable;

/**
 * A person's birthday as the API gives it; a missing part reads as 0.
 */
public final class Birthday implements Serializable {

    private int day;
    private int month;
    private int year;

    public final int getDay() {
        return this.day;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getYear() {
        return this.year;
    }
}
