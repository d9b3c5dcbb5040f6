package defpackage;

import android.content.Context;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * A pinch on a list changes the size of its cards: spreading the fingers makes them larger,
 * pinching smaller, one size per gesture.
 */
public final class GestureHelper {

    private GestureHelper() {
    }

    /** The detector the list feeds its touches to; the view (the list's frame) feeds it too. */
    public static ScaleGestureDetector attach(Context context, View view, CardSizeListener listener) {
        ScaleGestureDetector detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private float scale = 1f;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scale = 1f;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale *= detector.getScaleFactor();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (Math.abs(scale - 1f) < 0.2f) return;
                TrackingTypes.CardSize current = listener.getCardSize();
                TrackingTypes.CardSize next = current.step(scale > 1f);
                if (next != current) listener.onCardSizeChanged(next);
            }
        });
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
        return detector;
    }
}
