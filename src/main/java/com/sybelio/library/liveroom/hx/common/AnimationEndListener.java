package com.sybelio.library.liveroom.hx.common;

import android.animation.Animator;

/**
 * An animator listener that ignores every event its subclass doesn't override, usually all but
 * the end.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Empty here despite the class name, so a subclass that needs the end must override it.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
