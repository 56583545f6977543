/*
 * Builds the view shown while the user pulls: an image with a progress bar stacked over it, next
 * to or below a title and an optional subtext. It is laid out for vertical or horizontal scrolling
 * and styled from RefreshAttributes for the given pull direction. The owner moves it through
 * states with pullToRefresh, releaseToRefresh, refreshing and reset, and calls setPullProgress
 * while dragging. Each state method sets the title from the matching label and then calls the
 * subclass hook. With an AnimationDrawable image, refreshing and reset start and stop its frames
 * instead of calling the hooks, and pull progress is ignored.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sybelio.library.pulltorefresh.PullToRefreshBase.ScrollDirection;

@SuppressLint("ViewConstructor")
public abstract class LoadingLayout extends RelativeLayout {

	static final String LOG_TAG = "PullToRefresh_LoadingLayout";
	/**
	 * Id given to the label container so that the image frame can be placed to its left with a
	 * LEFT_OF rule.
	 */
	static final int LABEL_VIEW_ID = 123123;

	static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

	protected ImageView imageView;
	protected ProgressBar progressBar;
	/**
	 * Defaults to true. While it is true, FlipLoadingLayout shows and hides the progress bar
	 * around a refresh.
	 */
	protected boolean progressVisible;
	/**
	 * Defaults to 0. Only the value 1 makes FlipLoadingLayout animate the bar itself and lets
	 * setProgressBarDrawable replace its drawable.
	 */
	protected int progressType;
	/**
	 * Changed only by setLoadingDrawable with a non-null drawable. It decides whether the state
	 * methods drive AnimationDrawable frames or call the subclass hooks.
	 */
	private boolean isAnimationDrawable;

	private RelativeLayout innerLayout;
	private RotateableTextView titleView, subTextView;

	/**
	 * Pixel padding on the pulled edge and the extra gap for this direction; getScrollPadding
	 * combines them.
	 */
	private int padding;
	private int gap;

	private PullDirection mode;
	private ScrollDirection orientation;

	private String pullLabel;
	private String refreshingLabel;
	private String releaseLabel;

	public LoadingLayout(Context context, final PullDirection mode,
			final ScrollDirection scrollDirection, RefreshAttributes attrs) {
		super(context);
		imageView = null;
		progressBar = null;
		progressVisible = true;
		progressType = 0;
		isAnimationDrawable = false;
		innerLayout = null;
		titleView = null;
		subTextView = null;
		padding = 0;
		gap = 0;
		this.mode = null;
		this.orientation = null;
		pullLabel = "Pull to refresh...";
		refreshingLabel = "Loading...";
		releaseLabel = "Release to refresh...";

		this.mode = mode;
		this.orientation = scrollDirection;

		DimensionConverter dc = new DimensionConverter(context.getResources()
				.getDisplayMetrics());

		// Each length is read as an integer, converted to pixels by DimensionConverter and rounded
		// down, so 12.7 px becomes 12.
		int startLength = (int) Math.floor(dc.toPixels(attrs
				.getInt(AttributeKey.refresh_start_padding.getKey())));
		int endLength = (int) Math.floor(dc.toPixels(attrs
				.getInt(AttributeKey.refresh_end_padding.getKey())));
		int startGap = (int) Math.floor(dc.toPixels(attrs
				.getInt(AttributeKey.refresh_start_gap.getKey())));
		int endGap = (int) Math.floor(dc.toPixels(attrs
				.getInt(AttributeKey.refresh_end_gap.getKey())));

		// Only the pulled side gets padding: the left edge for horizontal scrolling, the top
		// otherwise, using the start or end values by direction. For example, pulling from the end
		// of a vertical list with an end padding of 20 px gives setPadding(0, 20, 0, 0), padding
		// 20 and the end gap.
		switch (this.mode) {
		case PULL_FROM_START: {
			switch (this.orientation) {
			case HORIZONTAL_SCROLL:
				setPadding(startLength, 0, 0, 0);
				break;

			default:
				setPadding(0, startLength, 0, 0);
				break;
			}
			this.padding = startLength;
			this.gap = startGap;
			break;
		}
		case PULL_FROM_END:
		default: {
			switch (this.orientation) {
			case HORIZONTAL_SCROLL:
				setPadding(endLength, 0, 0, 0);
				break;

			default:
				setPadding(0, endLength, 0, 0);
				break;
			}
			this.padding = endLength;
			this.gap = endGap;
			break;
		}
		}

		if (attrs.hasValue(AttributeKey.refresh_progress_visable
				.getKey())) {
			progressVisible = attrs.getBoolean(
					AttributeKey.refresh_progress_visable.getKey(), true);
		}
		if (attrs.hasValue(AttributeKey.refresh_progress_type.getKey())) {
			progressType = attrs.getInt(AttributeKey.refresh_progress_type
					.getKey());
		}
		// The general pull label is read first, so a start or end label, when present, overrides
		// it.
		if (attrs.hasValue(AttributeKey.refresh_pull_label.getKey())) {
			pullLabel = attrs.getString(AttributeKey.refresh_pull_label
					.getKey());
		}
		if(mode == PullDirection.PULL_FROM_START){
			if (attrs.hasValue(AttributeKey.refresh_pull_start_label.getKey())) {
				pullLabel = attrs.getString(AttributeKey.refresh_pull_start_label.getKey());
			}
		}else if(mode == PullDirection.PULL_FROM_END){
			if (attrs.hasValue(AttributeKey.refresh_pull_end_label.getKey())) {
				pullLabel = attrs.getString(AttributeKey.refresh_pull_end_label.getKey());
			}
		}
		if (attrs
				.hasValue(AttributeKey.refresh_refresh_label.getKey())) {
			refreshingLabel = attrs.getString(AttributeKey.refresh_refresh_label
					.getKey());
		}
		if (attrs
				.hasValue(AttributeKey.refresh_release_label.getKey())) {
			releaseLabel = attrs.getString(AttributeKey.refresh_release_label
					.getKey());
		}

		// Stays null when the direction has no drawable attribute. setLoadingDrawable then keeps
		// the image empty but still calls onLoadingDrawableSet with null.
		Drawable imageDrawable = null;

		switch (mode) {
		case PULL_FROM_START:
			if (attrs.hasValue(AttributeKey.drawable_start
					.getKey())) {
				imageDrawable = attrs.getDrawable(AttributeKey.drawable_start
						.getKey());
			}
			if (attrs
					.hasValue(AttributeKey.refresh_start_background.getKey())) {
				Drawable background = attrs
						.getDrawable(AttributeKey.refresh_start_background
								.getKey());
				if (background != null) {
					setBackgroundDrawable(background);
				}
			}
			break;

		case PULL_FROM_END:
			if (attrs.hasValue(AttributeKey.drawable_end
					.getKey())) {
				imageDrawable = attrs.getDrawable(AttributeKey.drawable_end.getKey());
			}
			if (attrs
					.hasValue(AttributeKey.refresh_end_background.getKey())) {
				Drawable background = attrs
						.getDrawable(AttributeKey.refresh_end_background.getKey());
				if (background != null) {
					setBackgroundDrawable(background);
				}
			}
			break;

		default:
			break;
		}

		// The child views must exist before text styles are applied, because both setters skip
		// null views without error.
		createViews(context, attrs);
		if (attrs.hasValue(AttributeKey.refresh_text_style.getKey())) {
			setTextAppearance(attrs
					.getResourceId(AttributeKey.refresh_text_style.getKey()));
		}
		if (attrs.hasValue(AttributeKey.refresh_subtext_style.getKey())) {
			setSubTextAppearance(attrs
					.getResourceId(AttributeKey.refresh_subtext_style.getKey()));
		}

		/**
		 * Finally call setLoadingDrawable so that we have an imageDrawable
		 * loaded and a reset() called.
		 */
		setLoadingDrawable(imageDrawable);
		// Like setLoadingDrawable above, reset() runs inside this constructor before any subclass
		// field is initialised. Subclass onReset and onLoadingDrawableSet must therefore cope with
		// their own fields still being null or zero.
		reset();
	}

	/**
	 * Builds the tree: this layout holds innerLayout, which holds a FrameLayout (the image with
	 * the progress bar centred over it) and a LinearLayout (title and subtext). A ClipImageView is
	 * created only when animation_style equals "clip" exactly, and ClipLoadingLayout needs that
	 * view to do anything.
	 */
	private void createViews(Context context, RefreshAttributes attrs) {
		innerLayout = new RelativeLayout(context);

		FrameLayout imageLayout = new FrameLayout(context);

		if (null != attrs.getString(AttributeKey.animation_style.getKey())
				&& attrs.getString(AttributeKey.animation_style.getKey())
						.equals(LayoutStyle.CLIP.getValue())) {
			imageView = new ClipImageView(context);
		} else {
			imageView = new ImageView(context);
		}

		imageLayout.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		// Starts hidden and indeterminate, and subclasses show it during refresh. A custom
		// drawable serves as both the indeterminate drawable and the background.
		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleSmall);
		progressBar.setIndeterminate(true);
		progressBar.setVisibility(View.GONE);
		if (attrs.hasValue(AttributeKey.refresh_progress_drawable
				.getKey())) {
			Drawable background = attrs
					.getDrawable(AttributeKey.refresh_progress_drawable
							.getKey());
			if (background != null) {
				progressBar.setIndeterminateDrawable(background);
				progressBar.setBackgroundDrawable(background);
			}
		}

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		imageLayout.addView(progressBar, params);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		int margin = 0;
		if (attrs
				.hasValue(AttributeKey.refresh_image_margin.getKey())) {
			DimensionConverter dc = new DimensionConverter(context
					.getResources().getDisplayMetrics());
			margin = (int) Math
					.floor(dc.toPixels(attrs
							.getInt(AttributeKey.refresh_image_margin
									.getKey())));
		}
		// For horizontal scrolling, the image is centred along the bottom with the margin beneath
		// it. Otherwise it is vertically centred to the left of the labels, with the margin on its
		// right.
		switch (orientation) {
		case HORIZONTAL_SCROLL:
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp.setMargins(0, 0, 0, margin);
			break;

		case VERTICAL_SCROLL:
		default:
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp.addRule(RelativeLayout.LEFT_OF, LABEL_VIEW_ID);
			lp.setMargins(0, 0, margin, 0);
			break;
		}
		innerLayout.addView(imageLayout, lp);

		LinearLayout labelLayout = new LinearLayout(context);
		labelLayout.setId(LABEL_VIEW_ID);
		// Horizontal scrolling places title and subtext side by side, and both texts are rotated
		// to read along the vertical strip.
		labelLayout
				.setOrientation(orientation == ScrollDirection.HORIZONTAL_SCROLL ? LinearLayout.HORIZONTAL
						: LinearLayout.VERTICAL);
		labelLayout.setGravity(Gravity.CENTER);

		//添加title文字
		titleView = new RotateableTextView(
				context,
				orientation == ScrollDirection.HORIZONTAL_SCROLL ? RotateableTextView.Rotation.POSITIVE_90
						: RotateableTextView.Rotation.DEFAULT_0);
		LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		labelLayout.addView(titleView, titleLayout);

		//添加subtext文字
		subTextView = new RotateableTextView(
				context,
				orientation == ScrollDirection.HORIZONTAL_SCROLL ? RotateableTextView.Rotation.POSITIVE_90
						: RotateableTextView.Rotation.DEFAULT_0);
		LinearLayout.LayoutParams mSubTextLayout = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The subtext stays hidden until setRefreshSubText receives non-empty text.
		subTextView.setVisibility(View.GONE);
		
		//textview和subtext间隙
		if (attrs.hasValue(AttributeKey.refresh_text_gap.getKey())) {
			DimensionConverter dc = new DimensionConverter(context
					.getResources().getDisplayMetrics());
			margin = (int) Math
					.floor(dc.toPixels(attrs
							.getInt(AttributeKey.refresh_text_gap
									.getKey())));
		}
		// The gap goes before the subtext along the layout direction: a left margin in a
		// horizontal row, a top margin in a vertical column.
		switch (orientation) {
		case HORIZONTAL_SCROLL:
			mSubTextLayout.setMargins(margin, 0, 0, 0);
			break;

		case VERTICAL_SCROLL:
		default:
			mSubTextLayout.setMargins(0, margin, 0, 0);
			break;
		}
		labelLayout.addView(subTextView, mSubTextLayout);

		lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		innerLayout.addView(labelLayout, lp);

		// Add the views to ourselves
		switch (orientation) {
		case HORIZONTAL_SCROLL:
			lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			break;

		case VERTICAL_SCROLL:
		default:
			lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			break;
		}
		// innerLayout fills the cross axis and wraps along the pull axis. Its measured size on
		// that axis is what getScrollPadding uses for the end direction.
		addView(innerLayout, lp);
	}

	/**
	 * Set the state to Refreshing. This will call through to
	 * {@link #onRefreshingStarted()} after performing some set-up.
	 */
	public final void refreshing() {
		if (null != titleView) {
			titleView.setText(refreshingLabel);
		}

		// With an AnimationDrawable, onRefreshingStarted is never called, so subclass refresh
		// animations do not start.
		if (isAnimationDrawable) {
			((AnimationDrawable) imageView.getDrawable()).start();
		} else {
			// Now call the callback
			onRefreshingStarted();
		}
	}

	/**
	 * Set the state to Release To Refresh. This will call through to
	 * {@link #onReleaseToRefresh()} after performing some set-up.
	 */
	public final void releaseToRefresh() {
		if (null != titleView) {
			titleView.setText(releaseLabel);
		}

		// Now call the callback
		onReleaseToRefresh();
	}

	/**
	 * Re-initialize this view back to it's default 'reset' state. This will
	 * call through to {@link #onReset()} after performing some set-up.
	 */
	public final void reset() {
		if (null != titleView) {
			// Clears the title, so a reset layout shows no text until the next state call.
			titleView.setText("");
		}

		if (isAnimationDrawable) {
			((AnimationDrawable) imageView.getDrawable()).stop();
		} else {
			// Now call the callback
			onReset();
		}
	}

	/**
	 * @return The Padding needed for scroll when pulling this Layout
	 */
	public int getScrollPadding() {

		// Start direction: this view's measured size minus the edge padding plus the gap, so a
		// vertical header measured at 200 px with padding 40 and gap 10 gives 170. End direction:
		// padding plus innerLayout's measured size plus the gap. Both read measurements, so the
		// result is only meaningful after a layout pass.
		switch (this.mode) {
		case PULL_FROM_START:
			switch (this.orientation) {
			case HORIZONTAL_SCROLL:
				return getMeasuredWidth() - this.padding + this.gap;

			case VERTICAL_SCROLL:
				return getMeasuredHeight() - this.padding + this.gap;
			}

		case PULL_FROM_END:
		default:
			switch (this.orientation) {
			case HORIZONTAL_SCROLL:
				return this.padding + this.innerLayout.getMeasuredWidth()
						+ this.gap;

			case VERTICAL_SCROLL:
				return this.padding + this.innerLayout.getMeasuredHeight()
						+ this.gap;
			}
		}

		return 0;
	}

	/**
	 * Set the Drawable to be displayed in the ImageView.
	 * <p/>
	 * This call is forwarded to {@link #onLoadingDrawableSet(Drawable)}.
	 * 
	 * @param imageDrawable
	 *            - Drawable to display
	 */
	public final void setLoadingDrawable(Drawable imageDrawable) {
		// A null drawable keeps the current image and the AnimationDrawable flag, but the subclass
		// is still notified.
		if (null != imageDrawable) {
			imageView.setImageDrawable(imageDrawable);
			isAnimationDrawable = imageDrawable instanceof AnimationDrawable;
		}
		// Now call the callback
		onLoadingDrawableSet(imageDrawable);
	}

	public final void setProgressBarDrawable(Drawable progressShouldDrawable) {
		// Ignored unless progressType is 1, the same type for which FlipLoadingLayout animates the
		// bar.
		if (null != progressShouldDrawable && progressType == 1) {
			progressBar.setIndeterminateDrawable(progressShouldDrawable);
			progressBar.setBackgroundDrawable(progressShouldDrawable);
		}
	}

	public void setPullLabel(String pullLabel) {
		// Only stored; the title shows it on the next pullToRefresh call.
		this.pullLabel = pullLabel;
	}

	public void setRefreshSubText(String subText) {

		if (null != subTextView) {
			// Null or empty text hides the subtext instead of showing an empty line.
			if (TextUtils.isEmpty(subText)) {
				// 如果为空则隐藏
				subTextView.setVisibility(View.GONE);
			} else {
				subTextView.setText(subText);
				subTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void setRefreshingLabel(String refreshingLabel) {
		// Only stored; the title shows it on the next refreshing call.
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		// Only stored; the title shows it on the next releaseToRefresh call.
		this.releaseLabel = releaseLabel;
	}

	public void setSubTextAppearance(int value) {
		if (null != subTextView) {
			// RotateableTextView's own setTextAppearance copies the new style into its paint, so
			// rotated drawing follows it too.
			subTextView.setTextAppearance(getContext(), value);
		}
	}

	public void setTextAppearance(int value) {
		if (null != titleView) {
			titleView.setTextAppearance(getContext(), value);
		}
	}

	/**
	 * Called when the UI has been to be updated to be in the
	 * 'pull to refresh'-state.
	 */
	public final void pullToRefresh() {
		if (null != titleView) {
			titleView.setText(pullLabel);
		}

		// Now call the callback
		onPullToRefresh();
	}

	/**
	 * Called when the UI has been to be updated to be in the
	 * 'pull with progress'-state.
	 */
	public final void setPullProgress(float progress) {
		// Pull progress is dropped for AnimationDrawable images, whose frames do not follow the
		// pull distance.
		if (!isAnimationDrawable) {
			onPullProgress(progress);
		}
	}
  
	/**
	 * Called when the pull progress changes.
	 */
	protected abstract void onPullProgress(float progress);

	/**
	 * Called when the UI has been to be updated to be in the
	 * 'pull to refresh'-state.
	 */
	protected abstract void onPullToRefresh();

	/**
	 * Called when the UI has been to be updated to be in the 'refreshing'-state
	 * 
	 */
	protected abstract void onRefreshingStarted();

	/**
	 * Called when the UI has been to be updated to be in the
	 * 'release to refresh'-state.
	 */
	protected abstract void onReleaseToRefresh();

	/**
	 * Called when the UI has been to be updated to be in the 'reset'-state.
	 */
	protected abstract void onReset();

	/**
	 * Called when the Drawable to be displayed is changed.
	 * 
	 * @param imageDrawable
	 *            - New Drawable to display
	 */
	protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

}
