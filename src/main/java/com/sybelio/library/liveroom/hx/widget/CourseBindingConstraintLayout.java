/*
 * Subclass of CourseConstraintlayout that adds no behaviour of its own: each of its six
 * constructors passes its arguments unchanged to the matching superclass constructor. The
 * Context/AttributeSet forms serve XML inflation, while the MessageData and Feature forms let code
 * build the view around a message, a feature or both.
 */
package com.sybelio.library.liveroom.hx.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.support.widget.CourseConstraintlayout;

/**
 * Any binding logic has to be added here or come from the superclass, because this class only
 * forwards construction.
 */
public class CourseBindingConstraintLayout extends CourseConstraintlayout {
    public CourseBindingConstraintLayout(Context context) {
        super(context);
    }

    public CourseBindingConstraintLayout(Context context, MessageData message) {
        super(context, message);
    }

    public CourseBindingConstraintLayout(Context context, Feature feature) {
        super(context, feature);
    }

    public CourseBindingConstraintLayout(Context context, Feature feature, MessageData message) {
        super(context, feature, message);
    }

    public CourseBindingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseBindingConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
