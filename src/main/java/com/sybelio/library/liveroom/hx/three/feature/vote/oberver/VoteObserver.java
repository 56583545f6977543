/*
 * Turns vote and group-PK socket messages, plus two numeric event codes, into calls on a
 * VoteFeature. subscribeMessages lists the message types and codes; onMessage handles each type
 * and onEvent handles the codes. A vote start is cast, its latency reported and skipped for
 * atmosphere-scene votes, and otherwise it resets a per-question boolean to false in
 * SHARED_REFERENCES and shows the vote view. A vote stop reads that same question_id flag to
 * decide whether to show an empty reward view. Submit results, handled in handleSubmitRes, decide
 * from vote type and reward counts which reward view or event follows.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.oberver;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.SocketLatencyReporter;
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.three.feature.vote.VoteFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.List;

/**
 * [投票双向事件监听]
 */
public class VoteObserver extends CountingObserver<VoteFeature, MsgType> {

    public VoteObserver(VoteFeature feature) {
        super(feature);
    }

    /**
     * Registers eight MsgType values, all handled in onMessage's switch, and the two codes that
     * onEvent's switch handles; keep these lists in step with those switches.
     */
    @Override
    public void subscribeMessages(Context context) {
        // 要监听的MsgType
        subscribeTypes(MsgType.VOTE_START_BROADCAST, MsgType.VOTE_START_NEW_BROADCAST, MsgType.VOTE_STOP_BROADCAST,
                MsgType.VOTE_NO_FINISH_P2P, MsgType.PUSH_USER_AND_GROUP_INFO_P2P, MsgType.START_PK_BROADCAST,
                MsgType.STOP_PK_BROADCAST, MsgType.SUBMIT_VOTE_RES);
        // 要监听的Code
        subscribeCodes(60201, 60202);
    }

    /**
     * Each case uses the feature parameter, except SUBMIT_VOTE_RES, whose helper uses the
     * observer's own feature reference instead.
     */
    @Override
    public void onMessage(MsgType msgType, VoteFeature feature, Message<?, ?> message, MessageData<MsgType> data) {

        switch (msgType) {
            // 发起投票
            case VOTE_START_BROADCAST:
                ResponseMessage.VoteStartBroadcast voteStartBroadcast = MessageUtils.castOrNull(message, ResponseMessage.VoteStartBroadcast.class);
                if (voteStartBroadcast == null) {
                    return;
                }
                // Latency is reported as soon as the cast succeeds, so atmosphere-scene votes are
                // still timed even though they return right after.
                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                // 氛围组投票
                if (voteStartBroadcast.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return;
                }
                // The receipt statistic is skipped during open-class playback. A missing source is
                // reported as VOTE_FROM_TEACH and a missing scene as VOTE_SCENE_TEACH, so a
                // broadcast with a null scene is logged with the teach-scene value.
                if (CourseVideoType.OPEN_CLASS_PLAYBACK != LiveCourseGlobalConfig.getCourseVideoType()) {
                    // 上报收到选择题事件
                    VoteSourceFrom voteSourceFrom = voteStartBroadcast.vote_source_from == null ? VoteSourceFrom.VOTE_FROM_TEACH : voteStartBroadcast.vote_source_from;
                    VoteSceneType voteSceneType = voteStartBroadcast.vote_scene_type != null ? voteStartBroadcast.vote_scene_type : VoteSceneType.VOTE_SCENE_TEACH;
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_receive", voteStartBroadcast.question_id, voteSourceFrom.getValue(), voteSceneType.getValue());
                }
                // Clears the per-question flag so that a later VOTE_STOP_BROADCAST for the same
                // question_id starts from false.
                LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(voteStartBroadcast.question_id, false);
                feature.showVoteView(voteStartBroadcast);
                // Here select(1) runs for every non-atmosphere vote type; the newer broadcast
                // below calls it only for the three choice types.
                select(1);
                // 2001: 清除上台学生
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            case VOTE_START_NEW_BROADCAST:
                ResponseMessage.VoteStartNewBroadcast voteStartNewBroadcast = MessageUtils.castOrNull(message, ResponseMessage.VoteStartNewBroadcast.class);
                if (voteStartNewBroadcast == null) {
                    return;
                }
                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                // 氛围组投票
                if (voteStartNewBroadcast.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return;
                }
                if (CourseVideoType.OPEN_CLASS_PLAYBACK != LiveCourseGlobalConfig.getCourseVideoType()) {
                    // 上报收到选择题事件
                    VoteSourceFrom voteSourceFrom = voteStartNewBroadcast.vote_source_from == null ? VoteSourceFrom.VOTE_FROM_TEACH : voteStartNewBroadcast.vote_source_from;
                    VoteSceneType voteSceneType = voteStartNewBroadcast.vote_scene_type != null ? voteStartNewBroadcast.vote_scene_type : VoteSceneType.VOTE_SCENE_TEACH;
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_receive", voteStartNewBroadcast.question_id, voteSourceFrom.getValue(), voteSceneType.getValue());
                }
                LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(voteStartNewBroadcast.question_id, false);
                feature.showVoteView(voteStartNewBroadcast);
                // Only SIGNLE_RIGHT_FOUR_CHOICE, SIGNLE_RIGHT_MULTIPLE_CHOICE and MULTIPLE_CHOICE
                // call select(1); other types still show the view and send event 2001.
                if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE.equals(voteStartNewBroadcast.type) || VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE.equals(voteStartNewBroadcast.type) || VoteType.MULTIPLE_CHOICE.equals(voteStartNewBroadcast.type)) {
                    select(1);
                }
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            // 结束投票
            case VOTE_STOP_BROADCAST:
                // The view is removed and exclus runs before the cast and the scene check, so they
                // happen even for an unreadable or atmosphere-scene stop message.
                feature.removeVoteView();
                feature.exclus();
                ResponseMessage.VoteStopBroadcast voteStopBroadcast = MessageUtils.castOrNull(message, ResponseMessage.VoteStopBroadcast.class);
                if (voteStopBroadcast == null) {
                    return;
                }
                // 氛围组投票
                if (voteStopBroadcast.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return;
                }

                List<ResponseMessage.VoteUserRank> ranks = voteStopBroadcast.rank_list;
                VoteType type = voteStopBroadcast.type;
                // Surveys end here, so they get neither refresh nor a reward view.
                if (type == VoteType.NO_RIGHT_SURVEY) {
                    return;
                }
                if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE.equals(type) || VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE.equals(type) || VoteType.MULTIPLE_CHOICE.equals(type)) {
                    refresh();
                }
                // If no code has set this question's flag to true since the start message (or the
                // key was never written, giving the default false), an empty reward view with zero
                // counts is shown.
                if (!LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(voteStopBroadcast.question_id, false)) {
                    feature.showVoteScoreRewardView(null, 0, 0, 0);
                }
                // Event 2001 is sent only when the rank list is non-empty and the type is not one
                // of the two no-right choice types.
                if (ranks.size() > 0 && !VoteType.NO_RIGHT_CHOICE_MULTI.equals(type) && !VoteType.NO_RIGHT_CHOICE.equals(type)) {
                    MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                    if (LiveCourseGlobalConfig.isSmallClass()) {
                        //小班课
                        return;
                    }
                }
                break;
            // 自动转化为点对点
            case VOTE_NO_FINISH_P2P:
                ResponseMessage.VoteStartBroadcast p2PVoteStartBroadcast = MessageUtils.castOrNull(message, ResponseMessage.VoteStartBroadcast.class);
                if (p2PVoteStartBroadcast == null) {
                    return;
                }
                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                // 氛围组投票
                if (p2PVoteStartBroadcast.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    return;
                }
                // The start message's raw type field is converted with VoteType.fromValue before
                // the comparisons below, unlike the stop message, whose type is already a
                // VoteType.
                VoteType voteType = VoteType.fromValue(p2PVoteStartBroadcast.type);
                if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE.equals(voteType) || VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE.equals(voteType) || VoteType.MULTIPLE_CHOICE.equals(voteType)) {
                    // This path calls setIndex(1) rather than the select(1) used by the live start
                    // broadcasts.
                    setIndex(1);
                }
                // Survey votes get the survey view; every other type gets the ordinary vote view.
                if (VoteType.NO_RIGHT_SURVEY.equals(voteType)) {
                    feature.showSurvyView(p2PVoteStartBroadcast);
                } else {
                    feature.showVoteView(p2PVoteStartBroadcast);
                }
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;

            case PUSH_USER_AND_GROUP_INFO_P2P://查询班级成员信息的返回
                if (feature == null || message == null) {
                    return;
                }
                // The message is cast directly rather than through castOrNull, so it must be a
                // UserAndGroupInfo when this type arrives.
                UserAndGroupInfo responseMessage = (UserAndGroupInfo) message;
                //查询PK状态
                GroupPKInfo groupPKInfo = responseMessage.group_pk_info;
                // Only an in-progress PK status turns PK mode on; a missing PK info or any other
                // status leaves the feature's PK state unchanged.
                if (groupPKInfo != null && GroupPKStatus.GROUP_PK_HAS_IN_PROCESSING == groupPKInfo.pk_status) {
                    feature.updateForPKStart(true);
                }
                break;

            case START_PK_BROADCAST://开PK
                if (feature != null) {
                    feature.updateForPKStart(true);
                }
                break;

            case STOP_PK_BROADCAST://PK结束
                if (feature != null) {
                    feature.updateForPKStart(false);
                }
                break;

            // 提交之后的回调
            case SUBMIT_VOTE_RES:
                handleSubmitRes(message);
                break;

            default:
                break;
        }


    }

    /**
     * No notification selector is acted on by this observer.
     */
    @Override
    public void onNotify(Class<? extends MessageNotify> selector, VoteFeature feature, Object notification, MessageData<Class<? extends MessageNotify>> data) {

    }

    @Override
    public void onEvent(int msgType, VoteFeature feature, Object content, MessageData<Integer> data) {
        // The base handling runs first for every code; codes other than 60201 and 60202 get
        // nothing more.
        super.onEvent(msgType, feature, content, data);
        switch (msgType) {
            // 60201 落空到 60202，布局参数会设置两次
            case 60201:
                feature.setSmallClassVoteLayoutParmets();
            case 60202:
                feature.setSmallClassVoteLayoutParmets();
                break;
            default:
                break;
        }
    }


    /**
     * Uses the observer's own feature reference. A null message shows an empty reward view and
     * then calls clear().
     */
    public void handleSubmitRes(Message message) {
        if (message != null) {
            ResponseMessage.VoteSubmitRes voteSubmitRes = MessageUtils.castOrNull(message, ResponseMessage.VoteSubmitRes.class);
            if (voteSubmitRes == null) {
                return;
            }
            // Surveys return before clear(), so no counting state is touched for them.
            if (VoteType.NO_RIGHT_SURVEY.equals(voteSubmitRes.type)) {
                return;
            }
            if (VoteType.SIGNLE_RIGHT_FOUR_CHOICE.equals(voteSubmitRes.type) || VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE.equals(voteSubmitRes.type) || VoteType.MULTIPLE_CHOICE.equals(voteSubmitRes.type)) {
                clear();
            }

            // All three counts go through changeIntegerToInt before they are compared or passed
            // on.
            int rewardCount = CourseToolSupport.changeIntegerToInt(voteSubmitRes.reward_count);
            int storeAdd = CourseToolSupport.changeIntegerToInt(voteSubmitRes.pet_reward_count);
            int energy = CourseToolSupport.changeIntegerToInt(voteSubmitRes.energy);


            VoteType voteType = voteSubmitRes.type;
            // In new playback, the two no-right choice types send async event 5001 and show no
            // reward view; positive rewards in that case are only logged as an error.
            if (LiveCourseGlobalConfig.isNewPlayback() && (VoteType.NO_RIGHT_CHOICE.equals(voteType) || VoteType.NO_RIGHT_CHOICE_MULTI.equals(voteType))) {
                //新回放课
                MessageManager.getEventSubscribe().sendAsyncMessage(5001, "");
                if (rewardCount > 0 || storeAdd > 0) {
                    LiveLog.e("vote", "NO_RIGHT_CHOICE or NO_RIGHT_CHOICE_MULTI VoteSubmitRes.reward > 0");
                }
            } else if (rewardCount > 0) {
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                feature.showVoteScoreRewardView(voteSubmitRes, rewardCount, storeAdd, energy);
            } else {
                feature.showVoteScoreRewardView(voteSubmitRes, 0, storeAdd, energy);
            }
        } else {
            feature.showVoteScoreRewardView(null, 0, 0, 0);
            clear();
        }

    }
}
