package xyz.caldezo.api.source.shikimori.model.user;

import defpackage.Rating;

public final class ContentRating {
    /**
     * name stays Rating.NONE when the JSON has no name key, because Gson runs this
     * initializer.
     */
    private Rating name = Rating.NONE;
    private int value;

    public final Rating getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setName(Rating name) {
        this.name = name;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
