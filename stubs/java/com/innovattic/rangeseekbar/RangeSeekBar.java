// Stand-in for com.innovattic.rangeseekbar.RangeSeekBar (not served by Maven Central): a bar with
// two thumbs over 0..max (android:max in the layout, 100 without it); dragging moves the nearer
// thumb and tells the listener. Only the members the app calls.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int max;
    private int minThumbValue;
    private int maxThumbValue;
    private boolean draggingMin;
    private SeekBarChangeListener seekBarChangeListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs == null ? 100 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        maxThumbValue = max;
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public void setMinThumbValue(int value) {
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
        invalidate();
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = Math.min(max, Math.max(value, minThumbValue));
        invalidate();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        seekBarChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = Math.round(Math.max(0f, Math.min(1f, (event.getX() - radius()) / track())) * max);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - minThumbValue) < Math.abs(value - maxThumbValue)
                        || (value < minThumbValue);
                if (seekBarChangeListener != null) seekBarChangeListener.onStartedSeeking();
                // falls through: a tap moves the nearer thumb too
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) setMinThumbValue(value);
                else setMaxThumbValue(value);
                if (seekBarChangeListener != null) seekBarChangeListener.onValueChanged(minThumbValue, maxThumbValue);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (seekBarChangeListener != null) seekBarChangeListener.onStoppedSeeking();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float from = radius() + track() * minThumbValue / max;
        float to = radius() + track() * maxThumbValue / max;
        paint.setStrokeWidth(radius() / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), y, getWidth() - radius(), y, paint);
        paint.setColor(Color.rgb(0x3f, 0x51, 0xb5));
        canvas.drawLine(from, y, to, y, paint);
        canvas.drawCircle(from, y, radius(), paint);
        canvas.drawCircle(to, y, radius(), paint);
    }

    private float radius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float track() {
        return Math.max(1f, getWidth() - 2 * radius());
    }
}
