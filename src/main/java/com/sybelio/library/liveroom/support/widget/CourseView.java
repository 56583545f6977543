/*
 * A plain view that can reach the course session of its screen. Both session methods pass the
 * view's context to CourseSessionFinder and return its result, which may be null, so the answer
 * depends on the context the view was created with.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;

public class CourseView extends View implements CourseSessionHost {
    public CourseView(Context context) {
        super(context);
    }

    public CourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Final, so subclasses keep this lookup; the type S is picked by the caller's assignment and
     * is not checked here.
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
