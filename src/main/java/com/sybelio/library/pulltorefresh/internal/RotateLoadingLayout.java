/*
 * Turns the image through its image matrix as the user pulls, reaching a quarter turn at full
 * progress. While refreshing it spins two turns every 1200 ms. Reset clears both the spin and the
 * matrix rotation. The MATRIX scale type is what lets setImageMatrix take effect.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.sybelio.library.pulltorefresh.PullToRefreshBase.ScrollDirection;

public class RotateLoadingLayout extends LoadingLayout {

	static final int ROTATION_DURATION = 1200;

	private final Animation rotateAnimation;
	private final Matrix matrix;

	public RotateLoadingLayout(Context context, PullDirection mode,
			ScrollDirection scrollDirection, RefreshAttributes attrs) {
		super(context, mode, scrollDirection, attrs);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);

		matrix = new Matrix();
		imageView.setImageMatrix(matrix);

		rotateAnimation = new RotateAnimation(0, 720,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setInterpolator(LINEAR_INTERPOLATOR);
		rotateAnimation.setDuration(ROTATION_DURATION);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);
	}

	private void resetMatrix() {
		// The null check is needed because the base constructor calls reset() before matrix is
		// assigned.
		if (null != matrix) {
			matrix.reset();
			imageView.setImageMatrix(matrix);
		}
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {
		if (null != imageDrawable) {
			// Set the Drawable pivot points...(the exact center of the Drawable)
			pivotX = imageDrawable.getIntrinsicWidth() / 2.0f;
			pivotY = imageDrawable.getIntrinsicHeight() / 2.0f;
		}
	}

	@Override
	protected void onPullProgress(float progress) {
		// Progress 0.5 gives 45 degrees and progress 1 gives 90 degrees.
		matrix.setRotate(progress * 90f, pivotX, pivotY);
		imageView.setImageMatrix(matrix);
	}

	@Override
	protected void onReleaseToRefresh() {
	}

	@Override
	protected void onPullToRefresh() {
	}

	@Override
	protected void onRefreshingStarted() {
		imageView.startAnimation(rotateAnimation);
	}

	@Override
	protected void onReset() {
		imageView.clearAnimation();
		resetMatrix();
	}

	private float pivotX;
	private float pivotY;
}
