/*
 * A text view that can reach the course session of the screen it sits in. Both session methods
 * pass the view's own context to CourseSessionFinder and return what it finds, so the answer
 * depends on the context the view was built with and may be null.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;

public class CourseTextView extends AppCompatTextView implements CourseSessionHost {
    public CourseTextView(Context context) {
        super(context);
    }

    public CourseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Final, so subclasses such as MarqueeTextView keep this lookup; the type S comes from the
     * caller's assignment and is not checked here.
     */
    @Override
    @Nullable
    public final <S extends CourseSessionManager> S courseSessionManager() {
        return CourseSessionFinder.getManagerFromContext(getContext());
    }

    @Override
    @Nullable
    public final <T extends KeyBackHolder> T courseSessionData() {
        return CourseSessionFinder.getDataFromContext(getContext());
    }
}
