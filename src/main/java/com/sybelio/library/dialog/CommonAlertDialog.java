/*
 * Alert dialog with a title, a scrollable message, a positive button and an optional negative
 * button. The constructors supply the text and listeners. onCreate calls initViews to load the
 * layout and look up the five views. It then hides the title or message when empty, shows the
 * divider only when both are present, and hides the negative button when no negative listener was
 * given. Each button dismisses the dialog before calling its listener.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;

public class CommonAlertDialog extends BaseDialog {
	private String message;
	private String title;

	private Button positiveButton;
	private Button negativeButton;

	private View.OnClickListener positiveListener;
	private View.OnClickListener negativeListener;

	private TextView messageText;// base_custom_alert_dialog_msg_text
	private TextView titleText;// base_alert_title_text
	private View dividerLine;// base_hori_black_line

	public CommonAlertDialog(Context context) {
		super(context);
	}

	public Button getNegativeButton() {
		return negativeButton;
	}

	public Button getPositiveButton() {
		return positiveButton;
	}

	public View getDividerLine() {
		return dividerLine;
	}

	/**
	 * Subclasses can override this to load their own layout, but it must assign all five view
	 * fields or onCreate throws.
	 */
	public void initViews() {
		super.setContentView(R.layout.base_custom_alert_dialog);
		positiveButton = (Button) findViewById(R.id.base_custom_alert_dialog_positive_button);
		negativeButton = (Button) findViewById(R.id.base_custom_alert_dialog_negative_button);
		messageText = (TextView) findViewById(R.id.base_custom_alert_dialog_msg_text);
		titleText = (TextView) findViewById(R.id.base_alert_title_text);
		dividerLine = findViewById(R.id.base_hori_black_line);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();

		// Checked right after initViews, so a layout lacking one of the expected ids fails here
		// rather than at the first use of that view.
		if (positiveButton == null || negativeButton == null || messageText == null || titleText == null || dividerLine == null) {
			throw new RuntimeException("if you extends CommonAlertDialoag,you must override 'init'");
		}

		if (Utils.isStringEmpty(message)) {
			messageText.setVisibility(View.GONE);
		} else {
			messageText.setText(message);
		}
		// Lets a message taller than its view be scrolled within it; set even when the message is
		// hidden.
		messageText.setMovementMethod(ScrollingMovementMethod.getInstance());

		if (Utils.isStringEmpty(title)) {
			titleText.setVisibility(View.GONE);
		} else {
			titleText.setText(title);
		}

		// The positive button is always shown; with a null positiveListener a click only
		// dismisses.
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (positiveListener != null) {
					positiveListener.onClick(v);
				}
			}
		});
		// Without a negative listener the negative button is hidden, giving a single-button
		// dialog.
		if (negativeListener == null) {
			negativeButton.setVisibility(View.GONE);
		} else {
			negativeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					if (negativeListener != null) {
						negativeListener.onClick(v);
					}
				}
			});
		}
		// Example: title "Warning" with an empty message hides the divider, while a non-empty
		// title and message show it.
		if (!Utils.isStringEmpty(message) && !Utils.isStringEmpty(title)) {
			dividerLine.setVisibility(View.VISIBLE);
		} else {
			dividerLine.setVisibility(View.GONE);
		}
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param title
	 *            标题名字
	 * @param message
	 *            提示信息 内容
	 */
	public CommonAlertDialog(Context context, String title, String message) {
		super(context);

		this.title = title;
		this.message = message;
	}

	public TextView getMessageText() {
		return messageText;
	}

	public TextView getTitleText() {
		return titleText;
	}

	/**
	 * initViews reassigns every view field in onCreate, so a view set here beforehand is replaced
	 * unless a subclass's initViews keeps it.
	 */
	public void setNegativeButton(Button negativeButton) {
		this.negativeButton = negativeButton;
	}

	public void setPositiveButton(Button positiveButton) {
		this.positiveButton = positiveButton;
	}

	public void setMessageText(TextView messageText) {
		this.messageText = messageText;
	}

	public void setTitleText(TextView titleText) {
		this.titleText = titleText;
	}

	/**
	 * 构造函数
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
	public CommonAlertDialog(Context context, String title, String message, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
		super(context);

		this.title = title;
		this.message = message;
		this.positiveListener = positiveListener;
		this.negativeListener = negativeListener;
	}

	public void setDividerLine(View dividerLine) {
		this.dividerLine = dividerLine;
	}
}
