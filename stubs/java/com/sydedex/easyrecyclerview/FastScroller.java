/*
 * Stand-in for the easyrecyclerview library's FastScroller, which no registry serves: a thin bar
 * beside a RecyclerView whose handle follows the list's scroll position and, when dragged, scrolls
 * the list to the matching item. Only the members the app calls are here.
 */
package com.sydedex.easyrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    /** Hears when the user takes the handle and when they let it go. */
    public interface OnDragHandlerListener {
        void onStartDragHandler();

        void onEndDragHandler();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private OnDragHandlerListener listener;
    private boolean dragging;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x80000000);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
    }

    public void setOnDragHandlerListener(OnDragHandlerListener listener) {
        this.listener = listener;
    }

    /** The share of the list scrolled past, from 0 to 1; 0 for a list that does not scroll. */
    private float scrolled() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : (float) recyclerView.computeVerticalScrollOffset() / range;
    }

    private int handleHeight() {
        return Math.max(getWidth() * 2, getHeight() / 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null || recyclerView.computeVerticalScrollRange() <= recyclerView.computeVerticalScrollExtent()) return;
        float top = scrolled() * (getHeight() - handleHeight());
        canvas.drawRect(0, top, getWidth(), top + handleHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (listener != null) listener.onStartDragHandler();
                // falls through: the list follows the finger from the first touch
            case MotionEvent.ACTION_MOVE:
                int count = recyclerView.getAdapter().getItemCount();
                float share = Math.min(1f, Math.max(0f, event.getY() / getHeight()));
                if (count > 0) recyclerView.scrollToPosition(Math.round(share * (count - 1)));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && listener != null) listener.onEndDragHandler();
                dragging = false;
                return true;
            default:
                return false;
        }
    }
}
