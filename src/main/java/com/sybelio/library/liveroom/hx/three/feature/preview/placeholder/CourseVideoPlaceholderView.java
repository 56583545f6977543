/*
 * A CourseRelativeLayout subclass with no behaviour of its own. It passes all four standard view
 * constructors straight to its parent, so layouts get a distinct type to name.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.placeholder;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class CourseVideoPlaceholderView extends CourseRelativeLayout {
    public CourseVideoPlaceholderView(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this constructor when the view is declared in XML.
     */
    public CourseVideoPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoPlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CourseVideoPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
