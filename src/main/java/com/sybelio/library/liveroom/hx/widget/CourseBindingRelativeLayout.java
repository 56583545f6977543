/*
 * Relative-layout counterpart of the course binding views. Its seven constructors each pass their
 * arguments unchanged to the matching CourseRelativeLayout constructor and add no behaviour. The
 * AttributeSet forms serve XML inflation; the MessageData and Feature forms, alone or together,
 * let code build the view around a message or feature.
 */
package com.sybelio.library.liveroom.hx.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class CourseBindingRelativeLayout extends CourseRelativeLayout {

	public CourseBindingRelativeLayout(Context context) {
		super(context);
	}

	public CourseBindingRelativeLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CourseBindingRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CourseBindingRelativeLayout(Context context, MessageData message) {
		super(context, message);
	}

	public CourseBindingRelativeLayout(Context context, Feature feature) {
		super(context, feature);
	}

	public CourseBindingRelativeLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public CourseBindingRelativeLayout(Context context, final Feature feature, MessageData message) {
		super(context, feature, message);
	}

}
