// Small stand-in for the AutoImageSlider library (com.smarteist), which no registry here serves.
// It holds only what this project's code uses.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter at a time and, while auto cycle is on, moves to the next page
 * every scrollTimeInSec seconds, from the last page back to the first (or the other way for a
 * right-to-left direction).
 */
public class SliderView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private int direction = LAYOUT_DIRECTION_LTR;
    private boolean autoCycle;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || adapter == null || adapter.getCount() == 0) {
                return;
            }
            int count = adapter.getCount();
            showPage((position + (direction == LAYOUT_DIRECTION_RTL ? count - 1 : 1)) % count);
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        showPage(0);
    }

    public void setScrollTimeInSec(int scrollTimeInSec) {
        this.scrollTimeInSec = scrollTimeInSec;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            handler.removeCallbacks(next);
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, scrollTimeInSec * 1000L);
    }

    private void showPage(int page) {
        removeAllViews();
        position = page;
        if (adapter == null || page >= adapter.getCount()) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, page);
        addView(holder.itemView);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
