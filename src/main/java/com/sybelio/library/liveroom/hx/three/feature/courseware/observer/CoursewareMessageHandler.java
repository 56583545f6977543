/*
 * Turns socket messages, integer event codes and notify classes into calls on the courseware
 * feature host, which owns the views, the answer data and the reward state. onMessage handles the
 * exercise lifecycle: a start broadcast or a status-check reply builds a CoursewareExercise and
 * shows it, report replies show rewards, and a stop broadcast closes the exercise or shows the
 * summary. onEvent and onNotify pass front-end and upload events straight to host methods. The one
 * piece of state kept here, pendingVoiceGames, links a status-check reply to the
 * CHECK_VOICE_GAME_RES that arrives after it. subscribeMessages registers the same eleven types,
 * eleven codes and two notify classes that the three callbacks handle.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.observer;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.file.UploadResponse;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver;
import com.sybelio.library.liveroom.hx.notify.OssFileUploadNotify;
import com.sybelio.library.liveroom.hx.notify.VoiceGameAudioPermissionFailNotify;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.SocketLatencyReporter;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckCoursewareExerciseStatusRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckParentExperienceRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.socket.kodec.GetAnswerDataRes;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStartBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStopBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswerBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswerRes;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareExercise;
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareFeature;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CoursewareMessageHandler extends CountingObserver<CoursewareFeature, MsgType> {

    private static final String logTag = "";
    /**
     * Exercises waiting for a CHECK_VOICE_GAME_RES, keyed by courseware_exercise_id. Created
     * lazily on the first small-class status reply for a SAYANDCLEAR question, and each entry is
     * removed once its reply has been handled. It stays null until then, so readers must check it
     * for null.
     */
    private HashMap<String, CoursewareExercise> pendingVoiceGames = null;

    public CoursewareMessageHandler(CoursewareFeature host) {
        super(host);
    }

    @Override
    public void onMessage(MsgType type, CoursewareFeature host, Message<?, ?> message, MessageData<MsgType> messageData) {
        // Each message type is unpacked with MessageUtils.castOrNull, and a message of the wrong
        // class becomes null. Most branches stop on null; the four parent-experience branches pass
        // the result to the host unchecked.
        LiveLog.d(logTag, "handleMessage: what: " + type.getValue());
        switch (type) {
            // H -> 学生端：学生直接收到【开始答题】消息
            case COURSEWARE_EXERCISE_START_BROADCAST:
                ResponseMessage.CoursewareExerciseStartBroadcast mCoursewareExerciseStartBroadcast = MessageUtils.castOrNull(message, ResponseMessage.CoursewareExerciseStartBroadcast.class);
                if (mCoursewareExerciseStartBroadcast == null) {
                    break;
                }

                // A 1v1 small-class broadcast is dropped before the reset, so whatever courseware
                // is showing stays as it is.
                if (mCoursewareExerciseStartBroadcast.is_small_class_1v1) {
                    break;
                }

                // The reset and dismiss run before the URL check. A start broadcast with an empty
                // courseware_url still clears and closes the current exercise, then shows nothing
                // new.
                host.resetCourseWareData();
                host.dismissCourseWareView();

                if (mCoursewareExerciseStartBroadcast != null && !TextUtils.isEmpty(mCoursewareExerciseStartBroadcast.courseware_url)) {
                    SocketLatencyReporter.CoursewareAckSender.send(messageData);
                    MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.COURSEWARE_GETMSG_PUSH, new String[]{mCoursewareExerciseStartBroadcast.courseware_url, mCoursewareExerciseStartBroadcast.courseware_exercise_id});

                    CoursewareExercise mCourseWareData = CoursewareExercise.fromStartBroadcast(mCoursewareExerciseStartBroadcast);
                    // A pushed start always begins at the first question with no progress. The
                    // status-check path below sets these from the answered count instead.
                    mCourseWareData.progress = 0;
                    mCourseWareData.currentIndex = 0;

                    //前端判断下消息类型（听读写还是填空）
                    if (mCourseWareData.isCurrentQuestionType("SAYANDCLEAR")) {
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_CLEANINGUP_MESSAGE_START", new String[]{mCourseWareData.exerciseId, LiveCourseGlobalConfig.COURSE_DATA.liveId});
                        //听读写的问题
                        host.showVoiceGameView(mCourseWareData, mCoursewareExerciseStartBroadcast.belong_total_right);
                    } else {
                        // 开始播放课件题目
                        host.showCourseWareView(mCourseWareData, mCoursewareExerciseStartBroadcast.belong_total_right);
                    }

                    // Stored for both the voice-game and the normal branch, after the view has
                    // been shown.
                    host.setBelongContinueRight(CourseToolSupport.changeBooleanToBool(mCoursewareExerciseStartBroadcast.belong_continue_right));

                    List<CoursewareQuestion> mCoursewareQuestionList = mCoursewareExerciseStartBroadcast.courseware_questions;
                    int count = 0;
                    if (mCoursewareQuestionList != null) {
                        count = mCoursewareQuestionList.size();
                        // select receives the number of questions in the broadcast, and only when
                        // the list is present. With a null list, count stays 0 and select is not
                        // called.
                        select(count);
                    }

                }
                break;
            //H -> 学生端：课件答题上报
            case COURSEWARE_QUESTION_REPORT_RES:
                //老课件下发的消息是老格式，需要单独触发答题结果的回调通知
                if (LiveCourseGlobalConfig.isOldPlayback()) {
                    //回调给JS
                    host.reportResultToJs();
                } else {
                    ResponseMessage.CoursewareQuestionReportRes mCoursewareQuestionReportRes = MessageUtils.castOrNull(message, ResponseMessage.CoursewareQuestionReportRes.class);
                    if (mCoursewareQuestionReportRes == null) {
                        break;
                    }

                    // A 1v1 reply is dropped before any reward or energy data is saved.
                    if (mCoursewareQuestionReportRes.is_small_class_1v1) {
                        break;
                    }

                    //保存当前单词获取的能量
                    host.saveTotalRightData(mCoursewareQuestionReportRes);
                    host.setBelongContinueRight(CourseToolSupport.changeBooleanToBool(mCoursewareQuestionReportRes.belong_continue_right));

                    //获取答题奖励
                    int mRewardCount = CourseToolSupport.changeIntegerToInt(mCoursewareQuestionReportRes.reward_count);
                    int mPetCount = CourseToolSupport.changeIntegerToInt(mCoursewareQuestionReportRes.pet_reward_count);
                    int mEnergyCount = CourseToolSupport.changeIntegerToInt(mCoursewareQuestionReportRes.energy);
                    int mCurrentIndex = CourseToolSupport.changeIntegerToInt(mCoursewareQuestionReportRes.question_index);
                    // Each field goes through CourseToolSupport converters, so the reward values
                    // are plain ints and booleans by the time they are passed to the host.
                    final int mLevel = CourseToolSupport.changeIntegerToInt(mCoursewareQuestionReportRes.level);
                    final boolean mRightFlag = CourseToolSupport.changeBooleanToBool(mCoursewareQuestionReportRes.is_right);

                    //前端判断是否为听读写
                    CoursewareExercise mCourseWareData = host.getCourseWareData();
                    boolean isSayandClear = false;
                    if (mCourseWareData != null) {
                        // currentIndex is moved to the reported question before the type check, so
                        // the type is read for the question just answered. For example,
                        // question_index 2 checks the third question even if the exercise still
                        // had index 0. With no exercise on the host, isSayandClear stays false and
                        // the normal reward path runs.
                        mCourseWareData.currentIndex = mCurrentIndex;
                        isSayandClear = mCourseWareData.isCurrentQuestionType("SAYANDCLEAR");
                    }
                    //如果是听读写的类型
                    if (isSayandClear) {
                        host.showVoiceGameReward(mRewardCount, mPetCount, mEnergyCount, mRightFlag, mLevel);
                        // mCourseWareData cannot be null here, because isSayandClear only becomes
                        // true inside the non-null check above.
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_CLEANINGUP_SUBMIT_RESULT", new String[]{mCourseWareData.exerciseId, LiveCourseGlobalConfig.COURSE_DATA.liveId});
                    } else {
                        // 展示答题结果，显示连贯奖励积分
                        host.showCourseWareReward(mRewardCount, mPetCount, mEnergyCount, mCurrentIndex);
                        //回调给JS
                        host.reportResultToJs();
                    }
                    // Runs after either reward branch, so the counter is cleared for voice-game
                    // and normal questions alike.
                    clear();

                    // When the counter's count and index match, the room-wide flag for unanswered
                    // questions is turned off. Otherwise it is left as it was.
                    if (getCount() == getIndex()) {
                        LiveCourseGlobalConfig.LIVE_INFO.hasUnansweredQuestions = false;
                    }
                }
                break;
            // H -> 学生端：学生直接收到【结束答题】消息
            case COURSEWARE_EXERCISE_STOP_BROADCAST:
                // Cleared before the message is unpacked, so even an unparseable or 1v1 stop
                // broadcast ends the running state.
                LiveCourseGlobalConfig.LIVE_INFO.setExerciseRunning(false);
                ResponseMessage.CoursewareExerciseStopBroadcast mCoursewareExerciseStopBroadcast = MessageUtils.castOrNull(message, ResponseMessage.CoursewareExerciseStopBroadcast.class);
                if (mCoursewareExerciseStopBroadcast == null) {
                    break;
                }

                if (mCoursewareExerciseStopBroadcast.is_small_class_1v1) {
                    break;
                }

                //计算闯关模式下，本组总得分及正确率
                host.accumulateTotalRight();

                CoursewareExercise mCourseWareDataForStop = host.getCourseWareData();
                if (mCourseWareDataForStop != null && mCourseWareDataForStop.isCurrentQuestionType("SAYANDCLEAR")) {
                    //如果是听读写的类型，则直接上报听读写提醒
                    host.reportStopVoiceGame();
                } else {
                    // If an answer report is still pending, the host only records that the stop
                    // came and onMessage returns. No reward view is shown and nothing is dismissed
                    // here.
                    if (host.getReportAnswerStatu()) {
                        host.setStopAnswerStatu(true);
                        return;
                    }
                    //如果不是听读写，要展现奖励的界面
                    if (!host.isShowRewardView() && !LiveCourseGlobalConfig.isOldPlayback()) {
                        List produceUserAnswerDataList = host.getCurrentQuestionList();
                        // With no question list, onMessage returns without showing the summary and
                        // without calling refresh().
                        if (null == produceUserAnswerDataList)
                            return;
                        // Both lists are copied into new synchronized lists, so showRewardView
                        // gets its own lists rather than the ones the host returned. The answer
                        // list is copied without a null check, unlike the question list.
                        List list = Collections.synchronizedList(new ArrayList<>());
                        list.addAll(0, produceUserAnswerDataList);

                        List answerDataList = host.getUserAnswerListList();
                        List userAnswerData = Collections.synchronizedList(new ArrayList<>());
                        userAnswerData.addAll(0, answerDataList);
                        host.showRewardView(true, list, userAnswerData);

                        refresh();
                    } else {
                        host.dismissRewardView();
                        host.dismissCourseWareView();

                        if (LiveCourseGlobalConfig.LIVE_INFO.isLandscape) {
                            //发横屏消息  显示答题交互的icon
                            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012);
                        }
                    }
                }
                break;
            // Handles the pulled state of an exercise, for example after joining mid-exercise. It
            // rebuilds the exercise at the point the student reached.
            case CHECK_COURSEWARE_EXERCISE_STATUS_RES:
                // H -> 学生端：查询课件题目结果，通知学生当前课件题目的状态
                CheckCoursewareExerciseStatusRes mCheckCoursewareExerciseStatusRes = MessageUtils.castOrNull(message, CheckCoursewareExerciseStatusRes.class);
                if (mCheckCoursewareExerciseStatusRes == null) {
                    break;
                }

                if (mCheckCoursewareExerciseStatusRes.is_small_class_1v1) {
                    break;
                }

                // From here on, courseware_questions is known to be non-null, which the size calls
                // below depend on.
                if (mCheckCoursewareExerciseStatusRes == null || TextUtils.isEmpty(mCheckCoursewareExerciseStatusRes.courseware_url)
                        || mCheckCoursewareExerciseStatusRes.courseware_questions == null) {
                    //若返回内容中未携带当前题目信息，则关闭课件
                    host.dismissCourseWareView();
                    break;
                }
                if (mCheckCoursewareExerciseStatusRes != null && !TextUtils.isEmpty(mCheckCoursewareExerciseStatusRes.courseware_url)) {
                    int currentProgress = 0;
                    int index = 0;
                    List<CheckCoursewareExerciseStatusRes.CoursewareExerciseUserAnswer> mAnswerQueue = mCheckCoursewareExerciseStatusRes.answered_questions;
                    // Worked example: 5 questions with 3 answered gives progress 3 and index 2.
                    // With no answered list, both stay 0 and the exercise starts at the first
                    // question.
                    if (mAnswerQueue != null && mAnswerQueue.size() != 0) {
                        //当前已经到的进度
                        currentProgress = mCheckCoursewareExerciseStatusRes.answered_questions.size();
                        //因为数组从0开始计数，index比当前进度少一
                        index = mCheckCoursewareExerciseStatusRes.answered_questions.size() - 1;
                        //若已经结束，则直接显示奖励，且标记已经显示过奖励
                        if (currentProgress == mCheckCoursewareExerciseStatusRes.courseware_questions.size()) {
                            host.hasRewardShow();
                            break;
                        }
                    }
                    // The ack, the 2001 event and the pull statistic are sent only for exercises
                    // that still have questions left.
                    SocketLatencyReporter.CoursewareAckSender.send(messageData);
                    MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                    LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.COURSEWARE_GETMSG_PULL, new String[]{mCheckCoursewareExerciseStatusRes.courseware_url, mCheckCoursewareExerciseStatusRes.courseware_exercise_id});
                    CoursewareExercise mCourseWareData = CoursewareExercise.fromExerciseStatus(mCheckCoursewareExerciseStatusRes);
                    mCourseWareData.progress = currentProgress;
                    mCourseWareData.currentIndex = index;

                    if (mCourseWareData.isCurrentQuestionType("SAYANDCLEAR")) {
                        // In a small class the voice game is not shown yet. The exercise is parked
                        // in pendingVoiceGames and checkVoiceGameReq is sent with the current
                        // index, and CHECK_VOICE_GAME_RES below decides whether to show it. Other
                        // classes show it straight away.
                        if (LiveCourseGlobalConfig.isSmallClass()) {
                            //听读写需要先去查询是否超时了
                            if (pendingVoiceGames == null) {
                                pendingVoiceGames = new HashMap<>();
                            }
                            // Without an exercise id nothing is stored or requested, so the voice
                            // game is never shown for this reply.
                            if (!TextUtils.isEmpty(mCheckCoursewareExerciseStatusRes.courseware_exercise_id)) {
                                pendingVoiceGames.put(mCheckCoursewareExerciseStatusRes.courseware_exercise_id, mCourseWareData);
                                LiveSocketManager.INSTANCE.checkVoiceGameReq(mCheckCoursewareExerciseStatusRes.courseware_exercise_id, index);
                            }
                        } else {
                            host.showVoiceGameView(mCourseWareData, mCheckCoursewareExerciseStatusRes.belong_total_right);
                        }
                    } else {
                        // 开始播放课件题目
                        host.showCourseWareView(mCourseWareData, mCheckCoursewareExerciseStatusRes.belong_total_right);
                    }
                    // Despite its name, answeredQuesCount holds the total number of questions.
                    // With 5 questions and 3 answered, setIndex gets 2, the number of questions
                    // left. This runs on every path that reaches here, including a parked voice
                    // game.
                    int answeredQuesCount = mCheckCoursewareExerciseStatusRes.courseware_questions.size();
                    int remainQuesCount = answeredQuesCount - currentProgress;
                    setIndex(remainQuesCount);

                }
                break;
            case VOICE_GAME_ANSWER_BROADCAST:
                VoiceGameAnswerBroadcast mVoiceGameAnswerBroadcast = MessageUtils.castOrNull(message, VoiceGameAnswerBroadcast.class);
                // A broadcast without an exercise id is ignored. Otherwise only its answers list
                // is passed to the host.
                if (mVoiceGameAnswerBroadcast == null || TextUtils.isEmpty(mVoiceGameAnswerBroadcast.courseware_exercise_id)) {
                    break;
                }
                host.onReceiveVoiceGameRead(mVoiceGameAnswerBroadcast.answers);
                break;
            case VOICE_GAME_ANSWER_RES:

                VoiceGameAnswerRes mVoiceGameAnswerRes = MessageUtils.castOrNull(message, VoiceGameAnswerRes.class);
                if (mVoiceGameAnswerRes == null || TextUtils.isEmpty(mVoiceGameAnswerRes.courseware_exercise_id)) {
                    break;
                }

                break;
            case CHECK_VOICE_GAME_RES:
                //听读写提醒接口
                CheckVoiceGameRes mCheckVoiceGameRes = MessageUtils.castOrNull(message, CheckVoiceGameRes.class);
                if (mCheckVoiceGameRes == null || TextUtils.isEmpty(mCheckVoiceGameRes.courseware_exercise_id)) {
                    break;
                }
                //显示听读写
                if (pendingVoiceGames != null && pendingVoiceGames.containsKey(mCheckVoiceGameRes.courseware_exercise_id)) {
                    CoursewareExercise targetExercise = pendingVoiceGames.get(mCheckVoiceGameRes.courseware_exercise_id);
                    if (targetExercise == null) {
                        break;
                    }
                    // The reply is attached to the exercise before either branch, so
                    // reportCheckVoiceGame and showVoiceGameView both see it.
                    targetExercise.voiceGameRes = mCheckVoiceGameRes;
                    // An exists_time of zero or less is reported back through the host instead of
                    // being shown. A positive value opens the voice game, with false passed as the
                    // belong-total-right argument.
                    if (CourseToolSupport.changeIntegerToInt(mCheckVoiceGameRes.exists_time) <= 0) {
                        host.reportCheckVoiceGame(targetExercise);
                    } else {
                        host.showVoiceGameView(targetExercise, false);
                    }
                    // Removing the entry after handling means a second reply for the same id is
                    // ignored.
                    pendingVoiceGames.remove(mCheckVoiceGameRes.courseware_exercise_id);
                }
                break;
            case CHECK_PARENT_EXPERIENCE_RES:
                CheckParentExperienceRes res = MessageUtils.castOrNull(message, CheckParentExperienceRes.class);
                host.showCheckParentAnswerData(res);
                break;
            case GET_ANSWER_DATA_RES:
                GetAnswerDataRes getAnswerDataRes = MessageUtils.castOrNull(message, GetAnswerDataRes.class);
                host.showParentAnswerData(getAnswerDataRes);
                break;
            case PARENT_EXPERIENCE_START_BROADCAST:
                ParentExperienceStartBroadcast parentExperienceStartBroadcast = MessageUtils.castOrNull(message, ParentExperienceStartBroadcast.class);
                host.parentExperienceStartBroadcast(parentExperienceStartBroadcast);

                break;
            case PARENT_EXPERIENCE_STOP_BROADCAST:
                ParentExperienceStopBroadcast parentExperienceStopBroadcast = MessageUtils.castOrNull(message, ParentExperienceStopBroadcast.class);
                host.parentExperienceStopBroadcast(parentExperienceStopBroadcast);
                break;
        }
    }

    @Override
    public void onEvent(int eventId, CoursewareFeature host, Object data, MessageData<Integer> messageData) {
        switch (eventId) {
            case 70010:
                host.produceUserAnswerData();
                break;
            //获取H5初始化完成的 回调
            case 2011:
                LiveLog.d("courseWare", "msg=REACTIVE_INIT_FINISHED ");
                host.onJSPageLoadFinished();
                break;
            //完成音频播放
            case 2013:
                LiveLog.d("courseWare", "msg= COMPLETION_PLAYER ");
                host.dismissCourseWareView();
                break;
            //前端录音  开始录音
            case 2015:
                //status=1 上传    status=2 播放
                host.startVoiceRecord(1, (String) data);
                break;
            //前端播放  开始播放
            case 2016:
                host.startVoiceRecord(2, (String) data);
                break;
            //结束录音播放
            case 2017:
                host.stopVoiceRecord();
                break;
            //设置结束时间
            case 60176:
                long totalTime = 0;
                // The parse and the cast are both inside the try. A null, non-numeric or
                // non-String payload is logged and setFinishView still runs, with 0.
                try {
                    totalTime = Long.valueOf((String) data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                host.setFinishView(totalTime);
                break;
            case 60195:
                host.showPlaybackAnswerSuccessView();
                break;
            case 60196:
                host.showVoteErrorView();
                break;
            // Codes 205 and 206 map to the same host call, with true for 205 and false for 206.
            case 205:
                host.nativeKeyboardShow(true);
                break;
            case 206:
                host.nativeKeyboardShow(false);
                break;
        }
    }

    @Override
    public void onNotify(Class<? extends MessageNotify> notifyerClass, CoursewareFeature host, Object data, MessageData<Class<? extends MessageNotify>> messageData) {
        // The base class handles the notify first. The two checks are independent ifs, each
        // matched by class equality rather than instanceof.
        super.onNotify(notifyerClass, host, data, messageData);
        if (VoiceGameAudioPermissionFailNotify.class.equals(notifyerClass)) {
            host.audioPermissionFail();
        }
        if (OssFileUploadNotify.class.equals(notifyerClass)) {
            // If the data is not an UploadResponse, castOrNull yields null and that null is still
            // passed to uploadFileResult.
            UploadResponse uploadResponse = MessageUtils.castOrNull(data, UploadResponse.class);
            host.uploadFileResult(uploadResponse);
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // These types are the same set the onMessage switch handles, and the codes and notify
        // classes below match the onEvent cases and the onNotify checks. A case added to a switch
        // needs its type, code or class added here as well.
        subscribeTypes(MsgType.COURSEWARE_EXERCISE_START_BROADCAST, MsgType.COURSEWARE_QUESTION_REPORT_RES,
                MsgType.COURSEWARE_EXERCISE_STOP_BROADCAST, MsgType.CHECK_COURSEWARE_EXERCISE_STATUS_RES,
                MsgType.VOICE_GAME_ANSWER_BROADCAST, MsgType.VOICE_GAME_ANSWER_RES, MsgType.CHECK_VOICE_GAME_RES,
                MsgType.CHECK_PARENT_EXPERIENCE_RES, MsgType.GET_ANSWER_DATA_RES,
                MsgType.PARENT_EXPERIENCE_START_BROADCAST, MsgType.PARENT_EXPERIENCE_STOP_BROADCAST);
        subscribeCodes(70010, 2011, 2013, 2015, 2016, 2017, 60176, 60195, 60196, 205, 206);
        subscribeNotifies(VoiceGameAudioPermissionFailNotify.class, OssFileUploadNotify.class);
    }
}
