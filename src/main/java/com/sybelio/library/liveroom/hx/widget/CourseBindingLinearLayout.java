/*
 * Linear-layout counterpart of the course binding views: each constructor first runs the matching
 * CourseBaseLinearLayout constructor, then calls initContext and then the inherited init with the
 * same Context. Subclasses override initContext to prepare state before init runs; the
 * AttributeSet forms serve XML inflation, and the MessageData form builds the view around a
 * message.
 */
package com.sybelio.library.liveroom.hx.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.support.widget.CourseBaseLinearLayout;

public class CourseBindingLinearLayout extends CourseBaseLinearLayout {
    public CourseBindingLinearLayout(Context context) {
        super(context);
        initContext(context);
        init(context);
    }

    public CourseBindingLinearLayout(Context context, MessageData data) {
        super(context, data);
        initContext(context);
        init(context);
    }

    public CourseBindingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
        init(context);
    }

    public CourseBindingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
        init(context);
    }

    public CourseBindingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
        init(context);
    }

    /**
     * Empty hook called from every constructor, before init. An override runs before the
     * overriding subclass's own field initializers, so it must not depend on fields set there.
     */
    public void initContext(Context context) {

    }
}
