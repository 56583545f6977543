/*
 * Loading dialog built on ImmersiveDialog with the same white full-screen bottom window as
 * ImmersiveLoadingDialog, a fixed loading drawable and an optional created callback. onCreate
 * inflates the layout, sets message, close button visibility and image, then calls
 * OnDialogCreatedListener with the views bound. The context is cleared on detach and recovered
 * from the owner activity in onStart, where the cancel listener is put back too. The close button
 * click and, while the button is shown, the back key dismiss the dialog and finish the hosting
 * Activity.
 */
package com.sybelio.library.liveroom.support.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.sybelio.library.liveroom.utils.WindowCallback;
import com.sybelio.library.liveroom.utils.WindowUtils;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.DialogPriority;

public class LoadingDialog extends ImmersiveDialog {

	private TextView messageView;
	private RelativeLayout closeButtonLayout;
	private String message;
	private ImageView loadingImage;
	private Context context;
	private DialogInterface.OnCancelListener cancelListener;
	private boolean cancelableOnTouchOutside;
	private boolean showCloseButton = false;

	/**
	 * Invoked at the end of onCreate, after the views are bound and the owner activity is set.
	 */
	public interface OnDialogCreatedListener {
		void onDialogCreated(LoadingDialog dialog);
	}

	private OnDialogCreatedListener onCreatedListener;

	/**
	 * The stored cancelListener lets onStart register it again after onDetachedFromWindow has
	 * removed it.
	 */
	public LoadingDialog(Context context, int theme, String message, boolean cancelableOnTouchOutside, DialogInterface.OnCancelListener cancelListener) {
		super(context, theme, DialogPriority.LOW);
		this.context = context;
		this.message = message;
		this.cancelableOnTouchOutside = cancelableOnTouchOutside;
		this.cancelListener = cancelListener;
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
	 * Writes MATCH_PARENT again after setContentView so the size from the constructor holds once
	 * the layout is inflated.
	 */
	@Override
	public void onContentChanged() {
		super.onContentChanged();
		LiveLog.d("onContentChanged", "============");
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_custom_loading_progress_dialog);

		setCanceledOnTouchOutside(cancelableOnTouchOutside);

		messageView = (TextView) findViewById(R.id.live_loading_view_text);
		closeButtonLayout = (RelativeLayout) findViewById(R.id.live_loading_btn);
		loadingImage = (ImageView) findViewById(R.id.live_loading_view);

		if (null != message) {
			messageView.setText(message);
		}

		closeButtonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (LoadingDialog.this.context instanceof Activity) {
					Activity activity = (Activity) LoadingDialog.this.context;
					LoadingDialog.this.dismiss();
					activity.finish();
				}
			}
		});

		if (showCloseButton) {
			closeButtonLayout.setVisibility(View.VISIBLE);
		} else {
			closeButtonLayout.setVisibility(View.INVISIBLE);
		}

		// No custom image id exists here; course_room_loading is always used.
		DrawableLoader.load((View) loadingImage, R.drawable.course_room_loading);

		// The owner activity is only set when the dialog was built with an Activity context.
		if (context instanceof Activity) {
			setOwnerActivity((Activity) context);
		}

		YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");

		// A listener set after onCreate has run is not called for this creation.
		if (null != onCreatedListener) {
			onCreatedListener.onDialogCreated(this);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// References are dropped on detach and restored in onStart when the dialog is shown again.
		context = null;
		messageView = null;
		setOnCancelListener(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With the close button shown, back is consumed and finishes the context only if it is
		// still an Activity.
		if (showCloseButton) {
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
	protected void onStart() {
		super.onStart();
		// Context is null after onDetachedFromWindow; getOwnerActivity gives null unless onCreate
		// found an Activity context, so context can stay null.
		if (context == null) {
			context = getOwnerActivity();
			if (cancelListener != null) {
				setOnCancelListener(cancelListener);
			}
		}
		// super.onStart has already applied immersive mode once; this applies it again after the
		// context is restored.
		WindowUtils.setImmersive(getWindow());
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			WindowUtils.setImmersive(getWindow());
		}
	}

	@Override
	public void show() {
		WindowUtils.showImmersive(this, new WindowCallback() {
			@Override
			public void invoke() {
				// LoadingDialog.super.show is ImmersiveDialog.show, which itself goes through
				// WindowUtils.showImmersive before BaseDialog.show runs.
				LoadingDialog.super.show();
			}
		});
	}

	/**
	 * Before onCreate only the flag is stored; afterwards the button visibility is updated at
	 * once.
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

	/**
	 * Returns this for chaining; the listener must be set before onCreate runs to be called.
	 */
	public LoadingDialog setOnDialogCreatedListener(OnDialogCreatedListener listener) {
		this.onCreatedListener = listener;
		return this;
	}
}
