/*
 * Keeps the course navigation view in step with live-room traffic. subscribeMessages registers
 * socket message types, integer event codes and one notify class, which arrive at onMessage,
 * onEvent and handleMessage. Those callbacks show toasts or refresh the rate icon and line-switch
 * state on the view. A user-list response can also write the course name into the shared
 * LiveCourseGlobalConfig.LIVE_INFO.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.notify.SwitchDefinitionRefreshUINotify;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.nav.CourseNavView;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class CourseNavObserver extends MessageObserver2<CourseNavView, MsgType> implements CourseNotifyObserver {
    public CourseNavObserver(CourseNavView Target) {
        super(Target);
    }

    @Override
    public void handleMessage(Class<? extends MessageNotify> notifyClazz, Object message, MessageData<Class<? extends MessageNotify>> msgdata) {
        // Only the definition-switch notify is handled, through the inherited feature field rather
        // than a passed-in target, so nothing happens while that field is null.
        if (notifyClazz == SwitchDefinitionRefreshUINotify.class) {
            if (feature != null) {
                feature.refreshRateIcon();
            }
        }
    }

    @Override
    public void onMessage(MsgType msgType, final CourseNavView Target, Message<?, ?> genericMessage, MessageData<MsgType> msgdata) {
        switch (msgType) {
            case CREATE_TAG_RES: {
                // MessageUtils.isSuccess on the message data chooses between the success and error
                // toasts.
                if (MessageUtils.isSuccess(msgdata)) {
                    Target.showMarkSucToast();
                } else {
                    Target.showMarkSucToastError();
                }
            }
            break;
            case GET_USER_LIST_RES: {
                // castOrNull yields null when the payload is not a GetLiveInfo, and the response
                // is then ignored.
                ResponseMessage.GetLiveInfo getLiveInfo = MessageUtils.castOrNull(genericMessage, ResponseMessage.GetLiveInfo.class);
                if (getLiveInfo != null) {
                    // A course name that is already set is never overwritten; config and view are
                    // updated together so they show the same value.
                    if (StringUtil.isEmpty(LiveCourseGlobalConfig.LIVE_INFO.courseInfo.courseName)) {
                        LiveCourseGlobalConfig.LIVE_INFO.courseInfo.courseName = getLiveInfo.course_name;
                        Target.updateCourseName(getLiveInfo.course_name);
                    }
                }
            }
            break;
            case LIVE_STATUS_CHANGE_BROADCAST:
                if (Target != null) {
                    Target.refreshRateIcon();
                }
                break;
            // Stage-up and stage-down differ only in the flag given to refreshSwitchLineUIState:
            // true for up, false for down.
            case ASISTANT_STAGE_UP_BROADCAST:
                if(Target != null){
                    Target.refreshRateIcon();
                    Target.refreshSwitchLineUIState(true);
                }
                break;

            case ASISTANT_STAGE_DOWN_BROADCAST:
                if(Target != null){
                    Target.refreshRateIcon();
                    Target.refreshSwitchLineUIState(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int code, CourseNavView Target, Object message, MessageData<Integer> msgdata) {
        switch (code) {
            case 304:
            case 305:
                if (Target != null) {
                    // Here the on-stage flag is read from the shared live info instead of coming
                    // from the event.
                    Target.refreshSwitchLineUIState(LiveCourseGlobalConfig.LIVE_INFO.isAssistantOnStage());
                }
                break;
            case 60147:
                if (Target != null) {
                    Target.refreshRateIcon();
                    Target.refreshSwitchLineUIState(LiveCourseGlobalConfig.LIVE_INFO.isAssistantOnStage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.CREATE_TAG_RES, MsgType.GET_USER_LIST_RES, MsgType.LIVE_STATUS_CHANGE_BROADCAST,
                MsgType.ASISTANT_STAGE_UP_BROADCAST, MsgType.ASISTANT_STAGE_DOWN_BROADCAST);
        // These lists mirror the switch cases in onMessage and onEvent and the class check in
        // handleMessage.
        subscribeCodes(304, 305, 60147);
        subscribeNotifies(SwitchDefinitionRefreshUINotify.class);
    }
}
