/*
 * Abstract observer that lays out a view feature's groups again when the room switches layout. It
 * subscribes to events 204 and 201 and to LiveRoomLayoutSwitchNotify. onEvent and onNotify read
 * the layout data from the session config when a message is delivered. They pass that data, with
 * the feature's current view groups, to one of two abstract apply methods that the subclass
 * supplies.
 */
package com.sybelio.library.liveroom.hx.manager.feature.base;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomLayoutSwitchNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.List;

/**
 * 横竖屏转化观察者
 * <p>
 */
public abstract class LayoutSwitchObserver extends MessageObserver2<ViewFeature,MsgType> {

    public LayoutSwitchObserver(ViewFeature o) {
        super(o);
    }

    @Override
    public Context getContext() {
        // This uses the feature's parent view context, and falls back to the global activity when
        // either the feature or its parent is null.
        return feature != null && feature.parent != null
                ? feature.parent.getContext()
                : LiveCourseGlobalConfig.getActivcity();
    }

    @Override
    public void subscribeMessages(Context context) {
        // 204 -> applyLayout, 201 -> applyFullscreenLayout
        MessageManager.getEventSubscribe().subscribe(this,
                204, 201
        );
        MessageManager.getNotifySubscribe().subscribe(this,
                LiveRoomLayoutSwitchNotify.class
        );
    }

    public abstract void applyLayout(List<ViewGroup> currents, CourseActivityLayoutData data);

    public abstract void applyFullscreenLayout(List<ViewGroup> currents, CourseActivityLayoutData data);

    @Override
    public void onEvent(int event, ViewFeature feature, Object payload, MessageData<Integer> args) {
        // Layout data is read fresh for each event, so the handlers see the session config as it
        // stands when the event is delivered.
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        // Any event number other than these two is ignored.
        switch (event) {
            case 201:
                applyFullscreenLayout(feature.currents, data);
                break;
            case 204:
                applyLayout(feature.currents, data);
                break;
        }

    }

    @Override
    public void onNotify(Class<? extends MessageNotify> notify, ViewFeature feature, Object payload, MessageData<Class<? extends MessageNotify>> args) {
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        // The notify path always applies the fullscreen layout, the same as event 201.
        if(notify == LiveRoomLayoutSwitchNotify.class){
            applyFullscreenLayout(feature.currents, data);
        }
    }
}
