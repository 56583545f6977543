/*
 * Runs an in-class exam from socket messages. A status check or fetch-by-id response loads an
 * exam, and a start broadcast shows the exam view. Completion and result responses pass timing and
 * reward values to the owner feature, and a stop broadcast closes the view and may post a zero
 * reward notification. The observer keeps the current exam id, question count and timing fields
 * between messages, so the result and stop cases read values set by an earlier start or fetch.
 * Reward counts live in shared preferences under the static key builders.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination.observer;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.SocketLatencyReporter;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.examination.ExaminationFeature;
import com.sybelio.library.liveroom.hx.three.feature.examination.ExaminationParam;
import com.sybelio.library.liveroom.hx.three.feature.examination.reward.ExaminationRewardData;
import com.sybelio.library.liveroom.hx.three.feature.examination.reward.ExaminationRewardNotify;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class ExaminationObserver extends CountingObserver<ExaminationFeature, MsgType> {
    /**
     * Created once in the constructor and reused for every exam; the start and fetch cases
     * overwrite its fields and set isStartBroadcast to record which response last filled it.
     */
    private ExaminationParam  examinationStatus;

    private long               startTime   = 0;                             // 服务器发放的考试题时间
    /**
     * Local wall-clock millis when the start broadcast arrived; in old playback the completion
     * case subtracts it from the completion time to get the elapsed answering time.
     */
    private long               localStartTime = 0;
    private long               completeTime = 0;


    /**
     * Set by the start broadcast or the fetch-by-id response, and used to build the preference
     * keys read in the result and stop cases; it stays empty until one of those arrives.
     */
    public String               examinationId         = "";
    /**
     * Size of the latest exam's question index list, compared with the stored answered count to
     * decide whether every question was answered.
     */
    private int questionCount = 0;


    public ExaminationObserver(ExaminationFeature owner) {
        super(owner);
        examinationStatus = new ExaminationParam();
    }

    @Override
    public void subscribeMessages(Context context) {
        // Subscribes to the six exam message types handled in onMessage; the two numeric codes go
        // to onEvent instead.
        subscribeTypes(MsgType.CHECK_EXAMINATION_STATUS_RES, MsgType.START_EXAMINATION_BROADCAST,
                MsgType.GET_EXAMINATION_BY_ID_RES, MsgType.STUDENT_COMPLETE_EXAMINATION_RES,
                MsgType.REPORT_EXAMINATION_RESULT_RES, MsgType.STOP_EXAMINATION_BROADCAST);
        subscribeCodes(2013, 70040);
    }


    /**
     * All keys share the user token prefix plus the exam id, so counts are kept per user and per
     * exam: token "t" and id "9" give "t-9", "t-9_energy", "t-9_pet" and "t-9_count".
     */
    public static String seeStarKey(String id) {
        return LiveCourseGlobalConfig.userShowPKStartToken() + "-" + id;
    }

    public static String energyKey(String id) {
        return LiveCourseGlobalConfig.userShowPKStartToken() + "-" + id + "" + "" + "_energy";
    }

    public static String petStarKey(String id) {
        return LiveCourseGlobalConfig.userShowPKStartToken() + "-" + id + "_pet";
    }

    public static String countKey(String id) {
        return LiveCourseGlobalConfig.userShowPKStartToken() + "-" + id + "_count";
    }

    /**
     * Compares questionCount with the count stored under countKey for the current id; if nothing
     * is stored, the default 0 matches only while questionCount is also 0.
     */
    public boolean isAllAnswered() {
        return questionCount == LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(countKey(examinationId), 0);
    }

    @Override
    public void onMessage(MsgType messageType,
                          ExaminationFeature owner,
                          Message<?, ?> message,
                          MessageData<MsgType> data) {
        switch (messageType) {
            case CHECK_EXAMINATION_STATUS_RES: {
                ResponseMessage.CheckExaminationStatusRes checkRes = MessageUtils.castOrNull(message, ResponseMessage.CheckExaminationStatusRes.class);
                // A missing response or an empty exam id means no exam is running, so the view is
                // closed and nothing else is done.
                if (checkRes == null || Utils.isStringEmpty(checkRes.examination_id)) {
                    owner.dismissExaminationView();
                    return;
                }
                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_GETMSG_PULL, checkRes.examination_id);

                // After a refresh the exam is fetched only if its id differs from the one saved in
                // preferences; without a refresh it is always fetched.
                if (owner.checkIfFromRefresh()) {
                    if (!Utils.isStringEmpty(checkRes.examination_id)
                            && !checkRes.examination_id.equals(owner.getExamintionIdFromSP())) {
                        owner.getExaminationById(checkRes.examination_id);
                    }
                } else {
                    if (!Utils.isStringEmpty(checkRes.examination_id)) {
                        owner.getExaminationById(checkRes.examination_id);
                    }
                }
                // 初始化心星数
                owner.initExaminationSeeStarCount(checkRes.examination_id);
                owner.resetFromRefreshStatu();
            }
            break;

            case START_EXAMINATION_BROADCAST: { // StartExaminationBroadcast 随堂考开启
                ResponseMessage.StartExaminationBroadcast startBroadcast = MessageUtils.castOrNull(message, ResponseMessage.StartExaminationBroadcast.class);
                if (startBroadcast == null) {
                    return;
                }
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_GETMSG_PUSH,startBroadcast.examination_id);
                if (examinationStatus == null) {
                    return;
                }
                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                examinationStatus.isStartBroadcast = true;
                examinationStatus.startExaminationBroadcast = startBroadcast;
                // The server start value is added to the local elapsed time in the old playback
                // completion case.
                startTime = startBroadcast.examination_start_time;
                localStartTime = System.currentTimeMillis();
                examinationId = startBroadcast.examination_id;
                owner.showExaminationView(examinationStatus);
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    owner.resetExaminationAnsweredData(examinationId);
                }
                // 初始化心星数
                owner.initExaminationSeeStarCount(startBroadcast.examination_id);

                // When the list is null, questionCount keeps its value from the previous exam.
                if (startBroadcast.question_index_list != null) {
                    questionCount = startBroadcast.question_index_list.size();

                    select(startBroadcast.question_index_list.size());
                }
            }
            break;

            case GET_EXAMINATION_BY_ID_RES: {
                ResponseMessage.GetExaminationByIdRes byIdRes = MessageUtils.castOrNull(message, ResponseMessage.GetExaminationByIdRes.class);
                if (byIdRes == null) {
                    return;
                }
                // false marks the shared state as filled from a fetch rather than from a start
                // broadcast.
                examinationStatus.isStartBroadcast = false;
                examinationStatus.getExaminationByIdRes = byIdRes;
                examinationId = byIdRes.examination_id;

                if (byIdRes.question_index_list != null) {
                    questionCount = byIdRes.question_index_list.size();

                    // The view opens only when some questions are unanswered: with 5 questions and
                    // 2 answers it opens and setIndex receives 3; with 5 answers, or a null answer
                    // list, nothing is shown.
                    if (byIdRes.examination_answers != null && byIdRes.examination_answers.size() != questionCount) {
                        owner.showExaminationView(examinationStatus);
                        owner.initExaminationSeeStarCount(byIdRes.examination_id);
                        if (examinationStatus.getExaminationByIdRes.examination_answers != null
                                && examinationStatus.getExaminationByIdRes.question_index_list != null) {
                            setIndex(examinationStatus.getExaminationByIdRes.question_index_list.size() - examinationStatus.getExaminationByIdRes.examination_answers.size());
                        }
                    }

                }
            }
            break;
            case STUDENT_COMPLETE_EXAMINATION_RES: { // 学生提交答案成功
                // The raw message is turned into JSON only for the statistics event, and a
                // serialization failure logs an empty string. This runs before the cast check, so
                // a non-matching message is still logged.
                String responTime = "";
                try {
                    Gson gson = GsonUtils.getGsson();
                    responTime = gson.toJson(message);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VENUS_SUBMIT_RES, examinationId,responTime);

                ResponseMessage.StudentCompleteExaminationRes completeRes = MessageUtils.castOrNull(message, ResponseMessage.StudentCompleteExaminationRes.class);
                if (completeRes == null) {
                    return;
                }
                    // Old playback passes local elapsed time plus the server start value: local
                    // start 1000, server start 50000 and completion at 4000 give 3000 + 50000 =
                    // 53000. Otherwise the server's examination_duration is passed as a primitive
                    // long.
                    if (LiveCourseGlobalConfig.isOldPlayback()) {
                        completeTime = System.currentTimeMillis();
                        long durationTime = completeTime - localStartTime;
                        owner.completeExaminationCallJs(durationTime + startTime);
                    } else {
                        owner.completeExaminationCallJs(CourseToolSupport.changeLongTolong(completeRes.examination_duration));
                    }

            }
            break;
            case REPORT_EXAMINATION_RESULT_RES: { // 答案解析通知
                // Old playback skips all reward bookkeeping and only reports the result.
                if (LiveCourseGlobalConfig.isOldPlayback()) {
                    owner.reportResultToJs();
                } else {
                    ResponseMessage.ReportExaminationResultRes resultRes = MessageUtils.castOrNull(message, ResponseMessage.ReportExaminationResultRes.class);
                    if (resultRes == null) {
                        return;
                    }
                    // The boxed reward values are unwrapped and stored under the star, pet and
                    // energy keys for the response's exam id.
                    int question_reward_count = CourseToolSupport.changeIntegerToInt(resultRes.reward_count);
                    int pet_reward_count = CourseToolSupport.changeIntegerToInt(resultRes.pet_reward_count);
                    int energy = CourseToolSupport.changeIntegerToInt(resultRes.energy);

                    owner.saveExaminationSeeStarCount(resultRes.examination_id, question_reward_count);
                    owner.saveExaminationPetStarCount(resultRes.examination_id, pet_reward_count);
                    owner.saveExaminationEnergyCount(resultRes.examination_id, energy);

                    //记录真正答对几道题
                    owner.setAnsweredQuestionCount();
                    owner.saveTotalRightData(resultRes);


                    // The score view opens only when every question was answered. The three counts
                    // are read back with examinationId, the id from the earlier start or fetch,
                    // not resultRes.examination_id.
                    if (isAllAnswered()) {
                        LiveCourseGlobalConfig.LIVE_INFO.isVoteScoreShowing = false;

                        owner.showVoteScoreView(resultRes, LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(seeStarKey(examinationId), 0),
                                LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(petStarKey(examinationId), 0),
                                LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(energyKey(examinationId), 0));
                    }
                    owner.reportResultToJs();
                    clear();

                }
            }
            break;

            case STOP_EXAMINATION_BROADCAST: {//停止考试

                // Runs on every stop, before the answered check.
                owner.accumulateTotalRight();

                // When questions are left unanswered but a nonzero star count is stored, that
                // count is posted as event 70041.
                if (!isAllAnswered() && LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(seeStarKey(examinationId), 0) != 0){

                    MessageManager.getEventSubscribe().sendAsyncMessage(70041,
                            Integer.valueOf(LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(seeStarKey(examinationId), 0)));
                }

                // An unfinished exam also gets a zero-valued reward notification, which
                // ExaminationRewardHandler receives and passes to
                // ExaminationRewardFeature.showRewardView.
                if (!isAllAnswered()) {
                    ExaminationRewardData rewardData = new ExaminationRewardData(examinationId,0,0,0, RewardType.NONE,false);
                    MessageManager.getNotifySubscribe().sendAsyncMessage(ExaminationRewardNotify.class,rewardData);

                }


                owner.dismissExaminationView();
                refresh();


            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int message,
                          ExaminationFeature owner,
                          Object data,
                          MessageData<Integer> data2) {
        // Both subscribed codes just close the exam view, and their payloads are ignored.
        switch (message) {
            case 2013:
            case 70040: {
                owner.dismissExaminationView();
            }
            break;

            default:
                break;
        }
    }
}
