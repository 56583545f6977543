/*
 * A CourseRelativeLayout subclass that adds no behaviour of its own. It forwards each of the four
 * standard view constructors unchanged to its parent, giving layouts a separate type to reference.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.placeholder;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class CourseTeacherPlaceholderView extends CourseRelativeLayout {
    public CourseTeacherPlaceholderView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the class is named in an XML layout.
     */
    public CourseTeacherPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseTeacherPlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CourseTeacherPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
