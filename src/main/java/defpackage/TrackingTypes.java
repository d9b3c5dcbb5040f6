package defpackage;

/**
 * How the cards of the tracking lists are drawn.
 */
public final class TrackingTypes {

    private TrackingTypes() {
    }

    /** The size of the cards, from a one-line row to a large poster; a pinch moves between them. */
    public enum CardSize {
        LIST, SMALL, MEDIUM, LARGE;

        /** The next size in the pinch's direction, or this one at either end. */
        public CardSize step(boolean larger) {
            int next = ordinal() + (larger ? 1 : -1);
            return next < 0 || next >= values().length ? this : values()[next];
        }
    }

    /** What one line of a card shows. */
    public enum CardOption {
        NONE, PROGRESS, RATING, YEAR, TYPE, NOTE
    }
}
