package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

/**
 * Forwards only animation start and end to the delegate. Cancel and repeat keep the adapter's
 * empty defaults.
 */
public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final c_2 delegate;

    public CircularRevealAnimatorListener(c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.delegate.a();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.delegate.d();
    }
}
