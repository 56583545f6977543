/*
 * Drives a ClipImageView from the pull callbacks. Pulling raises the diamond fill, refreshing
 * fills it completely and spins it endlessly, and reset stops the spin and empties the fill. It
 * all depends on the base class having created a ClipImageView; otherwise clipView stays null and
 * every hook does nothing.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase.ScrollDirection;

public class ClipLoadingLayout extends LoadingLayout {

	static final int ANIMATION_DURATION = 300;

	private ClipImageView clipView = null;

	private SpinAnimation spinAnimation = null;

	public ClipLoadingLayout(Context context, PullDirection mode,
			ScrollDirection scrollDirection, RefreshAttributes attrs) {
		super(context, mode, scrollDirection, attrs);
		// The base constructor has already run createViews and reset() by now, so imageView
		// exists, but the null-guarded hooks did nothing during that call.
		if (this.imageView instanceof ClipImageView) {
			this.clipView = ((ClipImageView) imageView);
			spinAnimation = new SpinAnimation();
			spinAnimation.setInterpolator(LINEAR_INTERPOLATOR);
			spinAnimation.setDuration(ANIMATION_DURATION);
			spinAnimation.setRepeatCount(Animation.INFINITE);
			spinAnimation.setRepeatMode(Animation.RESTART);
		}
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {

	}

	private void resetClip() {
		if (null != clipView)
			clipView.setClipProgress(0);
	}

	@Override
	protected void onPullProgress(float progress) {
		// Subtracts 0.3 before the view clamps, so the fill starts only after 30% of the pull:
		// progress 0.3 gives 0, 0.8 gives 0.5, and 1.3 or more fills the diamond.
		if (null != clipView)
			clipView.setClipProgress(progress - 0.3f);

	}

	@Override
	protected void onPullToRefresh() {
	}

	@Override
	protected void onRefreshingStarted() {
		if (null != clipView) {
			clipView.setClipProgress(1);
			// The spin is set up here rather than in the constructor because it is given the
			// view's current centre, which depends on its laid-out size.
			spinAnimation.configure(0.0f, 360.0f,
					clipView.getWidth() / 2.0f, clipView.getHeight() / 2.0f,
					0.0f, false);
			clipView.startAnimation(spinAnimation);
		}
	}

	@Override
	protected void onReleaseToRefresh() {
	}

	@Override
	protected void onReset() {
		if (null != clipView) {
			clipView.clearAnimation();
			resetClip();
		}
	}

}
