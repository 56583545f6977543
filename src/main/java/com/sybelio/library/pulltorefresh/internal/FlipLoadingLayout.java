/*
 * Shows an image that flips half a turn when the pull enters release-to-refresh and flips back if
 * the user returns to the pull state. While refreshing, the image is swapped for the progress bar.
 * The flip animations keep their end angle, so the image stays turned between the two states. The
 * progress spin duration comes from the refresh_progress_duration attribute, and reset stops both
 * the image animation and the progress animation.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase.ScrollDirection;

public class FlipLoadingLayout extends LoadingLayout {

	private static final int FLIP_DURATION = 150;

	private final Animation flipForwardAnimation;
	private final Animation flipBackAnimation;
	private final int refreshDuration;
	private final Animation indeterminateAnimation;

	public FlipLoadingLayout(Context context, PullDirection mode,
			ScrollDirection scrollDirection, RefreshAttributes attrs) {
		super(context, mode, scrollDirection, attrs);

		// Pulling from the start turns the image counter-clockwise; pulling from the end turns it
		// clockwise.
		final int rotation = mode == PullDirection.PULL_FROM_START ? -180
				: 180;

		flipForwardAnimation = new RotateAnimation(0, rotation,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		flipForwardAnimation.setInterpolator(LINEAR_INTERPOLATOR);
		flipForwardAnimation.setDuration(FLIP_DURATION);
		// Fill-after holds the image at its end angle once the 150 ms flip finishes, so it stays
		// flipped until flipBackAnimation runs.
		flipForwardAnimation.setFillAfter(true);

		flipBackAnimation = new RotateAnimation(rotation, 0,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		flipBackAnimation.setInterpolator(LINEAR_INTERPOLATOR);
		flipBackAnimation.setDuration(FLIP_DURATION);
		flipBackAnimation.setFillAfter(true);

		if (attrs.hasValue(AttributeKey.refresh_progress_duration
				.getKey())) {
			refreshDuration = attrs
					.getInt(AttributeKey.refresh_progress_duration.getKey());
		} else {
			// Without the attribute, one full turn of the progress bar takes 2000 ms.
			refreshDuration = 2000;
		}

		indeterminateAnimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		indeterminateAnimation.setInterpolator(LINEAR_INTERPOLATOR);
		indeterminateAnimation.setDuration(refreshDuration);
		indeterminateAnimation.setRepeatCount(Animation.INFINITE);
		indeterminateAnimation.setRepeatMode(Animation.RESTART);
	}

	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable) {
		if (null != imageDrawable) {
			final int dHeight = imageDrawable.getIntrinsicHeight();
			final int dWidth = imageDrawable.getIntrinsicWidth();

			/**
			 * We need to set the width/height of the ImageView so that it is
			 * square with each side the size of the largest drawable dimension.
			 * This is so that the drawable's rotate around the center point
			 */
			final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
			// For example, a 24×40 drawable gives a 40×40 view. The layout params already exist
			// even inside the base constructor, because createViews adds imageView to its frame
			// before setLoadingDrawable is called.
			lp.width = lp.height = Math.max(dHeight, dWidth);
			imageView.requestLayout();
		}
	}

	@Override
	protected void onPullToRefresh() {
		imageView.setVisibility(View.VISIBLE);
		Animation animation = imageView.getAnimation();

		// Comparing with the forward flip means that a pull-state update arriving from reset, or
		// repeated while still pulling, does not start a needless flip back.
		if (null != animation && flipForwardAnimation == animation) {
			// If we're being called from release-state, we need to reverse the
			// animation by starting the flipBack animation
			imageView.startAnimation(flipBackAnimation);
		}
	}

	@Override
	protected void onRefreshingStarted() {
		imageView.clearAnimation();
		imageView.setVisibility(View.INVISIBLE);
		// The bar is animated here only when progressType is 1. For other types it is only made
		// visible, and its indeterminate mode (set in createViews) drives it.
		if (progressVisible) {
			progressBar.setVisibility(View.VISIBLE);
			if (progressType == 1)
				progressBar.startAnimation(indeterminateAnimation);
		}
	}

	@Override
	protected void onReleaseToRefresh() {
		imageView.setVisibility(View.VISIBLE);
		imageView.startAnimation(flipForwardAnimation);
	}

	@Override
	protected void onReset() {
		imageView.clearAnimation();
		// imageView is left invisible here. onPullToRefresh and onReleaseToRefresh make it visible
		// again.
		if (progressVisible) {
			if (progressType == 1)
				progressBar.clearAnimation();
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onPullProgress(float progress) {

	}
}
