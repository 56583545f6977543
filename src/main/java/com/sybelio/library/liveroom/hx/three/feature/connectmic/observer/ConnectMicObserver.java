/*
 * Routes connect-mic (stage up and down) socket messages and numeric events to a
 * ConnectMicFeature, for both the normal stage and the small-stove mode. subscribeMessages
 * registers the message types, which onMessage dispatches by MsgType, and the numeric codes, which
 * onEvent dispatches by code. The handlers share state through LiveCourseGlobalConfig.LIVE_INFO:
 * message cases write stageMode as NORMAL or SMALL_STOVE, and onEvent reads it when the RTC
 * channel join succeeds to pick which RTC start to call. The stage message must therefore arrive
 * before the join event. Most cases return early when the environment lacks WebRTC or the payload
 * is not of the expected type.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmic.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.entity.meta.StageMode;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PublicClassLetUserStageDown;
import com.sybelio.library.liveroom.hx.socket.kodec.PublicClassStartStageUp;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveAskAuthorityBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveConnectStopBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveConnectStudentsP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveDisconnectStudentsP2P;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.feature.connectmic.ConnectMicFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;

/**
 * 上下麦消息总线监听类
 */
public class ConnectMicObserver extends MessageObserver2<ConnectMicFeature, MsgType> {

    /**
     * The feature passed in goes to the generic superclass, which is typed on the feature and on
     * MsgType keys.
     */
    public ConnectMicObserver(ConnectMicFeature target) {
        super(target);
    }

    @Override
    public void subscribeMessages(Context context) {
        // Message types are subscribed before the small-class check, so a small class still
        // receives every one of these in onMessage. Only the numeric codes below are skipped.
        subscribeTypes(MsgType.PUBLIC_CLASS_START_STAGE_UP_BROADCAST, MsgType.PUBLIC_CLASS_PICK_HANDS_UP_USER_TO_STAGE_P2P,
                MsgType.PUBLIC_CLASS_USER_STAGE_UP_BROADCAST, MsgType.PUBLIC_CLASS_LET_USER_STAGE_DOWN_BROADCAST,
                MsgType.PUBLIC_CLASS_STOP_STAGE_UP_BROADCAST, MsgType.USER_LIST_CHANGE_BROADCAST,
                MsgType.SMALL_STOVE_ASK_AUTHORITY_BROADCAST, MsgType.SMALL_STOVE_CONNECT_STUDENTS_P2P,
                MsgType.SMALL_STOVE_DISCONNECT_STUDENTS_P2P, MsgType.SMALL_STOVE_CONNECT_STOP_BROADCAST);
        // 小班课的连麦不在此处理
        if (LiveCourseGlobalConfig.isSmallClass()) {
            // Returning here leaves all six event codes unsubscribed for small classes. onEvent
            // still repeats the small-class check in three of its cases.
            return;
        }
        // Each of these six codes has a matching case in onEvent.
        subscribeCodes(60106, 60164, 60135, 60200, 60137, 60138);
    }

    @Override
    public void onMessage(MsgType key, ConnectMicFeature source, Message<?, ?> model, MessageData<MsgType> msgData) {
        // Early exits inside the cases use return rather than break. Nothing runs after the
        // switch, so the two have the same effect.
        switch (key) {

            // 正式课成功上麦
            case PUBLIC_CLASS_START_STAGE_UP_BROADCAST: {

                //新回放以下代码无需继续执行
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    // In new playback, this sends async message 5001 with the text and then stops.
                    // Stage mode, stage-up state and the view are left untouched.
                    MessageManager.getEventSubscribe().sendAsyncMessage(5001, "正式课程时间可参加");
                    return;
                }

                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                // castOrNull yields null when the model is not a PublicClassStartStageUp, and the
                // broadcast is then dropped.
                PublicClassStartStageUp publicClassStartStageUp = MessageUtils.castOrNull(model, PublicClassStartStageUp.class);
                if (publicClassStartStageUp == null) {
                    return;
                }

                // stageMode is set to NORMAL here so that a later join-success event (60106)
                // chooses stageUpRtc over smallStoveRtc.
                LiveCourseGlobalConfig.LIVE_INFO.stageMode = StageMode.NORMAL;
                LiveCourseGlobalConfig.LIVE_INFO.resetStageUpState();

                // 是否连麦状态
                if (LiveCourseGlobalConfig.LIVE_INFO.isNormalStageConnected()) {
                    //拉学生上台之前，确保把已经在台上的踢下台
                    source.stopPickHandsUpUserToStageP2p();
                }

                //通知界面权限
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);

                //改变功能区的显示
                source.showConnectMicroPhoneView(publicClassStartStageUp.stage_id);

                //日志
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_UP_MSG, publicClassStartStageUp.stage_id);

                // After 2001 is sent, the connect-mic view is shown for this stage_id and the
                // stage_id is logged as a stage-up event.
                break;
            }

            // 正式课邀请上麦
            case PUBLIC_CLASS_PICK_HANDS_UP_USER_TO_STAGE_P2P: {

                // Unlike the start broadcast, this case has no new-playback check; only WebRTC
                // support gates it.
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                ResponseMessage.PublicClassPickHandsUpUserToStageP2p stageMsg = MessageUtils.castOrNull(model,
                        ResponseMessage.PublicClassPickHandsUpUserToStageP2p.class);
                // A mistyped or null payload ends the case before any existing connection is
                // stopped.
                if (stageMsg == null) {
                    return;
                }

                // 是否连麦状态
                if (LiveCourseGlobalConfig.LIVE_INFO.isNormalStageConnected()) {
                    // If a normal stage connection already exists, it is stopped first so the new
                    // invitation does not stack on top of it.
                    source.stopPickHandsUpUserToStageP2p();
                }

                // The mode is set after the old connection is stopped and before the pick is
                // recorded and permissions are requested.
                LiveCourseGlobalConfig.LIVE_INFO.stageMode = StageMode.NORMAL;

                //消失组件
                source.dismissView();

                //告诉helper，邀请我上麦了
                LiveCourseGlobalConfig.LIVE_INFO.setPickHandsUpStage(stageMsg);
                //通知界面权限
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);

                //日志
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_CHECK_MEDIA, stageMsg.stage_id);

                //请求权限
                LegacyPermissions.requestPermissions(LiveCourseGlobalConfig.getActivcity(), LivePermissionCode.PERMISSION_10013);
                // The flow continues only through the permission request with code
                // PERMISSION_10013. Nothing in this case starts RTC directly.
                break;
            }

            // 正式课上麦广播
            case PUBLIC_CLASS_USER_STAGE_UP_BROADCAST: {
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                ResponseMessage.PublicClassUserStageUpBroadcast userStageUpBroadcast = MessageUtils
                        .castOrNull(model, ResponseMessage.PublicClassUserStageUpBroadcast.class);
                if (userStageUpBroadcast == null) {
                    return;
                }

                // Mode and stage-up state are reset for every user-stage-up broadcast, including
                // one naming the local user.
                LiveCourseGlobalConfig.LIVE_INFO.stageMode = StageMode.NORMAL;
                LiveCourseGlobalConfig.LIVE_INFO.resetStageUpState();

                //刷新选中的名单状态
                String hisUserId = userStageUpBroadcast.user_info.user_id;
                // equals is called on the local userId, so a null hisUserId counts as another user
                // and the teacher-side teardown branch runs. When the ids match, only the reset
                // above happens.
                if (!LiveCourseGlobalConfig.COURSE_DATA.userId.equals(hisUserId)) {
                    //同学上麦了，让教师的界面消失
                    source.stopPickHandsUpUserToStageP2p();
                    //通知界面检查权限
                    MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                    //强制更新适配器
                    source.showUnCheckedUser();
                }
                break;
            }

            // 正式课广播 下麦
            case PUBLIC_CLASS_LET_USER_STAGE_DOWN_BROADCAST: {
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                PublicClassLetUserStageDown stageDownBroadcast = MessageUtils.castOrNull(model, PublicClassLetUserStageDown.class);
                if (stageDownBroadcast == null) {
                    return;
                }
                //关闭 renderView
                String downUserId = stageDownBroadcast.user_id;
                // Only a stage-down naming the local user acts. A null user_id or another user's
                // id returns without touching RTC.
                if (downUserId == null || !downUserId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                    return;
                }
                if (source != null) {
                    source.stopRtc();
                }
                source.stopPickHandsUpUserToStageP2p();
                // Order: RTC is stopped first, then the hands-up stage state is cleared.
                break;
            }

            // 正式课停止抢麦
            case PUBLIC_CLASS_STOP_STAGE_UP_BROADCAST: {

                //新回放以下代码无需继续执行
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    // In new playback, the stop broadcast is ignored silently; no message is sent,
                    // unlike the start case.
                    return;
                }

                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }

                //彻底关闭RTC
                source.stopRtc();
                //消失连麦按钮和申请者列表
                source.stopPickHandsUpUserToStageP2p();

                //直接下麦，恢复状态
                source.dismissView();

                // Teardown order is stopRtc, then stopPickHandsUpUserToStageP2p, then dismissView.
                // Each step runs even if nothing was connected.
                break;
            }

            // 用户列表变化广播
            case USER_LIST_CHANGE_BROADCAST: {
                // This case uses instanceof rather than castOrNull and has no WebRTC check, so it
                // runs in every environment.
                if (model instanceof ResponseMessage.UserListChangeBroadcast) {
                    ResponseMessage.UserListChangeBroadcast broadcast = ((ResponseMessage.UserListChangeBroadcast) model);
                    // 只处理 user_type 为 3 的变化
                    int userType = broadcast.user_type;
                    // Only user_type 3 tears the stage down. For example, a broadcast with
                    // user_type 2 returns at once.
                    if (userType != 3) {
                        return;
                    }
                    //消失连麦按钮和申请者列表
                    source.stopPickHandsUpUserToStageP2p();
                    //直接下麦，恢复状态
                    source.dismissView();
                }
                break;
            }

            // 小炉子请求批量授权
            case SMALL_STOVE_ASK_AUTHORITY_BROADCAST: {

                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                SmallStoveAskAuthorityBroadcast askAuthorityBroadcast = MessageUtils.castOrNull(model, SmallStoveAskAuthorityBroadcast.class);
                if (askAuthorityBroadcast == null) {
                    return;
                }

                // SMALL_STOVE is set before checkPermission, so a join-success event after this
                // picks smallStoveRtc.
                LiveCourseGlobalConfig.LIVE_INFO.stageMode = StageMode.SMALL_STOVE;

                // 检查权限
                if (source != null) {
                    source.checkPermission(askAuthorityBroadcast.stage_id);
                }
                break;
            }

            // 小炉子连麦
            case SMALL_STOVE_CONNECT_STUDENTS_P2P: {

                // In this case the existing stove connection and RTC are stopped before the
                // payload is cast. A null or mistyped payload therefore still tears down the
                // current connection, then returns at the cast check.
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }

                // 是否连麦状态
                if (LiveCourseGlobalConfig.LIVE_INFO.isSmallStoveConnected()) {
                    //拉学生上台之前，确保把已经在台上的踢下台
                    source.stopSmallStoveConnectMicP2p();
                }

                //确保把机位消失掉
                if (source != null) {
                    // RTC is stopped regardless of whether a stove connection was active.
                    source.stopRtc();
                }

                SmallStoveConnectStudentsP2P connectStudentsP2P = MessageUtils.castOrNull(model, SmallStoveConnectStudentsP2P.class);
                if (connectStudentsP2P == null) {
                    return;
                }

                // The camera flag is read only after setSmallStoveStage runs. It picks
                // PERMISSION_10030 when true and PERMISSION_10029 otherwise, and the stage_id is
                // then logged.
                LiveCourseGlobalConfig.LIVE_INFO.stageMode = StageMode.SMALL_STOVE;

                //隐藏 申请者列表、连麦按钮、关闭连麦按钮
                if (source != null) {
                    source.dismissView();
                }

                //告诉helper，邀请我上麦了
                LiveCourseGlobalConfig.LIVE_INFO.setSmallStoveStage(connectStudentsP2P);
                //通知界面权限
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);

                //请求权限
                LegacyPermissions.requestPermissions(LiveCourseGlobalConfig.getActivcity(), LiveCourseGlobalConfig.LIVE_INFO.smallStoveWithCamera
                        ? LivePermissionCode.PERMISSION_10030 : LivePermissionCode.PERMISSION_10029);

                //日志
                PlayerLogReporter.reportEvent(LogEventType.PUBLIC_CLASS_STAGE_CHECK_MEDIA, connectStudentsP2P.stage_id);
                // Unlike the normal pick case, no stop of the hands-up stage happens here; only
                // the small-stove connection is stopped.
                break;
            }

            // 小炉子下麦
            case SMALL_STOVE_DISCONNECT_STUDENTS_P2P: {

                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                // The disconnect and stop-broadcast cases do the same teardown: stop the stove mic
                // and dismiss the view, then stop RTC. They differ only in payload type.
                SmallStoveDisconnectStudentsP2P disconnect = MessageUtils.castOrNull(model, SmallStoveDisconnectStudentsP2P.class);
                if (disconnect == null) {
                    return;
                }

                if (source != null) {
                    source.stopSmallStoveConnectMicP2p();
                    source.dismissView();
                }

                if (source != null) {
                    source.stopRtc();
                }

                // RTC is stopped last, after the view is dismissed, in both small-stove teardown
                // cases.
                break;
            }

            // 小炉子收麦广播
            case SMALL_STOVE_CONNECT_STOP_BROADCAST: {
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                // The payload fields are not read; the cast only filters out a wrong message type.
                SmallStoveConnectStopBroadcast stopBroadcast = MessageUtils.castOrNull(model, SmallStoveConnectStopBroadcast.class);
                if (stopBroadcast == null) {
                    return;
                }

                if (source != null) {
                    source.stopSmallStoveConnectMicP2p();
                    source.dismissView();
                }

                if (source != null) {
                    source.stopRtc();
                }
            }
            // This break sits after the case block's closing brace; it still ends the last case.
            break;
        }
    }

    @Override
    public void onEvent(int key, ConnectMicFeature source, Object value, MessageData<Integer> msgData) {
        // Codes arrive only when subscribeMessages ran outside a small class. Several cases still
        // check the small-class flag again.
        switch (key) {
            // EVENT_MESSAGE_JOIN_RTC_CHANNEL_SUCCESS
            case 60106: {
                LiveLog.d("ConnectMicrophone", ConnectMicObserver.class.getSimpleName() + " EVENT_MESSAGE_JOIN_RTC_CHANNEL_SUCCESS");
                // 小班课的连麦不在此处理
                if (LiveCourseGlobalConfig.isSmallClass()) {
                    return;
                }
                // Worked cases: NORMAL and not connected calls stageUpRtc. SMALL_STOVE and
                // connected returns. Any other value, including null, calls nothing, because each
                // test compares with ==.
                StageMode stageMode = LiveCourseGlobalConfig.LIVE_INFO.stageMode;

                // An existing connection in the current mode means the join success needs no new
                // RTC start.
                if ((stageMode == StageMode.NORMAL) && LiveCourseGlobalConfig.LIVE_INFO.isNormalStageConnected()) {
                    return;
                }
                if ((stageMode == StageMode.SMALL_STOVE) && LiveCourseGlobalConfig.LIVE_INFO.isSmallStoveConnected()) {
                    return;
                }
                if (stageMode == StageMode.NORMAL && (source != null)) {
                    source.stageUpRtc();
                } else if (stageMode == StageMode.SMALL_STOVE && (source != null)) {
                    source.smallStoveRtc();
                }
                break;
            }

            // 确认上麦
            case 60164: {
                // Confirmation is passed straight to the feature with no WebRTC, mode or
                // small-class check.
                source.confirmStageUp();
                break;
            }

            // EVENT_MESSAGE_RTC_THREAD_ERROR
            case 60135: {
                // rtc线程出错，释放视频
                LiveLog.d("ConnectMicrophone", ConnectMicObserver.class.getSimpleName() + " EVENT_MESSAGE_RTC_THREAD_ERROR");
                StageMode stageMode = LiveCourseGlobalConfig.LIVE_INFO.stageMode;
                // The video is released in every mode. The stageMode read just above is not used
                // for the choice.
                source.releaseVideo();
                break;
            }

            // 小炉子授权请求
            case 60200: {

                // No mode or environment check is made. The authorization request is forwarded
                // whenever a feature is present.
                if (source != null) {
                    source.smallStoveGiveAuthReq();
                }
                break;
            }

            // RTC_USER_PREPARED_VIDEO
            case 60137: {
                LiveLog.d("ConnectMicrophone", ConnectMicObserver.class.getSimpleName() + " RTC_USER_PREPARED_VIDEO");
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                // 小班课的连麦不在此处理
                if (LiveCourseGlobalConfig.isSmallClass()) {
                    return;
                }
                // value is cast to String and equals is called on it, so this case expects a
                // non-null String user id.
                String userId = (String) value;
                String liveUserId = LiveCourseGlobalConfig.LIVE_INFO.stageUserId;
                // With no stage user recorded, the prepared-video event is ignored.
                if (liveUserId == null) {
                    return;
                }
                if (userId.equals(liveUserId) && source != null) {
                    // Only the current stage user's prepared video shows the RTC view. Events for
                    // other users are dropped.
                    source.showRtcView();
                }
                break;
            }

            // EVENT_MESSAGE_RTC_USER_RENDER_VIDEO
            case 60138: {
                LiveLog.d("ConnectMicrophone", ConnectMicObserver.class.getSimpleName() + " EVENT_MESSAGE_RTC_USER_RENDER_VIDEO");
                if (!LiveCourseGlobalConfig.ENV.isEnvSupportWebRtc()) {
                    return;
                }
                // 小班课的连麦不在此处理
                if (LiveCourseGlobalConfig.isSmallClass()) {
                    return;
                }
                String userId = (String) value;
                // There is no explicit null check on stageUserId here; equals(null) returns false,
                // which gives the same result as the return in the case above.
                if (userId.equals(LiveCourseGlobalConfig.LIVE_INFO.stageUserId)
                        && source != null) {
                    // A render event for the stage user asks the feature for local RTC playback.
                    source.localRtcRequestPlayer();
                }
                break;
            }

        }
    }
}
