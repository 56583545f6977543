/*
 * EditText that shows a clear icon on the right while it is focused and holds text. Tapping the
 * icon empties the field and notifies ClearListener. It also watches its own edits:
 * beforeTextChanged snapshots the text, and onTextChanged rejects inserted emoji by restoring that
 * snapshot, while the emojiRejected flag keeps the restore's own callbacks from re-snapshotting or
 * re-checking. afterTextChanged forwards every change, including a restore, to TextChangeListener.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sybelio.library.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * Taken from an XML right compound drawable if one is set, otherwise from the base_deleIcon
	 * attribute or its default.
	 */
	private Drawable clearIcon;

	/**
	 * Mirrored on the left while centered text shows the clear icon, so the text stays centered.
	 */
	private Drawable leftIcon;

	private boolean focused;

	private ClearListener clearListener;
	
	private TextChangeListener textChangeListener;
	
	private String lastText;
	
	/**
	 * Set while a rejected edit is being undone. The nested onTextChanged fired by setText skips
	 * the check and resets the flag to false.
	 */
	private boolean emojiRejected;
	
	public interface ClearListener {
		public void clear();
	}

	public interface TextChangeListener {
		public void onTextUpdated(String text);
	}
	
	public void setOnClearEditTextLinsenter(ClearListener listener) {
		this.clearListener = listener;
	}
	
	public void setOnTextChangeLinsenter(TextChangeListener listener) {
		this.textChangeListener = listener;
	}

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);

	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.base_ClearEditText);
		int res = a.getResourceId(R.styleable.base_ClearEditText_base_deleIcon, R.drawable.base_icon_dele);
		clearIcon = getCompoundDrawables()[2];
		leftIcon = getCompoundDrawables()[0];
		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(res);
		}
		if (leftIcon == null) {
			leftIcon = getResources().getDrawable(R.drawable.base_transparent);
		}
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		// The left placeholder gets the clear icon's size so that both sides reserve equal width.
		leftIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
		basePaddingLeft = getPaddingLeft();
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (null != textChangeListener) {
			textChangeListener.onTextUpdated(s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
		// The snapshot is skipped during a restore so that the pre-emoji text is kept.
		if(!emojiRejected) {
			lastText = s.toString();
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.focused = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
		if(!emojiRejected) {
			// Only the newly inserted span, given by start and count, is checked for
			// emoji, so deletions are never scanned.
			if(count > 0) {
				String str = s.subSequence(start, start + count).toString();
				if(Utils.containsEmoji(str)) {
					emojiRejected = true;
					YQZYToast.getCustomToast("不支持输入Emoji表情字符").show();
					// setText re-enters the watcher callbacks synchronously, and the cursor is
					// then moved to the end of the restored text.
					setText(lastText);
					Editable e = getText();
					if(e instanceof Spannable) {
						Selection.setSelection((Spannable)e, e.length());
					}
					return;
				}
			}
		}
		emojiRejected = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));

				if (touchable) {
					this.setText("");
					if (null != clearListener) {
						clearListener.clear();
					}
				}

			}
		}

		return super.onTouchEvent(event);

	}

	/**
	 * Top and bottom drawables are preserved. Gravity is compared for exact equality, so a
	 * combined value such as CENTER_HORIZONTAL|TOP takes the else branch and gets no left
	 * placeholder.
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		int gravity = getGravity();
		if ((gravity == Gravity.CENTER_HORIZONTAL) || (gravity == Gravity.CENTER)) {// 当文字居中的时候，防止hint文字向左偏移
			setCompoundDrawables(right != null ? leftIcon : null, getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
		} else {
			setCompoundDrawables(null, getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
		}

	}

	private int basePaddingLeft = 0;
}
