package defpackage;

/**
 * The card size a list is drawn with, and the news of a new one.
 */
public interface CardSizeListener {

    TrackingTypes.CardSize getCardSize();

    void onCardSizeChanged(TrackingTypes.CardSize cardSize);
}
