/*
 * Abstract base for live-room card views that lay themselves out again when the course switches to
 * or from fullscreen or immersive layout. Both switch callbacks end in the subclass's
 * updateViewLayout. init records the session's current layout data and keeps an attach flag that
 * subclasses can check. It also hands a session event dispatcher built around this view to the
 * base layout. Subclasses must also supply releaseView, and may override the empty permission
 * hooks.
 */
package com.sybelio.library.liveroom.hx.manager.feature.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

/**
 * Desc 所有Card的基类
 * <p>
 */
public abstract class BaseObserverView extends CourseRelativeLayout
        implements CourseFullscreenObserver, CourseImmersiveObserver {

    /**
     * This flag follows attach state only after init has registered the listener below; until then
     * it stays false.
     */
    public boolean isDetached = false;

    @Override
    public void init(Context context) {
        super.init(context);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isDetached = false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isDetached = true;
            }
        });
        // This is read once, in init. The switch callbacks ignore their argument, so the field
        // keeps this init-time value unless a subclass assigns it again.
        openClassLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    /**
     * 横竖屏转换
     */
    @Override
    public void onSwitchFullScreen(CourseActivityLayoutData courseActivityLayoutData) {
        updateViewLayout();
    }

    @Override
    public void onSwitchImmersive(CourseActivityLayoutData courseActivityLayoutData) {
        // Immersive changes take the same route as fullscreen ones, and the layout data passed in
        // is not used here.
        updateViewLayout();
    }

    public abstract void updateViewLayout();

    protected CourseActivityLayoutData openClassLayoutData;

    public abstract void releaseView();

    /**
     * These are empty by default, so only cards that react to a permission result need to override
     * them.
     */
    public void permissionGranted(){}

    public void permissionDeny(){}

    public BaseObserverView(Context context, MessageData liveStatus) {
        super(context, liveStatus);
    }

    public BaseObserverView(Context context, Feature featureCore, MessageData liveStatus) {
        super(context, featureCore, liveStatus);
    }

    public BaseObserverView(Context context) {
        super(context);
    }

    public BaseObserverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseObserverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseObserverView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
