package com.drarevio.user.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Loading placeholder (layout ticket_info): while the animation runs, a light band sweeps from left
 * to right across the children's pixels, once every DURATION ms; when it stops the children are
 * drawn as they are.
 */
public class ShimmerLayout extends FrameLayout {

    private static final long DURATION = 1500L;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    // Position of the band, 0 just before the left edge to 1 just past the right edge.
    private float offset;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // SRC_ATOP keeps the band inside the pixels the children drew.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void startShimmerAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator == null) {
            return;
        }
        animator.cancel();
        animator = null;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (animator == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int saved = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        float band = width / 2f;
        float left = -band + (width + band) * offset;
        maskPaint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, maskPaint);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running animator would keep invalidating a view that is gone.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }
}
