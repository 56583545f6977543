/*
 * Passes live-room events and socket broadcasts to a CoursePreviewInfoView so it can refresh its
 * switch-line UI state and reload its danmu. subscribeMessages registers two socket message types,
 * two notify classes through MessageManager, and four integer event codes. onEvent handles the
 * integer codes and onMessage handles the broadcast types. Every branch checks the view for null
 * first and does nothing without one.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomChatSwitchNotify;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomTeacherTypeNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.CoursePreviewInfoView;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class CoursePreviewInfoObserver extends MessageObserver2<CoursePreviewInfoView, MsgType> {

    public CoursePreviewInfoObserver(CoursePreviewInfoView view) {
        super(view);
    }

    @Override
    public void onEvent(int code, CoursePreviewInfoView view, Object msg, MessageData<Integer> data) {
        switch (code) {
            // Codes 304, 305 and 60147 carry no flag the code uses here; each branch reads the
            // assistant-on-stage state from the global LIVE_INFO.
            case 304:
            case 305:
                if (view != null) { // 刷新声音，视频通路UI
                    view.refreshSwitchLineUIState(LiveCourseGlobalConfig.LIVE_INFO.isAssistantOnStage());
                }
                break;
            case 10025:
                if (view != null) { // 刷新弹幕ui
                    view.realodDanmu();
                }
                break;
            case 60147:
                if (view != null) { // 刷新声音，视频通路UI
                    view.refreshSwitchLineUIState(LiveCourseGlobalConfig.LIVE_INFO.isAssistantOnStage());
                }
                break;
        }
    }

    @Override
    public void onMessage(MsgType code, CoursePreviewInfoView view, Message<?, ?> msg, MessageData<MsgType> data) {
        switch (code) {
            // The stage broadcasts pass a fixed flag (true when up, false when down) and do not
            // read the global LIVE_INFO state that onEvent uses.
            case ASISTANT_STAGE_UP_BROADCAST:
                if (view != null) {
                    view.refreshSwitchLineUIState(true);
                }
                break;
            case ASISTANT_STAGE_DOWN_BROADCAST:
                if (view != null) {
                    view.refreshSwitchLineUIState(false);
                }
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // Socket message types registered here reach onMessage, and the integer codes registered
        // below are the ones onEvent switches on.
        subscribeTypes(MsgType.ASISTANT_STAGE_UP_BROADCAST, MsgType.ASISTANT_STAGE_DOWN_BROADCAST);
        MessageManager.getNotifySubscribe()
                .subscribe(this, LiveRoomTeacherTypeNotify.class, LiveRoomChatSwitchNotify.class);
        // Registers the four codes handled in onEvent; registration order has no effect on the
        // switch.
        MessageManager.getEventSubscribe().subscribe(this,
                10025,
                304,
                60147,
                305);
    }
}
