package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the room's layouts declare for placeholders, screenshots and buttons.
 */
public class CourseImageView extends AppCompatImageView {

    /**
     * Adds no behaviour to AppCompatImageView. It only exposes the three constructors used by
     * inflation and code.
     */
    public CourseImageView(Context context) {
        super(context);
    }

    public CourseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
