/*
 * Two-button alert dialog whose layout and view ids can be swapped. All constructors chain into
 * the last one, which selects the default layout and ids, substitutes default button texts for
 * empty ones and stores the listeners. Setters adjust text, text sizes, backgrounds and ids before
 * the dialog is shown, and onCreate reads all of it once to build the views. setTitleText and
 * setMessageText also update views already built. A null negative listener gives a single-button
 * dialog, and setKeepOpen keeps the dialog up when the positive button is pressed.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.library.dialog.DialogFactory.ClickCallback;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class CustomAlertDialog extends BaseDialog {
	private String message;
	private String title;
	private String positiveText;
	private String negativeText;

	private Button positiveButton;
	private Button negativeButton;

	private ClickCallback positiveListener;
	private ClickCallback negativeListener;
	private boolean cancelable;

	private TextView messageView;
	private TextView titleView;
	private View divider;

	/**
	 * Text sizes in pixels; 0 keeps whatever size the layout defines.
	 */
	private int positiveTextSize = 0;
	private int negativeTextSize = 0;
	private int titleTextSize = 0;
	private int messageTextSize = 0;

	private boolean autoDismiss = false;
	/**
	 * When true, a positive click runs its callback without dismissing the dialog.
	 */
	private boolean keepOpen = false;

	// 自定义布局所需view的ID
	private int layoutId = 0;
	/**
	 * View ids looked up in onCreate and set together through setViewIds, which setLayoutRes calls
	 * with the default ids. The chosen layout must contain the positive button, negative button,
	 * message and title ids, since those are used without null checks; the divider is optional.
	 */
	private int positiveButtonId;
	private int negativeButtonId;
	private int messageViewId;
	private int titleViewId;
	private int dividerId;
	
	private Drawable positiveBackground = null;
	private Drawable negativeBackground = null;

	public CustomAlertDialog(Context context, String title, String message, ClickCallback positiveListener,
			boolean cancelable) {
		this(context, title, message, positiveListener, null, cancelable);
	}

	public String getNegativeText() {
		return negativeText;
	}

	public ClickCallback getPositiveListener() {
		return positiveListener;
	}

	public String getPositiveText() {
		return positiveText;
	}

	public String getTitleText() {
		return title;
	}

	public boolean isKeepOpen() {
		return keepOpen;
	}

	/**
	 * Only takes effect after onCreate has created titleView; earlier calls do nothing.
	 */
	public void ellipsizeTitle() {
		if (titleView != null) {
			titleView.setSingleLine(true);
			titleView.setEllipsize(TextUtils.TruncateAt.END);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		YrLogger.i("dialog factory", "on create custom alert dialog");
		super.onCreate(savedInstanceState);

		// layoutId comes from setLayoutRes or setViewIds. The constructor already chose the
		// default, so it changes only when a caller supplies another layout.
		super.setContentView(layoutId);

		super.setTitle(title);
		super.setCancelable(cancelable);

		positiveButton = (Button) findViewById(positiveButtonId);
		negativeButton = (Button) findViewById(negativeButtonId);
		
		// Custom backgrounds replace the layout's own only when given through
		// setButtonBackgrounds.
		if (positiveBackground != null) {
			positiveButton.setBackgroundDrawable(positiveBackground);
		}
		
		if (negativeBackground != null) {
			negativeButton.setBackgroundDrawable(negativeBackground);
		}

		messageView = (TextView) findViewById(messageViewId);
		// A message that Utils.isStringEmpty reports as empty hides the view; scrolling is enabled
		// either way.
		if (Utils.isStringEmpty(message)) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setText(message);
		}
		messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

		titleView = (TextView) findViewById(titleViewId);
		if (Utils.isStringEmpty(title)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}

		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With keepOpen the dialog stays visible and closing it is left to the caller.
				if (!keepOpen) {
					dismiss();
				}

				if (positiveListener != null) {
					positiveListener.onClick();
				}
			}
		});

		// A null negative listener hides the negative button; its text is still set below.
		if (negativeListener == null) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!keepOpen) {
						dismiss();
					}

					dismiss();

					if (negativeListener != null) {
						negativeListener.onClick();
					}
				}
			});
		}

		// These texts are applied after the constructor's defaults, so setPositiveText or
		// setNegativeText called before the dialog is created replaces them.
		positiveButton.setText(positiveText);
		negativeButton.setText(negativeText);

		divider = findViewById(dividerId);
		// The divider is optional in custom layouts. Example: title "Notice" with an empty message
		// hides it, while both present leave the layout's own visibility.
		if (divider != null) {
			// 仅当title或msg只有一个时, 不显示分割线
			if (Utils.isStringEmpty(title) || Utils.isStringEmpty(message)) {
				divider.setVisibility(View.GONE);
			}
		}

		// Applied last, so these sizes override the layout's sizes. COMPLEX_UNIT_PX treats the
		// value as raw pixels, e.g. 42 means 42 px at any screen density.
		if (positiveTextSize != 0 && positiveButton != null) {
			positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, positiveTextSize);
		}

		if (negativeTextSize != 0 && negativeButton != null) {
			negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, negativeTextSize);
		}

		if (titleTextSize != 0 && titleView != null) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		}

		if (messageTextSize != 0 && messageView != null) {
			messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageTextSize);
		}
	}

	/**
	 * 构造函数，用于兼容弹出单按钮的dialog 此时需要将cancelListener == null
	 * 
	 * @param context
	 * @param title
	 *            标题名字
	 * @param message
	 *            提示信息 内容
	 * @param positiveListener
	 *            确定按钮监听
	 * @param negativeListener
	 *            取消按钮监听
	 */
	public CustomAlertDialog(Context context, String title, String message, ClickCallback positiveListener,
			ClickCallback negativeListener, boolean cancelable) {
		this(context, title, message, positiveListener, negativeListener, cancelable, null, null, DialogPriority.LOW);
	}

	/**
	 * Passing 0 selects the default alert layout. Any other layout must reuse the default view
	 * ids, because only the layout is swapped. Call before the dialog is created.
	 */
	public void setLayoutRes(int layoutRes) {
		if (layoutRes == 0) {
			this.setViewIds(R.layout.base_custom_alert_dialog, R.id.base_custom_alert_dialog_positive_button,
					R.id.base_custom_alert_dialog_negative_button, R.id.base_custom_alert_dialog_msg_text,
					R.id.base_alert_title_text, R.id.base_hori_black_line);
		} else {
			this.setViewIds(layoutRes, R.id.base_custom_alert_dialog_positive_button,
					R.id.base_custom_alert_dialog_negative_button, R.id.base_custom_alert_dialog_msg_text,
					R.id.base_alert_title_text, R.id.base_hori_black_line);
		}
	}

	public void setPositiveListener(ClickCallback positiveListener) {
		this.positiveListener = positiveListener;
	}

	public void setTitleText(String title) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	/**
	 * Like the text-size, listener and background setters, this only takes effect if called before
	 * onCreate builds the buttons.
	 */
	public void setPositiveText(String positiveText) {
		this.positiveText = positiveText;
	}

	public void setTitleTextSizeValue(int titleTextSize) {
		this.titleTextSize = titleTextSize;
	}

	public CustomAlertDialog(Context context, String title, String message, boolean cancelable) {
		this(context, title, message, null, null, cancelable);
	}

	/**
	 * Replaces the layout and all five view ids at once, for a layout whose ids differ from the
	 * defaults; call before the dialog is created.
	 */
	public void setViewIds(int layoutId, int positiveButtonId, int negativeButtonId, int messageViewId,
			int titleViewId, int dividerId) {
		this.layoutId = layoutId;
		this.positiveButtonId = positiveButtonId;
		this.negativeButtonId = negativeButtonId;
		this.messageViewId = messageViewId;
		this.titleViewId = titleViewId;
		this.dividerId = dividerId;
	}

	public void setNegativeText(String negativeText) {
		this.negativeText = negativeText;
	}

	public ClickCallback getNegativeListener() {
		return negativeListener;
	}

	public CustomAlertDialog(Context context, String title, String message, ClickCallback positiveListener,
			ClickCallback negativeListener, boolean cancelable, String positiveText, String negativeText) {
		this(context, title, message, positiveListener, negativeListener, cancelable, positiveText, negativeText,
				DialogPriority.LOW);
	}

	public void setMessageTextSize(int messageTextSize) {
		this.messageTextSize = messageTextSize;
	}
	
	/**
	 * positiveButton is only assigned in onCreate, so call this after the dialog has been created.
	 */
	public void setPositiveEnabled(boolean enabled) {
		positiveButton.setEnabled(enabled);
	}

	public void setKeepOpen(boolean keepOpen) {
		this.keepOpen = keepOpen;
	}

	public TextView getMessageView() {
		return messageView;
	}

	public void setPositiveTextSize(int positiveTextSize) {
		this.positiveTextSize = positiveTextSize;
	}

	public void setNegativeTextSize(int negativeTextSize) {
		this.negativeTextSize = negativeTextSize;
	}

	public void setButtonBackgrounds(Drawable positiveBackground, Drawable negativeBackground) {
		this.positiveBackground = positiveBackground;
		this.negativeBackground = negativeBackground;
	}

	public void setNegativeListener(ClickCallback negativeListener) {
		this.negativeListener = negativeListener;
	}

	/**
	 * Stores the message and updates the view if it exists. A message that was empty at creation
	 * left the view hidden, and this does not make it visible again.
	 */
	public void setMessageText(String message) {
		this.message = message;
		if (messageView != null) {
			messageView.setText(message);
		}
	}

	public String getMessageText() {
		return message;
	}

	public void setAutoDismiss(boolean autoDismiss) {
		this.autoDismiss = autoDismiss;
	}

	/**
	 * 构造函数，用于兼容弹出单按钮的dialog 此时需要将cancelListener == null
	 * 
	 * @param context
	 * @param title
	 *            标题名字
	 * @param message
	 *            提示信息 内容
	 * @param positiveListener
	 *            确定按钮监听
	 * @param negativeListener
	 *            取消按钮监听
	 */
	public CustomAlertDialog(Context context, String title, String message, ClickCallback positiveListener,
			ClickCallback negativeListener, boolean cancelable, String positiveText, String negativeText,
			DialogPriority priority) {
		super(context, priority);
		// Default layout and ids are chosen first, so setLayoutRes or setViewIds called afterwards
		// override them.
		setLayoutRes(0);

		this.title = title;
		this.message = message;
		// Example: a positiveText of null or "" becomes the base_pos_button_text string, while a
		// non-empty value is kept.
		if (Utils.isStringEmpty(positiveText)) {
			positiveText = context.getString(R.string.base_pos_button_text);
		}
		if (Utils.isStringEmpty(negativeText)) {
			negativeText = context.getString(R.string.base_neg_button_text);
		}
		this.positiveText = positiveText;
		this.negativeText = negativeText;
		this.positiveListener = positiveListener;
		this.negativeListener = negativeListener;
		this.cancelable = cancelable;
	}
}
