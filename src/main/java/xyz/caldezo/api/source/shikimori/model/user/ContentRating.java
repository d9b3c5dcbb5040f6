package xyz.caldezo.api.source.shikimori.model.user;

import defpackage.RatingName;

public final class ContentRating {
    /**
     * name stays RatingName.NONE when the JSON has no name key, because Gson runs this
     * initializer.
     */
    private RatingName name = RatingName.NONE;
    private int value;

    public final RatingName getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setName(RatingName name) {
        this.name = name;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
