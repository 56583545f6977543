/*
 * Runs the in-class courseware exercise board. It shows either an H5 courseware view or a voice
 * game view for an exercise, keeps the questions and the user's per-question progress in two
 * synchronized lists, and turns them into a reward view once the last question is answered or
 * answering is stopped. Handlers registered in initialFeature call the public show, report and
 * dismiss methods. saveQuestionAndAnsweredData must run before a view renders, so that the lists,
 * reward totals and cached voice graphs start fresh. Voice recording, parent-experience
 * broadcasts, playback vote results and loading-check timers share the same fields and the global
 * LIVE_INFO flags.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.common.utils.context.OpenMouthStats;
import com.sybelio.library.liveroom.hx.entity.interaction.CourseWareAnswerInfo;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.file.UploadResponse;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckCoursewareExerciseStatusRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckParentExperienceRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameRes;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.socket.kodec.GetAnswerDataRes;
import com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStartBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStopBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswer;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.support.permission.PermissionUtils;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.courseware.observer.CoursewareMessageHandler;
import com.sybelio.library.liveroom.hx.three.feature.courseware.timer.CourseLoadingCheckPlayerTimer;
import com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame.VoiceGameSmallClassView;
import com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore.CourseVoiceFactory;
import com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore.ICourseVoice;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardDataProviderKt;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.CoursewareRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceGameRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteErrorView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteSuccessView;
import com.sybelio.library.liveroom.hx.utils.CourseVoiceGraphLoader;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Also acts as the close listener of every reward view it builds. It is told when the activity
 * goes to the background so it can drop open views.
 */
public class CoursewareFeature extends LiveFeature implements CourseActivityEnterbackgroundObserver, BaseRewardPopView.OnRewardViewClose {
    public static final String TAG = "d";

    private CourseWareView mCourseWareView;
    private CourseVoiceGraphLoader mCourseVoiceGraphLoader;
    /**
     * Voice graph strings keyed by question index. startLoadGraph's loader callback fills them
     * asynchronously and startVoiceRecord reads them; an index that already holds a non-empty
     * graph is not loaded again.
     */
    private SparseArray<String> mGraphArray;
    /**
     * Reference text keyed by question index, stored in the same loader callback as the graph.
     */
    private SparseArray<String> mWordsArray;
    // 答题详情列表
    List<CoursewareQuestion> mCourseQuestionList = Collections.synchronizedList(new ArrayList<CoursewareQuestion>());
    // 做题结果列表
    List<CoursewareProgress> mUserAnswerList = Collections.synchronizedList(new ArrayList<CoursewareProgress>());

    private VoiceGameSmallClassView mVoiceGameView;
    private CoursewareExercise mCourseWareData;
    private String mCourseWareExerciseId;
    /**
     * Voice game play time in milliseconds. It is captured in showVoiceGameReward, reported in
     * seconds when the reward view closes, then zeroed.
     */
    private Long mVoiceGameDuration = 0l;
    private BaseObserverView mRewardView;
    /**
     * True from the moment a reward view is about to show until a new exercise is loaded; callers
     * read it through isShowRewardView.
     */
    private boolean isRewardShow = false;
    /**
     * Set through setStopAnswerStatu. When true, showCourseWareReward shows the reward after any
     * scored question, not just the last, provided the exercise has more than one question.
     */
    private boolean isStopCourseWare = false;
    /**
     * Passed into both reward builders; resetCourseWareData clears it.
     */
    private boolean mBelongContinueRight = false;
    /**
     * Loading-check timers started when a courseware view opens and closes. Each start releases
     * the previous timer of its kind, so at most one of each runs.
     */
    private CourseLoadingCheckPlayerTimer courseLoadingBeforeCheck;
    private CourseLoadingCheckPlayerTimer courseLoadingAfterCheck;
    public CoursewareFeature(Context context, BoardType featureType) {
        super(context, featureType);
    }

    public CoursewareFeature(Context context, BoardType featureType, int count) {
        super(context, featureType, count);
    }

    private ICourseVoice mCourseVoice;

    /**
     * Totals summed by produceUserRewardData. Only resetRewardCount zeroes them, and
     * saveQuestionAndAnsweredData calls it each time an exercise is loaded.
     */
    int totalRewardCount = 0;
    int totalPetCount = 0;
    int totalEnergyCount = 0;
    int rightCount = 0;
    int errorCount = 0;
    int partialRightCount = 0;

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // These handlers route socket and session events to this instance's public methods.
        bingingObserverHandler(new CoursewareMessageHandler(CoursewareFeature.this));
        bingingObserverHandler(new CourseSessionEventDispatcher(CoursewareFeature.this));
        // Declares boards that cannot be on screen together with the courseware board.
        exclusiveFeature(BoardType.STAR_ANSWER_LINE_BOARD, BoardType.SPEECH_RECOGNIZER,BoardType.RECOMMEND_BOARD);
        exclusiveFeature(BoardType.ANSWER_PANEL);
        // The parent-experience status request is sent only when that feature is enabled in the
        // live state.
        if (LiveCourseGlobalConfig.LIVE_INFO.stateCollection.isParentExperienceEnabled()) {
            LiveSocketManager.INSTANCE.checkParentExperienceReq();
        }
    }

    /**
     * 整理题目与用户答案记录
     */
    private void saveQuestionAndAnsweredData(List<CoursewareQuestion> mCourseQuestion, List<CheckCoursewareExerciseStatusRes.CoursewareExerciseUserAnswer> mUserAnswer) {
        // Old playback keeps no question or answer state, so nothing is reset or loaded.
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        // Per-exercise state is wiped before refilling: both lists, the view's recorded voice
        // addresses, the reward flag and totals, and the cached graphs and words.
        mCourseQuestionList.clear();
        mUserAnswerList.clear();
        if (null != mCourseWareView) {
            mCourseWareView.clearVoiceAddrList();
        }
        isRewardShow = false;
        resetRewardCount();
        mCourseQuestionList.addAll(0, mCourseQuestion);
        if (null != mGraphArray) {
            mGraphArray.clear();
        }
        if (null != mWordsArray) {
            mWordsArray.clear();
        }
        // Loads the voice graph only for the first question; showCourseWareReward prefetches each
        // later one, one index ahead.
        startLoadGraph(0);
        // Each server answer becomes a CoursewareProgress entry. The question index goes into
        // correctCount, which every later lookup in this class uses as the key; the reward count
        // and pet reward count go into totalCount and wrongCount. A null or empty list leaves
        // mUserAnswerList empty.
        if (mUserAnswer != null && mUserAnswer.size() != 0) {
            for (int i = 0; i < mUserAnswer.size(); i++) {
                CheckCoursewareExerciseStatusRes.CoursewareExerciseUserAnswer item = mUserAnswer.get(i);
                CoursewareProgress questionProgress = new CoursewareProgress();
                questionProgress.correctCount = CourseToolSupport.changeIntegerToInt(item.question_index);
                questionProgress.completeLevel = item.complete_level;
                questionProgress.pageUrls = item.courseware_exercise_answers;
                questionProgress.totalCount = CourseToolSupport.changeIntegerToInt(item.reward_count);
                questionProgress.wrongCount = CourseToolSupport.changeIntegerToInt(item.pet_reward_cout);
                mUserAnswerList.add(questionProgress);
            }
        }
    }

    /**
     * Reads the current answer JSON from the courseware view and appends one progress entry for
     * it. The entry is keyed by question index in correctCount, keeps the question type in title
     * and the submit type in rightCount. Nothing is added in old playback, when the view is gone,
     * when the JSON is empty, or when an entry for that index already exists, so repeated calls
     * for one question add it once.
     */
    public void produceUserAnswerData() {
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        String resultString = null != mCourseWareView ? mCourseWareView.getH5AnswerResultJson() : null;
        if (null != mCourseWareView && !TextUtils.isEmpty(resultString)) {
            CourseWareAnswerInfo courseWareAnswerInfo = GsonUtils.getGsson().fromJson(resultString, CourseWareAnswerInfo.class);
            for (int i = 0; i < mUserAnswerList.size(); i++) {
                // A linear scan over all entries; the first match on question index ends the
                // method.
                if (mUserAnswerList.get(i).correctCount == courseWareAnswerInfo.getQuestionIndex()) {
                    // 防止重复
                    return;
                }
            }
            CoursewareProgress questionProgress = new CoursewareProgress();
            questionProgress.correctCount = courseWareAnswerInfo.getQuestionIndex();
            questionProgress.completeLevel = CoursewareCompleteLevel.fromValue(courseWareAnswerInfo.getCompleteLevel());
            questionProgress.pageUrls = courseWareAnswerInfo.getUserAnswer();
            questionProgress.title = courseWareAnswerInfo.getQuestionType();
            questionProgress.rightCount = courseWareAnswerInfo.getSubmitType();
            mUserAnswerList.add(questionProgress);
        }
    }


    /**
     * Starts speech scoring for the question named in userinfo. Only types 1 and 2 are handled.
     * The activity must be alive and the microphone permission held; without the permission, the
     * H5 record button is reset and the permission dialog shown. A loaded question list is also
     * required. The cached graph and words for that question index go to the engine made by
     * CourseVoiceFactory, and they are null if the graph was never loaded or has not returned yet.
     */
    public void startVoiceRecord(int type, String userinfo) {
        LiveLog.d(TAG, "startVoiceRecord: type: " + type + " data: " + userinfo);
        if (type != 1 && type != 2) {
            LiveLog.d(TAG, "undefined voice record type");
            return;
        }
        CourseWareAnswerInfo courseWareAnswerInfo = GsonUtils.getGsson().fromJson(userinfo, CourseWareAnswerInfo.class);

        // 录音权限判断
        Activity activity=getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean hasMicPermission = LegacyPermissions.hasPermissions(getActivity(),
                LivePermissionCode.PERMISSION_10020);

        if (!hasMicPermission) {
            if (mCourseWareView != null) {
                mCourseWareView.reportResultToJs("recordButtonReset", "");
            }
            getMICPermssionDialog().show();
            return;
        }

        if (null == mCourseQuestionList || mCourseQuestionList.size() == 0) {
            return;
        }
        // Each call replaces mCourseVoice, so stopVoiceRecord and releaseVoiceRecord act on the
        // engine of the latest recording only.
        mCourseVoice = CourseVoiceFactory.createVoice(type);
        String wavAddr = "";
        String text = "";
        if (null != mGraphArray) {
            wavAddr = mGraphArray.get(courseWareAnswerInfo.getQuestionIndex());
        }
        if (null != mWordsArray) {
            text = mWordsArray.get(courseWareAnswerInfo.getQuestionIndex());
        }
        if (null != mCourseVoice) {
            // Engine callbacks may arrive off the main thread, so each one posts to the UI thread
            // and checks the view again there, since it may have been dismissed meanwhile.
            mCourseVoice.startVoice(courseWareAnswerInfo, mCourseQuestionList, wavAddr, text, new ICourseVoice.OnVoiceCallBack() {
                @Override
                public void onHandleCourse(final CoursewarePage page) {
                    if (null != getActivity()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != mCourseWareView) {
                                    mCourseWareView.courseVoiceCallback(page);
                                }
                            }
                        });
                    }
                }

                @Override
                public void showVoiceTip(final int code) {
                    if (null != getActivity()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != mCourseWareView) {
                                    mCourseWareView.showTip(code);
                                }
                            }
                        });
                    }
                }

                @Override
                public void showVoiceToast(final String text) {
                    if (null != getActivity()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != mCourseWareView) {
                                    // A toast ends the recording attempt, so the H5 record button
                                    // is reset before it shows.
                                    mCourseWareView.reportResultToJs("recordButtonReset", "");
                                }
                                showToast(text);
                            }
                        });
                    }
                }
            });
        }
    }

    public void stopVoiceRecord() {
        if (null != mCourseVoice) {
            mCourseVoice.stopVoice();
        }
    }

    public void releaseVoiceRecord() {
        if (null != mCourseVoice) {
            mCourseVoice.releaseVoice();
        }
    }


    /**
     * Skips the toast when SystemUtil.isActivityInviladate reports the activity unusable.
     */
    private void showToast(String text) {
        Activity context = getActivity();
        if (SystemUtil.isActivityInviladate(context)) {
            return;
        }
        LiveVoiceErrorToast.makeIconToast(context, R.drawable.live_voice_permission_denied, text, 1, true).show();
    }

    /**
     * Builds a single-button dialog explaining the microphone need. The button requests the
     * microphone permission code and closes the dialog, unless the activity has become unusable.
     * It reads resources from getActivity, which startVoiceRecord checks for null first.
     */
    private LiveCommonDialog2 getMICPermssionDialog() {
        final Activity context = getActivity();
        LiveCommonDialog2 dialog = new LiveCommonDialog2(context, R.style.dialog,
                context.getResources().getString(R.string.live_hx_three_mic_permission_text), new LiveCommonDialog2.CommonDialog2Listener() {
            @Override
            public void onButtonClick(Dialog dialog, boolean confirm) {
                if (SystemUtil.isActivityInviladate(context)) {
                    return;
                }
                LegacyPermissions.requestPermissions(context, LivePermissionCode.PERMISSION_10020);
                dialog.dismiss();
            }
        });
        dialog.setSubmitText("好的");
        dialog.setSingleButtonStyle(true);
        dialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return dialog;
    }

    @Override
    public BoardType feature() {
        return BoardType.COURSE_WARE;
    }

    /**
     * Clears the exercise identity and lists and lowers the global courseware-showing and stage
     * flags. Reward totals and cached graphs are left for saveQuestionAndAnsweredData to reset.
     */
    public void resetCourseWareData() {
        mCourseQuestionList.clear();
        mUserAnswerList.clear();
        mCourseWareExerciseId = "";
        mBelongContinueRight = false;
        mCourseWareData = null;
        LiveCourseGlobalConfig.LIVE_INFO.courseWareShowing = false;
        LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(false);
    }

    public void hasRewardShow() {
        isRewardShow = true;
    }

    @Override
    public void dismissFeatureView(boolean anim) {
        if (null != mCourseWareView) {
            mCourseWareView.onReleaseAll();
        }
        if (null != mVoiceGameView) {
            mVoiceGameView.release();
        }
        resetCourseWareData();
        releaseVoiceRecord();
        super.dismissFeatureView(anim);
    }

    /**
     * 显示课件
     */
    public void showCourseWareView(CoursewareExercise data, Boolean anim) {
        // The existing courseware view is reused; a new one is built only after
        // dismissCourseWareView has nulled the field.
        if (null != parent && null == mCourseWareView) {
            mCourseWareView = new CourseWareView(parent, parent.getContext());
        }
        // Question state is reset before the view renders, so answers from a previous exercise are
        // not mixed in.
        saveQuestionAndAnsweredData(data.questions, data.userAnswers);
        mCourseWareData = data;

        // Removing the view first keeps a reused view from being added twice.
        removeView(mCourseWareView);
        addView(mCourseWareView);

        mCourseWareView.showCourseWareView(data);
        // Starts the check that runs while courseware is on screen; dismissCourseWareView starts
        // the matching after-check.
        startLoadBeforeCheck();
        isStopCourseWare = false;
        isRewardShow = false;
        LiveCourseGlobalConfig.LIVE_INFO.courseWareShowing = true;
        LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(true);
        mCourseWareExerciseId = data.exerciseId;
    }

    /**
     * Called after a question is scored. It prefetches the next question's voice graph, writes the
     * three counts into the progress entry whose correctCount equals index, and shows the reward
     * view once the exercise is over. With no matching entry, the counts are dropped, but the
     * reward may still show.
     */
    public void showCourseWareReward(int rightCount, int wrongCount, int skippedCount, int index) {
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        startLoadGraph(index + 1);
        if (null == mUserAnswerList) {
            return;
        }
        for (int i = 0; i < mUserAnswerList.size(); i++) {
            if (mUserAnswerList.get(i).correctCount == index) {
                mUserAnswerList.get(i).totalCount = rightCount;
                mUserAnswerList.get(i).wrongCount = wrongCount;
                mUserAnswerList.get(i).skippedCount = skippedCount;
                break;
            }
        }
        // Snapshots both lists, because showRewardView clears the member lists before refilling
        // them from its arguments.
        List<CoursewareProgress> userAnswer = Collections.synchronizedList(new ArrayList<CoursewareProgress>());
        List<CoursewareQuestion> questionList = Collections.synchronizedList(new ArrayList<CoursewareQuestion>());
        questionList.addAll(0, mCourseQuestionList);
        userAnswer.addAll(0, mUserAnswerList);

        // Example: with 4 questions, index 3 shows the reward, while index 1 shows it only if
        // answering was stopped. With 1 question, index 0 is the last and always shows it.
        if (index == mCourseQuestionList.size() - 1 || (mCourseQuestionList.size() > 1 && isStopCourseWare)) {
            showRewardView(true, questionList, userAnswer);
        }
    }

    /**
     * Replaces any reward view with one built from the summed totals and overall level. With
     * clearData, the member lists are first replaced by the given lists. A courseware view must
     * exist on entry, or nothing is shown and the lists are not replaced.
     */
    public void showRewardView(boolean clearData, List<CoursewareQuestion> list, List<CoursewareProgress> userAnswer) {
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        dismissRewardView();
        if (null == mCourseWareView) {
            return;
        }
        isRewardShow = true;
        if (clearData) {
            mCourseQuestionList.clear();
            mCourseQuestionList.addAll(0, list);
            mUserAnswerList.clear();
            mUserAnswerList.addAll(0, userAnswer);
        }

        // Totals and myLevel are computed before the builder reads them. dismissCourseWareView
        // then removes the courseware view and flushes the continuous-right count before the
        // reward view is added.
        produceUserRewardData();
        dismissCourseWareView();
        // With no parent, the courseware view is already gone and no reward view appears, though
        // isRewardShow stays true.
        if (null == parent) {
            return;
        }
        // The casts keep the chained calls typed as CoursewareRewardBuilder. This feature is
        // registered as the close listener, so onCloseView runs when the reward closes.
        mRewardView = ((CoursewareRewardBuilder) ((CoursewareRewardBuilder) RewardDataProviderKt.buildRewardRepository(parent.getContext())
                .withQuestionId(mCourseWareExerciseId).withRewardScore(totalRewardCount).withRewardCount(totalPetCount)
                .withRewardLevel(totalEnergyCount).withCompleteLevel(myLevel).withQuestions(mCourseQuestionList)
                .withCoursewareItems(mUserAnswerList).withBelongContinueRight(mBelongContinueRight))
                .withRewardViewClose(CoursewareFeature.this)).createView();
        if (null != mRewardView) {
            addView(mRewardView);
        }
    }

    /**
     * Tears down the courseware view; event 2001 and the after-loading check happen only if one
     * was showing. It then releases the voice game view, and in every case flushes the
     * continuous-right counter. Both fields end up null, so later shows build fresh views.
     */
    public void dismissCourseWareView() {
        if (null != mCourseWareView) {
            MessageManager.getEventSubscribe().sendEmptyMessage(2001);
            mCourseWareView.dismissCourseWareView();
            removeView(mCourseWareView);
            mCourseWareView.onReleaseAll();
            mCourseWareView = null;
            startLoadAfterCheck() ;
        }
        if (null != mVoiceGameView) {
            mVoiceGameView.release();
            removeView(mVoiceGameView);
            mVoiceGameView = null;
        }
        accumulateTotalRight();
    }

    /**
     * Removes the current reward view. If removeView throws, the exception is printed and the
     * field keeps its reference.
     */
    public void dismissRewardView() {
        if (null != mRewardView) {
            if (null != mRewardView) {
                try {
                    removeView(mRewardView);
                    mRewardView = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCloseView(BaseObserverView v, @Nullable String exraData) {
        dismissRewardView();
        if (mVoiceGameDuration > 0) {
            MessageManager.getEventSubscribe().sendMessage(60175
                    , OpenMouthStats.getNextOpenMouthStats(mVoiceGameDuration / 1000));
            mVoiceGameDuration = 0L;
        }
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData mCourseActivityLayoutData) {
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        dismissRewardView();
        dismissCourseWareView();
    }

    /**
     * Set when startVoiceGame had to leave master full screen; showVoiceGameReward restores full
     * screen and clears the flag.
     */
    private boolean mIsNeedReMaster = false;

    public void showVoiceGameView(CoursewareExercise data, Boolean anim) {
        if (null == parent){
            return;
        }
        // Starts at once when audio recording is granted. Otherwise, the confirm dialog leads
        // through VoiceGamePermissionListener and VoiceGamePermissionCallback to startVoiceGame,
        // if the permission is then granted.
        if (PermissionUtils.INSTANCE.hasPermissions(Manifest.permission.RECORD_AUDIO)){
            startVoiceGame(data);
        } else {
            PermissionUtils.INSTANCE.createConfirmDialog("星河课堂需要获麦克风权限,以提供语音游戏服务",
                    new VoiceGamePermissionListener(this, data)).show();
        }
    }

    public void startVoiceGame(CoursewareExercise data) {
        dismissRewardView();
        // Removing pending 103 messages before sending one leaves exactly one queued.
        MessageManager.getEventSubscribe().removeMessages(103);
        MessageManager.getEventSubscribe().sendEmptyMessage(103);
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            LiveCourseGlobalConfig.switchMasterFullScreen(false);
            mIsNeedReMaster = true;
        }
        // Voice game answers share the same question and progress lists; addVoiceGameAnswer
        // appends to them later.
        saveQuestionAndAnsweredData(data.questions, data.userAnswers);
        mCourseWareData = data;
        // 显示课堂口语
        if (null == mVoiceGameView) {
            mVoiceGameView = new VoiceGameSmallClassView(parent.getContext());
        }
        removeView(mVoiceGameView);
        addView(mVoiceGameView);
        mVoiceGameView.showVoiceGame(data);
        isStopCourseWare = false;
        isRewardShow = false;
        LiveCourseGlobalConfig.LIVE_INFO.courseWareShowing = true;
        LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(true);
    }

    public void onReceiveVoiceGameRead(List<VoiceGameAnswer> answerList) {
        if (null != mVoiceGameView) {
            mVoiceGameView.onReceiveOthersRead(answerList);
        }
    }

    public void audioPermissionFail() {
        if (null != mVoiceGameView) {
            mVoiceGameView.audioPermissionFail();
        }
    }

    /**
     * Resumes game state from a status check and reports the result. If no game view exists, one
     * is made for this call only: it is not added to the layout or kept in mVoiceGameView.
     * mCourseWareData is set even when parent is null.
     */
    public void reportCheckVoiceGame(CoursewareExercise data) {
        mCourseWareData = data;
        CheckVoiceGameRes res = data.voiceGameRes;
        if (null == parent) {
            return;
        }
        VoiceGameSmallClassView voiceGameView = mVoiceGameView;
        if (null == voiceGameView) {
            voiceGameView = new VoiceGameSmallClassView(parent.getContext());
        }
        voiceGameView.resumeGame(res);
        voiceGameView.setCourseData(data);
        voiceGameView.reportGameResult("");
    }

    public void reportStopVoiceGame() {
        if (null != mVoiceGameView) {
            mVoiceGameView.gameEnd(false, true);
        }
    }


    /**
     * Shows the voice game result. A positive praise count stores a praise flag under this
     * exercise's answer key. Unlike courseware rewards, the builder takes the given score,
     * duration and level directly, and an analytics event is logged with the score. Nothing
     * happens without a parent or loaded exercise data.
     */
    public void showVoiceGameReward(int score, int duration, int level, boolean continuity, int mPraiseCount) {
        if (null == parent || null == mCourseWareData) {
            return;
        }
        if (mPraiseCount > 0) {
            PraiseHistorySP.getInstance().putBoolean(getActivity(), PraiseKeyBuilder.buildKey(mCourseWareData.exerciseId, "answer"),
                    true);
        }
        // Undoes the full-screen switch that startVoiceGame made, so the master view returns as it
        // was.
        if (mIsNeedReMaster) {
            LiveCourseGlobalConfig.switchMasterFullScreen(true);
            mIsNeedReMaster = false;
        }
        if (null != mVoiceGameView) {
            // The duration must be read here, because dismissCourseWareView below releases and
            // nulls the game view.
            mVoiceGameDuration = mVoiceGameView.getVoiceGameDuration();
        }
        dismissRewardView();
        dismissCourseWareView();
        mRewardView = ((VoiceGameRewardBuilder) ((VoiceGameRewardBuilder) RewardDataProviderKt.buildRewardConfig(parent.getContext())
                .withQuestionId(mCourseWareData.exerciseId).withRewardScore(score).withRewardCount(duration).withRewardLevel(level)
                .withBelongContinueRight(mBelongContinueRight))
                .withRewardViewClose(CoursewareFeature.this)).createView();
        if (null != mRewardView) {
            addView(mRewardView);
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_CLEANINGUP_ANSWER_PAGE_START"
                , mCourseWareData.exerciseId
                , LiveCourseGlobalConfig.COURSE_DATA.liveId
                , score);
    }

    public void nativeKeyboardShow(boolean show) {
        if (null != mCourseWareView) {
            mCourseWareView.nativeKeyboardShow(show);
        }
    }


    public void reportResultToJs() {
        if (null != mCourseWareView) {
            mCourseWareView.reportResultToJs();
        }
    }

    /**
     * Adds each entry's totalCount, wrongCount and skippedCount into the reward totals and counts
     * entries by completion level. It then compares those counts with the number of questions to
     * pick the overall level. The counts build on their previous values until resetRewardCount
     * runs.
     */
    private void produceUserRewardData() {
        CoursewareCompleteLevel myLevel;
        for (int i = 0; i < mUserAnswerList.size(); i++) {
            totalRewardCount += mUserAnswerList.get(i).totalCount;
            totalPetCount += mUserAnswerList.get(i).wrongCount;
            totalEnergyCount += mUserAnswerList.get(i).skippedCount;
            if (mUserAnswerList.get(i).completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT) {
                rightCount++;
            } else if (mUserAnswerList.get(i).completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG) {
                errorCount++;
            } else if (mUserAnswerList.get(i).completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT) {
                ++partialRightCount;
            }
        }
        // Example: 3 questions with levels all right, partial and all wrong give PARTIAL_RIGHT; 3
        // all-right entries give ALL_RIGHT. With no questions and no answers, 0 equals 0 and the
        // level is ALL_RIGHT.
        if (rightCount == mCourseQuestionList.size()) {
            myLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT;
        } else if (errorCount == mCourseQuestionList.size()) {
            myLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG;
        } else if (partialRightCount > 0 || rightCount > 0) {
            myLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT;
        } else {
            // No right or partial entries, and fewer all-wrong entries than questions (unanswered
            // or other levels), still count as all wrong.
            myLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG;
        }
        CoursewareFeature.this.myLevel = myLevel;
    }

    /**
     * Overall completion level read by showRewardView; COURSEWARE_COMPLETE_OTHER after a reset.
     */
    CoursewareCompleteLevel myLevel;

    public void resetRewardCount() {
        totalRewardCount = 0;
        totalPetCount = 0;
        totalEnergyCount = 0;
        rightCount = 0;
        errorCount = 0;
        partialRightCount = 0;
        myLevel = CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;
    }

    public void onJSPageLoadFinished() {
        if (null != mCourseWareView) {
            mCourseWareView.onLoadJSPageFinished();
        }
    }

    @Override
    public void releaseFeature() {
        super.releaseFeature();
        if(courseLoadingBeforeCheck != null){
            courseLoadingBeforeCheck.release();
            courseLoadingBeforeCheck = null ;
        }
        if(courseLoadingAfterCheck != null){
            courseLoadingAfterCheck.release();
            courseLoadingAfterCheck = null ;
        }
    }

    public CoursewareExercise getCourseWareData() {
        return mCourseWareData;
    }

    public boolean isShowRewardView() {
        return isRewardShow;
    }

    public boolean getReportAnswerStatu() {
        if (null != mCourseWareView) {
            return mCourseWareView.getReportAnswerStatu();
        }
        return false;
    }

    /**
     * Returns the live synchronized list, not a copy. Per the Collections.synchronizedList
     * contract, callers must lock on the list while iterating.
     */
    public List<CoursewareProgress> getUserAnswerListList() {
        return mUserAnswerList;
    }

    public List<CoursewareQuestion> getCurrentQuestionList() {
        return mCourseQuestionList;
    }

    /**
     * Counts a question toward the continuous-right total only when both flags are Boolean.TRUE;
     * null flags count as false.
     */
    public void saveTotalRightData(ResponseMessage.CoursewareQuestionReportRes res) {
        if (res != null && Boolean.TRUE.equals(res.is_right) && Boolean.TRUE.equals(res.belong_total_right)) {
            totalRightCount++;
        }
    }

    private int totalRightCount = 0;

    /**
     * Flushes the pending count. In playback it is first recorded against the current exercise id.
     * A TotalRightNotify message then carries the count, tagged with this class name, and the
     * counter returns to zero. A zero count sends nothing.
     */
    public void accumulateTotalRight() {
        if (totalRightCount > 0) {
            if (LiveCourseGlobalConfig.isPlayback()) {
                LiveCourseGlobalConfig.PAYBACK_INFO.rightRecorder.record(mCourseWareExerciseId, totalRightCount);
            }
            MessageManager.getNotifySubscribe().sendMessage(TotalRightNotify.class, new ContinueRightNotifyData(CoursewareFeature.class.getSimpleName(), totalRightCount));
            totalRightCount = 0;
        }
    }

    public void setBelongContinueRight(boolean mBelongTotalRight) {
        mBelongContinueRight = mBelongTotalRight;
    }

    public void uploadFileResult(UploadResponse uploadResponse) {
        if (null != mCourseWareView) {
            mCourseWareView.uploadFileResult(uploadResponse);
        }
    }

    private void stopGraph() {
        if (mCourseVoiceGraphLoader != null) {
            mCourseVoiceGraphLoader.stopLoad();
            mCourseVoiceGraphLoader = null;
        }
    }

    /**
     * Loads the voice graph for one question so startVoiceRecord can use it. It returns early when
     * the index already has a non-empty graph, is out of range, or names a question that is not
     * SPEAKING_TREE or AUDIO_MULTIPLE or has no read_words_compute_addr.
     */
    private void startLoadGraph(final int index) {
        if (null == mGraphArray) {
            mGraphArray = new SparseArray<>();
        }
        if (null == mWordsArray) {
            mWordsArray = new SparseArray<>();
        }
        if (!TextUtils.isEmpty(mGraphArray.get(index))) {
            return;
        }
        if (null == mCourseQuestionList || mCourseQuestionList.size() == 0) {
            return;
        }
        // Example: with 3 questions, index 3, passed by showCourseWareReward after the last
        // question, returns here without loading.
        if (index > mCourseQuestionList.size() - 1) {
            return;
        }
        CoursewareQuestion coursewareQuestion = mCourseQuestionList.get(index);
        if (null == coursewareQuestion) {
            return;
        }
        LiveLog.d(TAG, "question_type: " + coursewareQuestion.question_type);
        if (!TextUtils.equals(coursewareQuestion.question_type, "SPEAKING_TREE")
                && !TextUtils.equals(coursewareQuestion.question_type, "AUDIO_MULTIPLE")) {
            return;
        }
        CoursewareQuestion.QuestionData questionData = coursewareQuestion.question_data;
        if (null == questionData) {
            return;
        }
        String wavAddr = questionData.read_words_compute_addr;
        if (TextUtils.isEmpty(wavAddr)) {
            return;
        }
        LiveLog.d(TAG, "startLoadGraph: " + wavAddr);

        //Graph 只需要加载一次
        stopGraph();
        // The previous loader is stopped before a new one starts, so only the latest is held.
        mCourseVoiceGraphLoader = new CourseVoiceGraphLoader(wavAddr, new CourseVoiceGraphLoader.Callback() {
            @Override
            public void onResult(@Nullable String graph, String text, boolean success,
                                 @Nullable String cookie) {
                // Results go under the index captured for this loader, whatever the success flag
                // says.
                mGraphArray.put(index, graph);
                mWordsArray.put(index, text);
            }
        });
        mCourseVoiceGraphLoader.loadGraph();
    }

    public void setStopAnswerStatu(boolean statu) {
        isStopCourseWare = statu;
    }

    /**
     * Appends a voice game result to the shared progress list, without the duplicate check that
     * produceUserAnswerData uses.
     */
    public void addVoiceGameAnswer(CoursewareProgress progress) {
        mUserAnswerList.add(progress);
    }

    /**
     * Shows a parent experience from a status check. Any current view is torn down first, a new
     * courseware view is always built from the converted data, and the experience id is stored as
     * the exercise id. Unlike showCourseWareView, the question and answer lists are not reset
     * here.
     */
    public void showCheckParentAnswerData(CheckParentExperienceRes answerData) {
        dismissCourseWareView();

        mCourseWareView = new CourseWareView(parent, parent.getContext());
        mCourseWareData = CoursewareExercise.fromParentExperience(answerData);

        addView(mCourseWareView);

        mCourseWareView.showCourseWareView(mCourseWareData);

        startLoadBeforeCheck();
        isStopCourseWare = false;
        isRewardShow = false;

        LiveCourseGlobalConfig.LIVE_INFO.courseWareShowing = true;
        LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(true);

        mCourseWareExerciseId = answerData.experience_id;
    }

    /**
     * Same flow for answer data fetched after a start broadcast, except that an experience already
     * stopped by a stop broadcast is not shown.
     */
    public void showParentAnswerData(GetAnswerDataRes answerData) {
        dismissCourseWareView();

        // The old view is dismissed before this check, so a stopped experience still closes what
        // is on screen.
        if (answerData.experience_id.equals(stopExperienceId)) {
            return;
        }

        mCourseWareView = new CourseWareView(parent, parent.getContext());
        mCourseWareData = CoursewareExercise.fromAnswerData(answerData);

        addView(mCourseWareView);

        mCourseWareView.showCourseWareView(mCourseWareData);

        startLoadBeforeCheck();

        isStopCourseWare = false;
        isRewardShow = false;
        LiveCourseGlobalConfig.LIVE_INFO.courseWareShowing = true;
        LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(true);

        mCourseWareExerciseId = answerData.experience_id;
    }

    private String stopExperienceId;

    /**
     * Remembers the stopped id so that a late answer-data reply for it is ignored by
     * showParentAnswerData.
     */
    public void parentExperienceStopBroadcast(ParentExperienceStopBroadcast answerData) {
        stopExperienceId = answerData.experience_id;
        dismissCourseWareView();
    }

    public void parentExperienceStartBroadcast(ParentExperienceStartBroadcast answerData) {
        // Asks the socket manager for this experience's answer data, passing its random_time
        // through; the reply is shown by showParentAnswerData.
        LiveSocketManager.INSTANCE.getAnswerDataReqAsync(answerData.experience_id, answerData.courseware_exercise_common_id, answerData.random_time);
    }

    private OpenClassVoteSuccessView voteSuccessView;
    private OpenClassVoteErrorView voteErrorView;

    /**
     * Shows the playback answer-success view and removes it after 3000 ms. Any earlier one is
     * removed first, so only one exists at a time.
     */
    public void showPlaybackAnswerSuccessView() {
        dismissVoteSuccessView();
        voteSuccessView = new OpenClassVoteSuccessView(parent.getContext());
        addView(voteSuccessView);
        voteSuccessView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissVoteSuccessView();
            }
        }, 3000);
    }

    public void dismissVoteSuccessView() {
        if (null != voteSuccessView) {
            voteSuccessView.onDestroy();
            removeView(voteSuccessView);
            voteSuccessView = null;
        }
    }

    /**
     * Same pattern for the error view, which after its 3000 ms removal also posts async event
     * 70012.
     */
    public void showVoteErrorView() {
        dismissVoteErrorView();
        voteErrorView = new OpenClassVoteErrorView(parent.getContext());
        addView(voteErrorView);
        voteErrorView.updateViewLayout();
        voteErrorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissVoteErrorView();
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012);


            }
        }, 3000);
    }

    public void dismissVoteErrorView() {
        if (null != voteErrorView) {
            voteErrorView.onDestroy();
            removeView(voteErrorView);
            voteErrorView = null;
        }
    }

    public void setFinishView(long answerCount) {
        if (null != mCourseWareView) {
            mCourseWareView.setFinishView(answerCount);
        }
    }

    /**
     * Falls back to COURSEWARE_COMPLETE_OTHER when no courseware view is open.
     */
    public CoursewareCompleteLevel getCourseResult() {
        if (null != mCourseWareView) {
            return mCourseWareView.getCourseResult();
        }
        return CoursewareCompleteLevel.COURSEWARE_COMPLETE_OTHER;
    }

    /**
     * Each start discards the previous timer, so a re-shown courseware restarts the check from the
     * beginning.
     */
    public void startLoadBeforeCheck(){
        if(courseLoadingBeforeCheck != null){
            courseLoadingBeforeCheck.release();
            courseLoadingBeforeCheck = null ;
        }
        courseLoadingBeforeCheck = new CourseLoadingCheckPlayerTimer("ksy_status_before_courseware");
        courseLoadingBeforeCheck.start();
    }

    public void startLoadAfterCheck(){
        if(courseLoadingAfterCheck != null){
            courseLoadingAfterCheck.release();
            courseLoadingAfterCheck = null ;
        }

        courseLoadingAfterCheck = new CourseLoadingCheckPlayerTimer("ksy_status_after_courseware");
        courseLoadingAfterCheck.start();
    }


}
