/*
 * Keeps a TextView's marquee scrolling by reporting itself as focused whenever the flag is set,
 * which defaults to true.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeTextView extends TextView {

	private boolean alwaysMarquee = true;
	
	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}


	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * TextView runs its marquee only while it counts as focused, so returning the flag instead of
	 * real focus keeps the text scrolling without focus.
	 */
	@Override
	public boolean isFocused() {
		return alwaysMarquee;
	}

	public void setIsAlwaysMarquee(boolean isAlwaysMarquee) {
		alwaysMarquee = isAlwaysMarquee;
	}
}
