/*
 * Drives the subjective voice question flow on SubjectiveVoiceFeature from socket messages and
 * local event codes. A start broadcast or an unfinished-question P2P message opens the speaking
 * view. A stop broadcast submits the student's answer when permission allows and then closes the
 * view. The submit reply checks the answer and, with permission, sends event 60175, which
 * StudentOpenMouthObserver turns into updated statistics. In playback with the new API, start and
 * stop only show and hide the speak-together view. The event codes reopen the view after a
 * permission result, close it, start recording, or report how long a question ran.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.SubjectiveVoiceFeature;
import com.sybelio.library.liveroom.hx.socket.SocketLatencyReporter;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.hx.common.utils.context.OpenMouthStats;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;

public class SubjectiveVoiceObserver extends MessageObserver2<SubjectiveVoiceFeature, MsgType> {

    public SubjectiveVoiceObserver(SubjectiveVoiceFeature feature) {
        super(feature);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.SUBJECTIVE_PHONETIC_START_BROADCAST, MsgType.SUBJECTIVE_PHONETIC_STOP_BROADCAST,
                MsgType.SUBJECTIVE_PHONETIC_SUBMIT_RES, MsgType.SUBJECTIVE_PHONETIC_NO_FINISH_P2P);
        subscribeCodes(60194, 106, 10029, 70009);
    }

    @Override
    public void onMessage(MsgType msgType, SubjectiveVoiceFeature feature, Message<?, ?> msg, MessageData<MsgType> payload) {
        if (null == feature) {
            return;
        }
        switch (msgType) {
            case SUBJECTIVE_PHONETIC_START_BROADCAST:
                SocketLatencyReporter.INSTANCE.reportTimeInterval(payload);
                ResponseMessage.SubjectivePhoneticStartBroadcast startBroadcast = MessageUtils.castOrNull(msg, ResponseMessage.SubjectivePhoneticStartBroadcast.class);
                // Event 2001 is sent on every start broadcast before the playback check, so it
                // fires in playback too.
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                if (LiveCourseGlobalConfig.isPlayback() && LiveCourseGlobalConfig.isPlaybackNewApi()) {
                    feature.showSpeakTogetherView(startBroadcast);
                } else {
                    // Any open view is dismissed first, and the flag and current broadcast are set
                    // before showLiveOpenMouthVoiceView, so the state for this question is in
                    // place before the view is shown again.
                    feature.dismissOpenMouthVoiceView();
                    feature.setOpenMouthVoiceShow(true);
                    feature.setCurrentStartBroadcastBean(startBroadcast);
                    feature.showLiveOpenMouthVoiceView();
                }
                break;
            case SUBJECTIVE_PHONETIC_STOP_BROADCAST:
                ResponseMessage.SubjectivePhoneticStopBroadcast stopBroadcast = MessageUtils.castOrNull(msg, ResponseMessage.SubjectivePhoneticStopBroadcast.class);
                if (stopBroadcast == null) {
                    return;
                }
                if (LiveCourseGlobalConfig.isPlayback() && LiveCourseGlobalConfig.isPlaybackNewApi()) {
                    feature.hideSpeakTogetherView();
                } else {
                    // Without permission nothing is submitted, but the view is still closed and
                    // the flag cleared below.
                    if (feature.checkIfHasPermission()) {
                        feature.submitSubjectiveVoiceFromStudent(stopBroadcast);
                    }
                    feature.dismissOpenMouthVoiceView();
                    feature.setOpenMouthVoiceShow(false);
                }

                break;
            case SUBJECTIVE_PHONETIC_SUBMIT_RES:
                ResponseMessage.SubjectivePhoneticSubmitRes res = MessageUtils.castOrNull(msg, ResponseMessage.SubjectivePhoneticSubmitRes.class);
                if (res == null) {
                    return;
                }
                LiveLog.d("voice","student submit");
                // Runs for every reply; only the statistics event below depends on permission.
                feature.checkIsTotalRight(res.question_id);
                if (null != res) {
                    if (feature.checkIfHasPermission()) {
                        MessageManager.getEventSubscribe().sendMessage(60175,
                                OpenMouthStats.getNextOpenMouthStats(res.record_time / 1000L));
                    }
                }
                break;
            case SUBJECTIVE_PHONETIC_NO_FINISH_P2P:
                SocketLatencyReporter.INSTANCE.reportTimeInterval(payload);
                // Unlike the start broadcast, this path never calls setCurrentStartBroadcastBean,
                // so the previously stored broadcast stays current, and it has no playback branch.
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                feature.dismissOpenMouthVoiceView();
                feature.setOpenMouthVoiceShow(true);
                feature.showLiveOpenMouthVoiceView();
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int code, SubjectiveVoiceFeature feature, Object result, MessageData<Integer> payload) {
        switch (code) {
            case 60194:
                feature.startRecordView();
                break;
            case 106:
                LivePermissionCode code1 = (LivePermissionCode) result;
                // Comparing from the constant's side means a null result simply does not match
                // instead of throwing.
                if (LivePermissionCode.PERMISSION_10019.equals(code1)) {
                    // Dismissing and then showing rebuilds the view, and only for
                    // PERMISSION_10019; other permission codes are ignored.
                    feature.dismissOpenMouthVoiceView();
                    feature.showLiveOpenMouthVoiceView();
                }
                break;
            case 10029:
                feature.dismissOpenMouthVoiceView();
                break;
            case 70009:
                ResponseMessage.SubjectivePhoneticStopBroadcast stopBroadcast = (ResponseMessage.SubjectivePhoneticStopBroadcast) result;
                // The duration is the difference of the two broadcast timestamps in their own
                // unit; for example, a start of 1000 and a stop of 31000 give 30000.
                long duration = stopBroadcast.stop_time - stopBroadcast.start_time;
                LiveSocketManager.INSTANCE.reportSubjectivePhoneticDuration(stopBroadcast.question_id, duration,
                        stopBroadcast.teacher_id);
                break;
        }
    }

}
