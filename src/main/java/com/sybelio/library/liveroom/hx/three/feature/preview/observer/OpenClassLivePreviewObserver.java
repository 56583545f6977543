/*
 * Passes live-room events, socket broadcasts and player notifies to an OpenClassLivePreviewView.
 * subscribeMessages registers three integer codes, four socket message types and two notify
 * classes, which match the cases of onEvent, onMessage and onNotify. Integer codes drive
 * live-status changes, play-state reporting and screenshots. Broadcasts handle a teacher leaving
 * the room and the assistant's stage and countdown changes. Notifies pause or resume the player.
 * Each of the three handlers acts only on the subscribed values and ignores anything else.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomPausePlayerNotify;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomResumePlayerNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.OpenClassLivePreviewView;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class OpenClassLivePreviewObserver extends MessageObserver2<OpenClassLivePreviewView, MsgType> {

    public OpenClassLivePreviewObserver(OpenClassLivePreviewView view) {
        super(view);
    }

    @Override
    public void onEvent(int code, OpenClassLivePreviewView view, Object msg, MessageData<Integer> data) {
        switch (code) {
            // Writes a line under the "PlayTrack" log tag, then hands the view the current
            // liveStatus from the global LIVE_INFO rather than anything carried by the event.
            case 60147:
                if (view != null) {
                    LiveLog.d("PlayTrack", OpenClassLivePreviewObserver.class.getSimpleName() + " " + "EVENT_MESSAGE_LOCAL_LIVE_STATUS_CHANGE_BROADCAST");
                    view.changeLiveStatus(LiveCourseGlobalConfig.LIVE_INFO.liveStatus);
                }
                break;
            case 70061:
                if (view != null) {
                    // 上报播放状态
                    view.reportLog();
                }
                break;
            case 60183: //抓图截图
                if(null != view) {
                    view.startVideoScreenShot();
                }
                break;
        }
    }

    @Override
    public void onMessage(MsgType code, OpenClassLivePreviewView view, Message<?, ?> msg, MessageData<MsgType> data) {
        switch (code) {
            case USER_LIST_CHANGE_BROADCAST:
                // The instanceof test makes sure the message payload really is a user-list change
                // before the cast; a payload of any other type is ignored.
                if (msg instanceof ResponseMessage.UserListChangeBroadcast) {
                    ResponseMessage.UserListChangeBroadcast userListChangeBroadcast = (ResponseMessage.UserListChangeBroadcast) msg;
                    // The teacher-offline path runs only when both conditions hold: user_type
                    // equals 3 and the change type is LEAVE_ROOM. Any other user type or change
                    // type has no effect.
                    if ((userListChangeBroadcast.user_type == 3)
                            && ResponseMessage.UserListChangeBroadcast.ChangeType.LEAVE_ROOM.equals(userListChangeBroadcast.change_type)) {
                        view.offLineOfTeacher();
                    }
                }
                break;
            case READY_TO_START_CLASS_BROADCAST:  //收到开始倒计时的命令
                // Each of the three stage and countdown broadcasts acts only when SUPPORT_CONFIG
                // reports assistant stage support; when it doesn't, the broadcast is dropped.
                if (view != null && LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
                    view.teacherStartCourseCountDown();
                }
                break;
            case ASISTANT_STAGE_UP_BROADCAST: //助教上台成功
                if (view != null && LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
                    view.pullAsistantTeacherVideoStream();
                }
                break;
            case ASISTANT_STAGE_DOWN_BROADCAST: // 助教下台
                if (view != null && LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportAssistandUpState()) {
                    view.asistantTeacherDownStage();
                }
                break;
        }
    }

    @Override
    public void onNotify(Class<? extends MessageNotify> clazz, OpenClassLivePreviewView view, Object msg, MessageData<Class<? extends MessageNotify>> data) {
        // Class.equals matches only the exact notify class, so subclasses are not handled. The two
        // checks are separate ifs, but a given class can match only one of them.
        if (clazz.equals(LiveRoomPausePlayerNotify.class)) {
            view.pausePlayer();
        }
        if (clazz.equals(LiveRoomResumePlayerNotify.class)) {
            view.resumePlayer();
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // These codes are the ones the onEvent switch handles.
        subscribeCodes(new int[]{
                60147,
                60183,
                70061,
        });
        subscribeTypes(new MsgType[]{
                MsgType.USER_LIST_CHANGE_BROADCAST,
                MsgType.READY_TO_START_CLASS_BROADCAST,
                MsgType.ASISTANT_STAGE_UP_BROADCAST,
                MsgType.ASISTANT_STAGE_DOWN_BROADCAST
        });
        // Notify classes registered here are routed to onNotify.
        subscribeNotifies(new Class[]{LiveRoomPausePlayerNotify.class, LiveRoomResumePlayerNotify.class});
    }
}
