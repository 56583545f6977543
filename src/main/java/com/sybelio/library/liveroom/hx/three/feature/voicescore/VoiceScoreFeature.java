/*
 * Runs one voice-scoring question at a time in the live room. startVoice records the question and
 * can load a local-scoring graph, and realStartVoice then adds the scoring view.
 * submitVoiceScoreResult sends the answer over the socket, or builds a success reply itself in
 * old-style playback, and submitVoiceScoreResponse shows a reward view. mQuestionId is the current
 * question, shared by the start, stop and graph-stop logic, while the maps and lists carry
 * per-question state between these steps. Graph and submit callbacks post back through mHandler.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.common.utils.context.OpenMouthStats;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.Result;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceQuestionType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardDataProviderKt;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.callback.IVoiceScoreFV;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.callback.IVoiceScoreRewardPopFV;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.observer.VoiceScoreObserver;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.view.OpenClassVoiceScoreView;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.view.newview.LiveRoomVoiceScoreView;
import com.sybelio.library.liveroom.hx.utils.CourseVoiceGraphLoader;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceScoreFeature extends LiveFeature implements CourseLocalStatusChangeObserver, BaseRewardPopView.OnRewardViewClose {
    private static final String TAG = "b";
    /**
     * Starts empty, not null, so the first startVoice with a real id runs
     * receiveVoiceStopBroadcast on the empty id. Views are removed, but StringUtil.isEmpty keeps
     * that id out of the stopped list, so no placeholder is shown.
     */
    private String mQuestionId = "";
    /**
     * Set by startVoice when local scoring is on and reset to null by stopGraph, so a non-null
     * value means a load that has not been stopped.
     */
    private CourseVoiceGraphLoader courseVoiceGraphLoader;
    /**
     * Maps a question id to its converted belong_continue_right flag; startVoice writes it,
     * showRewardView removes it, and releaseFeature clears it.
     */
    private HashMap<String, Boolean> mContinueRightCache = new HashMap<>();
    /**
     * Maps a question id to the report whose reward view was shown, placeholders included. An
     * entry stops receiveVoiceStopBroadcast from adding a placeholder and supplies voice_duration
     * for the open-mouth message.
     */
    private HashMap<String, VoiceReadReport> mRewardDataCached = new HashMap<>();
    //缓存总分值信息
    private ArrayList<String> mCacheTotalRight = new ArrayList<>();
    private VoiceScoreObserver mVoiceScoreFeatureObserver;
    //已停止的题目ID
    private List<String> mStoppedQuestion = new ArrayList<>();
    /**
     * The no-argument constructor binds to the current thread's Looper, so tasks posted by the
     * graph and submit callbacks run on the thread that built the feature.
     */
    Handler mHandler = new Handler();

    public VoiceScoreFeature(Context context, BoardType featureType) {
        super(context, featureType);
    }

    public VoiceScoreFeature(Context context, BoardType featureType, int level) {
        super(context, featureType, level);
    }

    @Override
    public BoardType feature() {
        return BoardType.VOICE_SCORE_BOARD;

    }

    @Override
    public void initialFeature(ViewGroup parent) {
        // The voice-score observer is kept in a field so that a successful non-1v1 submit reply
        // can clear it.
        super.initialFeature(parent);
        exclusiveFeature(BoardType.CONNECT_MIC_BOARD, BoardType.VOICE_READ_BOARD, BoardType.SUBJECTIVE_VOICE_BOARD, BoardType.RECOMMEND_BOARD);
        exclusiveFeature(BoardType.ANSWER_PANEL);
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        mVoiceScoreFeatureObserver = new VoiceScoreObserver(this);
        bingingObserverHandler(mVoiceScoreFeatureObserver);
    }

    @Override
    public void releaseFeature() {
        // Only these two maps are cleared; mQuestionId, the total-right list and the stopped list
        // keep their contents.
        mContinueRightCache.clear();
        mRewardDataCached.clear();
        super.releaseFeature();
    }

    @Override
    public void dismissFeatureView(boolean animation) {
        releaseAllView();
        super.dismissFeatureView(animation);
    }

    @Override
    public void onCourseLocalStatusChange() {
        if (LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState)
                || LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            releaseAllView();
        }
    }

    /**
     * Clears all current views and then shows the reward view with details; in old playback it
     * returns before either step, so submitVoiceScoreResponse routes that case elsewhere.
     */
    public void voiceReadRewardRes(@NonNull final VoiceReadReport msg) {
        LiveLog.i(TAG, "voiceReadRewardRes() --> " + new Gson().toJson(msg));
        boolean useNewVoiceScore = LiveCourseGlobalConfig.isUseNewVoiceScore();
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        if (useNewVoiceScore) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_ANSWER_PAGE_START", new Object[]{
                    msg.question_id, LiveCourseGlobalConfig.COURSE_DATA.liveId, msg.score
            });
        }
        // A reward popup replaced here still sends its open-mouth message, through
        // checkNeedSendOpenMouth inside the dismissal.
        dismissVoiceReadRewardView();
        showRewardView(msg, true, false);
    }

    /**
     * Stops this question's graph load and removes the recording view before sending the answer.
     * In playback without the new API nothing is sent: a report with code 0, original_score 5,
     * level 1, score 0 and the recorded duration goes in a success envelope straight to
     * submitVoiceScoreResponse. Otherwise the socket reply reaches that method through
     * VoiceScoreSubmitCallback and mHandler.
     */
    public void submitVoiceScoreResult(final BaseObserverView observerView, VoiceRead voiceRead, String questionId,
                                       final int voiceDataMode, String voiceData, final int mode, final String voiceUrl,
                                       final long duration, final int voiceScoreType, String aiVoiceDta, final VoiceQuestionType questionType) {
        LiveLog.i(TAG, "submitVoiceScoreResult() -> VoiceRead = " + voiceRead);
        stopGraph(voiceRead.question_id, false);
        removeSpecificView(observerView);
        boolean isSmallClass = voiceRead != null ? CourseToolSupport.changeBooleanToBool(voiceRead.is_small_class_1v1) : false;
        if (LiveCourseGlobalConfig.isPlayback() && !LiveCourseGlobalConfig.isPlaybackNewApi()) {
            VoiceReadReport.Builder builder = new VoiceReadReport.Builder();
            builder.question_id = questionId;
            builder.code = 0;
            builder.message = "";
            builder.original_score = 5;
            builder.voice_url = "";
            builder.level = 1;
            builder.score = 0;
            builder.voice_duration = duration;
            builder.is_local_score_enabled = false;
            builder.pet_reward_count = 0;
            builder.voice_score_type = voiceScoreType;
            VoiceReadReport data = builder.build();
            MessageEnvelope messageEnvelope = new MessageEnvelope();
            // Result code 0 is the success test in submitVoiceScoreResponse, so this envelope
            // takes its success branch.
            messageEnvelope.setResult(new Result.Builder().code(0).build());
            messageEnvelope.setRequest(data);
            submitVoiceScoreResponse(questionId, messageEnvelope);
        } else {
            LiveSocketManager.INSTANCE.voiceReadReportWithAiResult(
                    questionId, voiceDataMode, voiceData, mode, voiceUrl, duration, voiceScoreType, aiVoiceDta, isSmallClass, questionType,
                    new VoiceScoreSubmitCallback(this, questionId));
        }
    }

    /**
     * 开始语音测评
     *
     * @param msg 语音测评消息
     */
    public void startVoice(VoiceRead msg) {
        // Moving to a different question first runs the full stop flow for the old id, so its
        // views go and a placeholder reward may appear for it.
        LiveLog.i(TAG, "startVoice()#voiceRead = " + msg);
        if (mQuestionId != null && !mQuestionId.equals(msg.question_id)) {
            receiveVoiceStopBroadcast(mQuestionId);
        }
        // Runs before mQuestionId is overwritten, so it stops the loader only when the loader's id
        // is null or matches the old current id.
        stopGraph(mQuestionId, false);
        mQuestionId = msg.question_id;
        // A null id skips these writes, and realStartVoice then adds no view, because it needs a
        // non-null id equal to mQuestionId.
        if (mQuestionId != null) {
            mContinueRightCache.put(mQuestionId, CourseToolSupport.changeBooleanToBool(msg.belong_continue_right));
            if (CourseToolSupport.changeBooleanToBool(msg.belong_total_right)) {
                mCacheTotalRight.add(msg.question_id);
            }
        }
        boolean useLocalScore = CourseToolSupport.changeBooleanToBool(msg.is_local_score_enabled);
        // With local scoring, the view waits for the loader's callback; without it, the view is
        // added at once with null graph data.
        if (useLocalScore) {
            courseVoiceGraphLoader = new CourseVoiceGraphLoader(msg.question_id, msg.graph_addr, new VoiceGraphLoadCallback(this, msg));
            courseVoiceGraphLoader.loadGraph();
        } else {
            realStartVoice(msg, null);
        }
    }

    public void realStartVoice(VoiceRead msg, String graphData) {
        // Adds a view only if msg is still the current question, which drops late graph callbacks.
        // Example: start A with local scoring, then start B before A's graph arrives; A's posted
        // task sees mQuestionId equal to B and adds nothing.
        LiveLog.i(TAG, "realStartVoice() -> questionId = " + msg.question_id);
        if (msg.question_id != null && msg.question_id.equals(mQuestionId)) {
            // && binds before ||, so the live-room view is used for new scoring while living or in
            // any playback; every other case, including new scoring while not living, gets the
            // open-class view.
            if (LiveCourseGlobalConfig.isUseNewVoiceScore() && LiveCourseGlobalConfig.isLiving() || LiveCourseGlobalConfig.isPlayback()) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_MESSAGE_START", new Object[]{
                        LiveCourseGlobalConfig.COURSE_DATA.liveId, msg == null ? "" : msg.question_id
                });
                LiveRoomVoiceScoreView liveRoomVoiceScoreView = new LiveRoomVoiceScoreView(parent.getContext(), this);
                addView(liveRoomVoiceScoreView);
                liveRoomVoiceScoreView.showReadyGo(msg, graphData);
            } else {
                OpenClassVoiceScoreView openClassVoiceScoreView = new OpenClassVoiceScoreView(parent.getContext(), this);
                addView(openClassVoiceScoreView);
                openClassVoiceScoreView.updateViewLayout();
                openClassVoiceScoreView.startVoice(msg, graphData);
            }
        }
    }

    /**
     * 收到停止语音测评，清理测评视图，未有结果的题目展示奖励视图
     */
    public void receiveVoiceStopBroadcast(@Nullable String questionId) {
        // Removes all current views, then records a non-empty, first-seen id as stopped. If no
        // report is cached for it, a placeholder reward is shown, built from the id alone. A
        // repeated stop for the same id still removes views but adds nothing.
        LiveLog.i(TAG, "receiveVoiceStopBroadcast() -> questionId = " + questionId);
        if (LiveCourseGlobalConfig.isUseNewVoiceScore() && LiveCourseGlobalConfig.isLiving()) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_MESSAGE_END", new Object[]{
                    questionId, LiveCourseGlobalConfig.COURSE_DATA.liveId
            });
        }
        // Non-forced, so only a loader for this id, or one whose id is null, is stopped.
        stopGraph(questionId, false);
        releaseViewForStop();
        if (!StringUtil.isEmpty(questionId) && !mStoppedQuestion.contains(questionId)) {
            mStoppedQuestion.add(questionId);
            if (!mRewardDataCached.containsKey(questionId)) {
                VoiceReadReport msg = new VoiceReadReport.Builder()
                        .question_id(questionId)
                        .build();
                showRewardView(msg, false, false);
            }
        }
    }

    /**
     * 重新进入时如果已经开始过，就不再显示，没有开始过，就再开始一次
     *
     * @param msg 语音测评消息
     */
    public void startVoiceForReJoin(VoiceRead msg) {
        LiveLog.i(TAG, "startVoiceForReJoin() -> voiceRead = " + msg);
        /**
         * 如果语音评测正在进行，直接返回并且不覆盖缓存题目信息
         */
        if (mQuestionId != null && mQuestionId.equals(msg.question_id)) {
            return;
        }
        /**
         * 如果已经开始且结束，则直接返回，不再缓存题目信息，也不显示恢复测评视图。
         */
        if (mStoppedQuestion.contains(msg.question_id)) {
            return;
        }
        // Reached only for an id that is neither current nor stopped, so startVoice does its usual
        // switch-over from the old current id.
        startVoice(msg);
    }

    public void sendOpenMouthVoiceAnimMsg(long duration) {
        // Integer division drops the remainder, e.g. 2500 gives 2 and 999 gives 0; the stats for
        // that value are sent with message id 60175.
        long time = duration / 1000;
        MessageManager.getEventSubscribe().sendMessage(60175, OpenMouthStats.getNextOpenMouthStats(time));
    }

    /**
     * Releases the view's own resources before detaching it; each observer view this class removes
     * goes through here.
     */
    public void removeSpecificView(BaseObserverView observerView) {
        observerView.releaseView();
        removeView(observerView);
    }

    /**
     * 显示测评奖励
     */
    private void showRewardView(@NonNull VoiceReadReport msg, boolean exist, boolean autoExist) {
        // The continue-right entry is dropped and msg is cached before the view is built, so the
        // cache changes even when parent is null and no view is added. exist sets withShowDetail
        // and autoExist sets withShowScore. Closing the view calls onCloseView, because the
        // feature is its close listener.
        LiveLog.i(TAG, "showRewardView() --> ");
        if (msg.question_id != null) {
            mContinueRightCache.remove(msg.question_id);
        }
        mRewardDataCached.put(msg.question_id, msg);
        if (null != parent) {
            addView(RewardDataProviderKt.buildRewardStats(parent.getContext())
                    .withQuestionId(msg.question_id == null ? "" : msg.question_id)
                    .withScore(CourseToolSupport.changeIntegerToInt(msg.score))
                    .withRewardCount(CourseToolSupport.changeIntegerToInt(msg.pet_reward_count))
                    .withRewardLevel(CourseToolSupport.changeIntegerToInt(msg.energy))
                    .withShowDetail(exist)
                    .withShowScore(autoExist)
                    .withMaxScore(CourseToolSupport.changeIntegerToInt(msg.original_score))
                    .withRewardScore(CourseToolSupport.changeIntegerToInt(msg.level))
                    .withRewardViewClose(this)
                    .createView());
        }
    }

    /**
     * 移除当前的测评相关视图
     */
    private void dismissVoiceReadRewardView() {
        // Iterates a copy of currents so that removals during the loop leave it intact; each view
        // is cast to ViewGroup, so a view of any other type throws ClassCastException.
        LiveLog.i(TAG, "dismissVoiceReadRewardView() --> ");
        ArrayList<View> views = new ArrayList<>(currents);
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View child = views.get(i);
            ViewGroup v = (ViewGroup) child;
            checkNeedSendOpenMouth(v);
            if (v instanceof BaseObserverView) {
                removeSpecificView((BaseObserverView) v);
            } else {
                removeView(v);
            }
        }
        views.clear();
    }

    /**
     * Only IVoiceScoreRewardPopFV views return true. For them the open-mouth message is sent when
     * a report is cached under their question id, and skipped when the id is null or has no cached
     * report.
     */
    private boolean checkNeedSendOpenMouth(ViewGroup view) {
        boolean remove = false;
        if (view instanceof IVoiceScoreRewardPopFV) {
            LiveLog.i(TAG, "checkNeedSendOpenMouth() --> ");
            String questionId = ((IVoiceScoreRewardPopFV) view).getQuestionId();
            if (questionId != null) {
                VoiceReadReport readReport = mRewardDataCached.get(questionId);
                if (null != readReport) {
                    sendOpenMouthVoiceAnimMsg(CourseToolSupport.changeLongTolong(readReport.voice_duration));
                }
            }
            remove = true;
        }
        return remove;
    }


    /**
     * 停止语音测评，清除跟语音 视图
     */
    private void releaseAllView() {
        //先停止加载，再去清理UI
        stopGraph(mQuestionId, true);
        // The graph stop is forced, so any loader stops whatever its id. Unlike
        // releaseViewForStop, this teardown sends no open-mouth message for reward popups and
        // leaves mStoppedQuestion and the reward cache alone.
        ArrayList<View> views = new ArrayList<>(currents);
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View child = views.get(i);
            ViewGroup v = (ViewGroup) child;
            if (v instanceof IVoiceScoreFV) {
                ((IVoiceScoreFV) v).receiveVoiceStopBroadcast(mQuestionId);
            }
            if (v instanceof BaseObserverView) {
                removeSpecificView((BaseObserverView) v);
            } else {
                removeView(v);
            }
        }
        views.clear();
    }

    /**
     * 收到停止语音评测广播，停止语音测评，清除与语音测评相关的视图
     */
    private void releaseViewForStop() {
        // Same loop as releaseAllView, but it does no graph stop itself, since its caller does
        // that first, and it sends the open-mouth message for each reward popup before removal.
        LiveLog.i(TAG, "releaseViewForStop() --> ");
        ArrayList<View> views = new ArrayList<>(currents);
        int size = views.size();
        for (int i = 0; i < size; i++) {
            View child = views.get(i);
            ViewGroup v = (ViewGroup) child;
            // Views receive mQuestionId here, not the id given to receiveVoiceStopBroadcast; the
            // two differ when a stop arrives for a question other than the current one.
            if (v instanceof IVoiceScoreFV) {
                ((IVoiceScoreFV) v).receiveVoiceStopBroadcast(mQuestionId);
            }
            // 移除奖励视图前补发开嘴巴消息
            checkNeedSendOpenMouth(v);
            if (v instanceof BaseObserverView) {
                removeSpecificView((BaseObserverView) v);
            } else {
                removeView(v);
            }
        }
        views.clear();
    }

    @Override
    public void onCloseView(BaseObserverView view, @Nullable String questionId) {
        // Called by a reward view as it closes. The report stays cached, so a later stop for that
        // id shows no placeholder.
        LiveLog.i(TAG, "onCloseView() -> questionId = " + questionId);
        removeSpecificView(view);
        if (questionId != null) {
            VoiceReadReport readReport = mRewardDataCached.get(questionId);
            if (null != readReport) {
                sendOpenMouthVoiceAnimMsg(CourseToolSupport.changeLongTolong(readReport.voice_duration));
            }
        }
    }


    /**
     * 处理测评结果提交的响应
     *
     * @param questionId 题目ID
     */
    public void submitVoiceScoreResponse(String questionId, MessageEnvelope messageEnvelope) {
        // Success needs a non-null envelope and result, code 0, and a request that casts to
        // VoiceReadReport; a failed cast returns silently. On failure only a stats event is logged
        // (when new scoring is on), carrying the result code, or 0 if there is none, and views are
        // untouched.
        LiveLog.i(TAG, "submitVoiceScoreResponse() -> questionId = " + questionId);
        boolean useNewVoiceScore = LiveCourseGlobalConfig.isUseNewVoiceScore();
        if (messageEnvelope != null && messageEnvelope.getResult() != null &&
                CourseToolSupport.changeIntegerToInt(messageEnvelope.getResult().code) == 0) {
            VoiceReadReport msg = MessageUtils.castOrNull(messageEnvelope.getRequest(), VoiceReadReport.class);
            if (msg == null) return;
            // ArrayList.remove(Object) is true only if the id was listed, so each recorded
            // total-right start triggers at most one notification; in playback the question status
            // is set to 1 first.
            if (mCacheTotalRight.remove(msg.question_id)) {
                //通知总分值题目已作答
                if (LiveCourseGlobalConfig.isPlayback()) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.questionStatus.update(msg.question_id, 1);
                }
                MessageManager.getNotifySubscribe().sendMessage(TotalRightNotify.class, new ContinueRightNotifyData(VoiceScoreFeature.class.getSimpleName()));
            }
            if (useNewVoiceScore) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_SUBMIT_RESULT", new Object[]{
                        questionId, LiveCourseGlobalConfig.COURSE_DATA.liveId, 1, 0, new Gson().toJson(msg)
                });
            }
            boolean isSmallClass1v1 = CourseToolSupport.changeBooleanToBool(msg.is_small_class_1v1);
            // A 1v1 small-class reply ends here: no praise record, no reward view, no event 2001
            // and no observer clear.
            if (isSmallClass1v1) {
                //1v1小班课不做后续处理
                return;
            }
            LiveLog.i("LiveRoomVoiceScoreView", "submitVoiceScoreResponse()-> " + new Gson().toJson(msg));

            // getActivity可能为null，这里进行保护
            if (getActivity() != null && CourseToolSupport.changeIntegerToInt(msg.level) > 0) {
                // 记录答题表扬
                PraiseHistorySP.getInstance().putBoolean(getActivity(), PraiseKeyBuilder.buildKey(questionId, "answer"), true);
            }
            // Old playback skips voiceReadRewardRes, which would return early there. It stops the
            // question instead, showing a placeholder only if nothing is cached, and sends the
            // open-mouth message at once. Both branches send event 2001.
            if (LiveCourseGlobalConfig.isOldPlayback()) {
                receiveVoiceStopBroadcast(msg.question_id);
                sendOpenMouthVoiceAnimMsg(CourseToolSupport.changeLongTolong(msg.voice_duration));
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
            } else {
                voiceReadRewardRes(msg);
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                if (mVoiceScoreFeatureObserver != null) {
                    mVoiceScoreFeatureObserver.clear();
                }
            }
        } else {
            int code = messageEnvelope != null && messageEnvelope.getResult() != null ? CourseToolSupport.changeIntegerToInt(messageEnvelope.getResult().code) : 0;
            if (useNewVoiceScore) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_SUBMIT_RESULT"
                        , new Object[]{questionId, LiveCourseGlobalConfig.COURSE_DATA.liveId, 2, code, ""});
            }
        }
    }

    /**
     * Without forceStop, the loader is stopped only when its id is null or equals questionId. For
     * a loader on Q2, stopGraph("Q1", false) returns untouched, while stopGraph("Q1", true) stops
     * it. The field is then nulled, so later calls do nothing until startVoice creates a new
     * loader.
     */
    public void stopGraph(String questionId, boolean forceStop) {
        LiveLog.i(TAG, "stopGraph()#questionId = " + questionId + " release = " + forceStop);
        if (courseVoiceGraphLoader != null) {
            // 非强制停止时，只停止加载同一题目的资源
            String currentQuestionId = courseVoiceGraphLoader.getMQuestionId();
            if (!forceStop && currentQuestionId != null && !currentQuestionId.equals(questionId)) {
                return;
            }
            LiveLog.i(TAG, "stopGraph()#courseVoiceGraphLoader = " + courseVoiceGraphLoader + ">>> stopLoad()");
            courseVoiceGraphLoader.stopLoad();
            courseVoiceGraphLoader = null;
        }
    }

}
