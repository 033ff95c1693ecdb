/*
 * The loop is a single pending message 0 that re-posts itself after each page move.
 * startAutoScroll, stopAutoScroll and touches flip autoScroll and add or remove that message.
 * Every post first removes any message already pending, so two loops never run at once and the
 * interval restarts on each post.
 */
package com.drarevio.user.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages forward by itself (the home offers slider, layout home). Message 0 on
 * scrollHandler moves to the next page after the interval; with cycle on, the last page wraps to
 * the first; with stopScrollWhenTouch on, a touch pauses the scrolling until the finger lifts.
 */
public class SliderViewPager extends ViewPager {

    private long interval = 3000L;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll = false;
    private boolean stoppedByTouch = false;

    /**
     * Runs on the main looper, so page changes happen on the UI thread. A message that arrives
     * after autoScroll went false does nothing and is not re-posted, which ends the loop.
     */
    private final Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && autoScroll) {
                scrollOnce();
                sendScrollMessage(interval);
            }
        }
    };

    public SliderViewPager(Context context) {
        super(context);
    }

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Handler getScrollHandler() {
        return scrollHandler;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void startAutoScroll() {
        autoScroll = true;
        sendScrollMessage(interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        scrollHandler.removeMessages(0);
    }

    /**
     * Removing first keeps at most one message 0 pending. Calling startAutoScroll twice only
     * restarts the delay.
     */
    private void sendScrollMessage(long delay) {
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessageDelayed(0, delay);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // No adapter counts as zero pages. With 0 or 1 page nothing moves, but handleMessage still
        // re-posts, so the loop keeps ticking.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            if (!cycle) {
                // Without cycle the last page stays put, while the message keeps firing every
                // interval.
                return;
            }
            // Wraps without animation. With 4 pages at item 3, next is 4, which is >= count, so
            // the pager jumps straight to 0.
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            // Only a down while scrolling pauses anything, so a touch never starts scrolling that
            // was off. stoppedByTouch records that this touch did the pausing, so only its up or
            // cancel resumes.
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        // The event always goes on to ViewPager, so manual swiping works whether or not scrolling
        // was paused.
        return super.dispatchTouchEvent(ev);
    }
}
