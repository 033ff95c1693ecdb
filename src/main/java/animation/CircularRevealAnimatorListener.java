/*
 * Ties a circular-reveal widget's drawing cache to the life of an animation: the cache is built
 * when the animation starts and destroyed when it ends, so it exists only while the animation
 * runs.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Widget whose cache is built and destroyed; it is set once in the constructor.
     */
    public final CircularRevealWidget delegate;

    public CircularRevealAnimatorListener(CircularRevealWidget delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.delegate.destroyCircularRevealCache();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.delegate.buildCircularRevealCache();
    }
}
