/*
 * Dialog base on BaseDialog that keeps its window immersive: WindowUtils.setImmersive runs in
 * onStart and again each time the window regains focus. show() does not call the base show
 * directly but passes it to WindowUtils.showImmersive as a callback, so that helper decides when
 * the real show happens; the constructors only forward context, theme and priority.
 */
package com.sybelio.library.liveroom.support.widget.dialog;

import android.content.Context;

import com.sybelio.library.liveroom.utils.WindowCallback;
import com.sybelio.library.liveroom.utils.WindowUtils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class ImmersiveDialog extends BaseDialog {
	public ImmersiveDialog(Context context) {
		super(context);
	}

	public ImmersiveDialog(Context context, int theme) {
		super(context, theme);
	}

	public ImmersiveDialog(Context context, DialogPriority priority) {
		super(context, priority);
	}

	public ImmersiveDialog(Context context, int theme, DialogPriority priority) {
		super(context, theme, priority);
	}

	@Override
	protected void onStart() {
		super.onStart();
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
				ImmersiveDialog.super.show();
			}
		});
	}
}
