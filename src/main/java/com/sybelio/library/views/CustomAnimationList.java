/*
 * ImageView that plays its drawable when that drawable is an AnimationDrawable. Each constructor
 * looks up the animation and starts it. setImageDrawable and setImageResource look it up again but
 * do not start it, so callers call startFrameAnimation themselves.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomAnimationList extends ImageView {

	private AnimationDrawable animation = null;

	public CustomAnimationList(Context context) {
		super(context);
		findAnimation();
		startFrameAnimation();
	}

	/**
	 * The reference is replaced only when the current drawable is an AnimationDrawable, and
	 * otherwise the previous one is kept.
	 */
	private void findAnimation() {
		if (getDrawable() instanceof AnimationDrawable) {
			animation = (AnimationDrawable) getDrawable();
		}
	}

	/**
	 * 开始播放动画
	 */
	public void startFrameAnimation() {
		if (animation != null) {
			animation.start();
		}

	}

	/**
	 * 停止播放动画
	 */
	public void stopFrameAnimation() {
		if (animation != null) {
			animation.stop();
		}

	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		findAnimation();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		findAnimation();
	}
	
	public CustomAnimationList(Context context, AttributeSet attrs) {
		super(context, attrs);
		findAnimation();
		startFrameAnimation();
	}

	public CustomAnimationList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		findAnimation();
		startFrameAnimation();
	}
}
