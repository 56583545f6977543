/*
 * Full-screen loading dialog shown at low priority: the constructors turn the window into a white,
 * padding-free, match-parent sheet anchored to the bottom, and onCreate inflates the layout, fills
 * in the message and a loading drawable, and wires a close button that dismisses the dialog and
 * finishes the hosting Activity. The showCloseButton flag is shared by setShowCloseButton,
 * onCreate and onKeyDown, so the setter may run before or after creation. The Context field is
 * cleared on detach and refilled from the owner activity on attach. show() keeps the window
 * unfocusable while it is shown and made immersive, then lets it take focus.
 */
package com.sybelio.library.liveroom.support.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.support.image.DrawableLoader;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class ImmersiveLoadingDialog extends BaseDialog {

	private TextView messageView;
	private RelativeLayout closeButtonLayout;
	private String message;
	private ImageView loadingImage;
	private Context context;
	private boolean cancelableOnTouchOutside;
	/**
	 * Read by onCreate and onKeyDown; when true the close button is visible and the back key
	 * finishes the hosting Activity.
	 */
	private boolean showCloseButton = false;
	private DialogInterface.OnCancelListener cancelListener;
	/**
	 * 0 or a negative id makes onCreate use the default course_room_loading2 drawable.
	 */
	private int loadingImageResId = 0;

	public ImmersiveLoadingDialog(Context context, int theme, String message, boolean cancelableOnTouchOutside, DialogInterface.OnCancelListener cancelListener) {
		super(context, theme, DialogPriority.LOW);
		this.context = context;
		this.cancelListener = cancelListener;
		this.message = message;
		this.cancelableOnTouchOutside = cancelableOnTouchOutside;
		if (cancelListener != null) {
			setOnCancelListener(cancelListener);
		}

		// The window is styled here, before onCreate, so it is white, bottom-anchored, free of
		// decor padding and sized to fill the screen.
		Window w = getWindow();
		w.setBackgroundDrawableResource(android.R.color.white);
		w.setGravity(Gravity.BOTTOM);
		w.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
	}

	public ImmersiveLoadingDialog(Context context, int theme, String message, int loadingImageId,
								  boolean cancelableOnTouchOutside, DialogInterface.OnCancelListener cancelListener) {
		super(context, theme, DialogPriority.LOW);
		this.context = context;
		this.loadingImageResId = loadingImageId;
		this.cancelListener = cancelListener;
		this.message = message;
		this.cancelableOnTouchOutside = cancelableOnTouchOutside;
		if (cancelListener != null) {
			setOnCancelListener(cancelListener);
		}

		Window w = getWindow();
		w.setBackgroundDrawableResource(android.R.color.white);
		w.setGravity(Gravity.BOTTOM);
		w.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		w.setAttributes(lp);
	}

	@Override
	public void cancel() {
		YrLogger.i("DIALOG FACTORY", "CANCELING PROGRESS DIALOG");
		super.cancel();
	}

	@Override
	public void dismiss() {
		YrLogger.i("DIALOG FACTORY", "DISMISSING PROGRESS DIALOG");
		super.dismiss();
	}

	/**
	 * Runs after setContentView inflates the layout and writes MATCH_PARENT again, so the size set
	 * in the constructor still holds once content is present.
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		LiveLog.e("onContentChanged", "============");
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_custom_loading_progress_dialog2);

		setCanceledOnTouchOutside(cancelableOnTouchOutside);

		messageView = (TextView) findViewById(R.id.live_loading_view_text);
		closeButtonLayout = (RelativeLayout) findViewById(R.id.live_loading_btn);
		loadingImage = (ImageView) findViewById(R.id.live_loading_view);

		// With a null message the text from the layout stays.
		if (null != message) {
			messageView.setText(message);
		}

		closeButtonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is read at click time, so after onDetachedFromWindow has nulled it, or
				// with a non-Activity context, the click does nothing.
				if (ImmersiveLoadingDialog.this.context instanceof Activity) {
					Activity activity = (Activity) ImmersiveLoadingDialog.this.context;
					ImmersiveLoadingDialog.this.dismiss();
					activity.finish();
				}
			}
		});

		if (showCloseButton) {
			closeButtonLayout.setVisibility(View.VISIBLE);
		} else {
			closeButtonLayout.setVisibility(View.INVISIBLE);
		}

		// For example an id of 0, as the first constructor leaves it, falls to the default
		// drawable.
		if (loadingImageResId > 0) {
			DrawableLoader.load((View) loadingImage, loadingImageResId);
		} else {
			DrawableLoader.load((View) loadingImage, R.drawable.course_room_loading2);
		}

		// The owner activity is only set when the dialog was built with an Activity context.
		if (context instanceof Activity) {
			setOwnerActivity((Activity) context);
		}

		YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
	}

	/**
	 * If onDetachedFromWindow cleared the context, it is taken back from the owner activity, which
	 * onCreate only sets for an Activity context, and the stored cancel listener is registered
	 * again.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (context == null) {
			context = getOwnerActivity();
			setOnCancelListener(cancelListener);
		}
	}

	/**
	 * Drops the context, the message view and the registered cancel listener; the image, the close
	 * button layout and the cancelListener field are kept for a later attach.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		context = null;
		messageView = null;
		setOnCancelListener(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (showCloseButton) {
			// With the close button shown, back is consumed here and not passed to the base
			// handling, even when no Activity is held to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
				if (null != context && context instanceof Activity) {
					Activity activity = (Activity) context;
					dismiss();
					activity.finish();
				}

				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void show() {
		// FLAG_NOT_FOCUSABLE is set before the base show and cleared only after the
		// navigation-hiding flags are applied, so the window takes focus once it is already
		// immersive.
		setNotFocusable(getWindow());
		super.show();
		applyImmersiveMode(getWindow());
		clearNotFocusable(getWindow());
	}

	/**
	 * Before onCreate only the flag is stored and onCreate applies it; afterwards the button
	 * visibility changes at once.
	 */
	public void setShowCloseButton(boolean showCloseButton) {
		this.showCloseButton = showCloseButton;
		if (null != closeButtonLayout) {
			if (this.showCloseButton) {
				closeButtonLayout.setVisibility(View.VISIBLE);
			} else {
				closeButtonLayout.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void applyImmersiveMode(final Window window) {
		// Navigation is hidden once now; the listener below replaces the flags on every later
		// system UI visibility change.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int i) {
				// full-screen flags, sticky immersive from API 19 on, low profile before
				int visibility = Build.VERSION.SDK_INT >= 19 ? 5894 : 1799;
				window.getDecorView().setSystemUiVisibility(visibility);
			}
		});
	}

	private void clearNotFocusable(Window window) {
		window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}

	private void setNotFocusable(Window window) {
		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}
}
