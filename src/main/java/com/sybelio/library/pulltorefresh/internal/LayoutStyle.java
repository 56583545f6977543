/*
 * Maps the animation_style names rotate, flip and clip to the LoadingLayout subclass each one
 * creates. fromValue matches names case-insensitively and falls back to FLIP for unknown text, so
 * a caller always gets a style.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;

import com.sybelio.library.pulltorefresh.PullToRefreshBase.ScrollDirection;

public enum LayoutStyle {

	ROTATE("rotate") {
		@Override
		public LoadingLayout createLayout(Context context, PullDirection mode,
				ScrollDirection scrollDirection, RefreshAttributes attrs) {
			return new RotateLoadingLayout(context, mode, scrollDirection,
					attrs);
		}

	},
	FLIP("flip") {
		@Override
		public LoadingLayout createLayout(Context context, PullDirection mode,
				ScrollDirection scrollDirection, RefreshAttributes attrs) {
			return new FlipLoadingLayout(context, mode, scrollDirection, attrs);
		}

	},
	CLIP("clip") {
		@Override
		public LoadingLayout createLayout(Context context, PullDirection mode,
				ScrollDirection scrollDirection, RefreshAttributes attrs) {
			return new ClipLoadingLayout(context, mode, scrollDirection, attrs);
		}
	};

	static LayoutStyle getDefault() {
		return FLIP;
	}

	public static LayoutStyle fromValue(String value) {
		for (LayoutStyle lis : values()) {
			// equalsIgnoreCase returns false for null, so a null value also reaches the default.
			if (lis.getValue().equalsIgnoreCase(value)) {
				return lis;
			}
		}
		return getDefault();
	}

	/**
	 * Lower-case name matched by fromValue and compared with the animation_style attribute in
	 * LoadingLayout.createViews.
	 */
	private String mValue;

	LayoutStyle(String value) {
		this.mValue = value;
	}

	public abstract LoadingLayout createLayout(Context context,
			PullDirection mode, ScrollDirection scrollDirection,
			RefreshAttributes attrs);

	String getValue() {
		return mValue;
	}
}
