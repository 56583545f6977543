/*
 * Runs the in-room vote panel. When a vote-start broadcast arrives it builds a question view,
 * compares the learner's picks with the options flagged right, submits the answer over the live
 * socket and later shows the score reward. Start broadcasts fill rightOptions, questionId,
 * isBelongContinueRight and mCacheTotalRight, and a submit fills myOptions and voteIsRight;
 * showVoteScoreRewardView reads all of these, so it follows a start and a submit for the same
 * question. Views are torn down through removeVoteView and the dismiss methods, which run on
 * close, on going to background, when the course goes offline or stops, and on feature dismissal.
 * Open-class playback on the old API judges answers locally and never calls the socket.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.LiveVoteOption;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.common.Releasable;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardObserver;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardDataProviderKt;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoteRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.hx.three.feature.vote.oberver.VoteObserver;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.LiveRoomVoteView3s;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassBaseVoteView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassStarOfAnswerView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteErrorView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteInvestigationView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteSuccessView;
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteView;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as listener for the vote views and observer for course session events, so view callbacks
 * and status changes all reach this one object and its shared fields.
 */
public class VoteFeature extends LiveFeature implements OpenClassVoteView.OnVoteSubmitListener,
        OpenClassVoteInvestigationView.OnVoteInvestigationListener, OpenClassStarOfAnswerView.OpenClassStarOfAnswerViewListener,
        CourseLocalStatusChangeObserver, CourseActivityEnterbackgroundObserver {

    private VoteObserver voteFeatureObserver;

    private OpenClassBaseVoteView voteView;
    private OpenClassStarOfAnswerView voteResultView;
    private OpenClassVoteErrorView voteErrorView;
    private OpenClassVoteSuccessView voteSuccessView;

    /**
     * Names of the options flagged right for the current question; dismissFeatureView sets it to
     * null, and later starts or submits recreate or replace it.
     */
    private List<String> rightOptions = new ArrayList<>();
    /**
     * Names the learner picked in the last submit, kept for the reward view; it can stay null
     * after dismissFeatureView until a submit or a new-style start replaces it.
     */
    private List<String> myOptions = new ArrayList<>();
    /**
     * Outcome of the last local comparison in onVoteSubmit, passed to the reward builder and used
     * to decide the total-right notification.
     */
    private boolean voteIsRight;
    private String questionId = "";
    private boolean isBelongContinueRight = false;
    /**
     * Null at each old-style start and for surveys; submit paths fall back to VOTE_FROM_TEACH only
     * for statistics and pass the raw value to submitVote.
     */
    private VoteSourceFrom mVoteSourceFrom;
    // 计入累计答对的题目ID
    private ArrayList<String> mCacheTotalRight = new ArrayList<>();
    /**
     * Only written by updateForPKStart.
     */
    private boolean isPKStarted = false;
    public VoteFeature(Context context, BoardType feature) {
        super(context, feature);
    }


    public VoteFeature(Context context, BoardType feature, int rootLayoutId) {
        super(context, feature, rootLayoutId);
    }


    @Override
    public BoardType feature() {
        return BoardType.VOTE_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // The observer is created here, so voteFeatureObserver is null until initialFeature has
        // run.
        voteFeatureObserver = new VoteObserver(this);
        bingingObserverHandler(voteFeatureObserver);

        bingingObserverHandler(new CourseSessionEventDispatcher(this));

        exclusiveFeature(BoardType.SPEECH_RECOGNIZER, BoardType.STAR_ANSWER_LINE_BOARD, BoardType.RECOMMEND_BOARD, BoardType.CLICKER);
        exclusiveFeature(BoardType.ANSWER_PANEL);
    }

    /**
     * After super runs, both option lists are nulled, which is why the start and submit paths
     * check them for null before use.
     */
    @Override
    public void dismissFeatureView(boolean statusChange) {
        removeVoteView();
        dismissStarOfAnswerView();
        dismissVoteErrorView();
        dismissVoteSuccessView();
        dismissVoteScoreRewardView();
        super.dismissFeatureView(statusChange);
        rightOptions = null;
        myOptions = null;
    }

    private void dismissVoteScoreRewardView() {
        // Posts an empty message to the reward observer so a reward view from an earlier question
        // closes.
        MessageManager.getNotifySubscribe().sendEmptyMessage(RewardObserver.NotifyRewardViewDismiss.class);
    }

    public void removeVoteView() {
        // Walks a snapshot of currents so removeView can change the live list during the loop;
        // only Releasable children are released and removed here.
        ArrayList<ViewGroup> groups = new ArrayList<>(currents);
        for(ViewGroup group : groups){
            if(group instanceof Releasable){
                ((Releasable) group).release();
                removeView(group);
            }
        }
        groups.clear();
        // The survey view is held separately in voteView, so it is removed and released apart from
        // the loop.
        if (voteView != null) {
            removeView(voteView);
            voteView.releaseView();
            voteView = null;
        }
    }

    public void removeSpecificView(@NotNull ViewGroup group){
        if(group instanceof Releasable){
            ((Releasable) group).release();
        }
        removeView(group);
    }


    /**
     * Handles the old-style start message, whose type is a raw value turned into a VoteType by
     * fromValue.
     */
    public void showVoteView(ResponseMessage.VoteStartBroadcast voteStartBroadcast) {
        removeVoteView();
        dismissVoteScoreRewardView();
        if (rightOptions != null) {
            rightOptions.clear();
        }
        if (myOptions != null) {
            myOptions.clear();
        }

        mVoteSourceFrom = null;
        // The question is cached for the total-right count even when it is a survey;
        // showVoteScoreRewardView later consumes the entry.
        if (CourseToolSupport.changeBooleanToBool(voteStartBroadcast.belong_total_right)) {
            mCacheTotalRight.add(voteStartBroadcast.question_id);
        }

        // Surveys from this message are built by showSurvyView instead, so mVoteSourceFrom stays
        // null and rightOptions is only cleared.
        if (VoteType.NO_RIGHT_SURVEY.equals(VoteType.fromValue(voteStartBroadcast.type))) {
            // 调查类型在此不展示答题视图
        } else {
            mVoteSourceFrom = voteStartBroadcast.vote_source_from;
            if (parent != null) {
                LiveRoomVoteView3s liveRoomVoteView3s = new LiveRoomVoteView3s(parent.getContext(), this);
                liveRoomVoteView3s.buildItems(voteStartBroadcast);
                addView(liveRoomVoteView3s, 0);
                liveRoomVoteView3s.updateViewLayout();
            }

            rightOptions = getRightOptionsArray(voteStartBroadcast.options_array);
            // An empty question ID keeps the previous questionId and isBelongContinueRight.
            if (!TextUtils.isEmpty(voteStartBroadcast.question_id)) {
                questionId = voteStartBroadcast.question_id;
                isBelongContinueRight = CourseToolSupport.changeBooleanToBool(voteStartBroadcast.belong_continue_right);
            }
        }

    }

    /**
     * New-style start message; unlike the old one it recreates the lists if dismissFeatureView
     * nulled them, so the clear calls below cannot hit null.
     */
    public void showVoteView(ResponseMessage.VoteStartNewBroadcast voteStartBroadcast) {
        removeVoteView();
        dismissVoteScoreRewardView();
        if (rightOptions == null) {
            rightOptions = new ArrayList<>();
        }
        if (myOptions == null) {
            myOptions = new ArrayList<>();
        }

        if (CourseToolSupport.changeBooleanToBool(voteStartBroadcast.belong_total_right)) {
            mCacheTotalRight.add(voteStartBroadcast.question_id);
        }

        rightOptions.clear();
        myOptions.clear();
        mVoteSourceFrom = voteStartBroadcast.vote_source_from;
        // The survey view is only held in voteView and added at the end, while the choice view is
        // added straight away at position 0.
        if (VoteType.NO_RIGHT_SURVEY.equals(voteStartBroadcast.type)) {
            OpenClassVoteInvestigationView view = new OpenClassVoteInvestigationView(parent.getContext());
            view.setInvestigationListener(this);
            view.build(voteStartBroadcast.question_id, voteStartBroadcast.teacher_id, voteStartBroadcast.type, voteStartBroadcast.vote_description, voteStartBroadcast.options_array, voteStartBroadcast.vote_source_from, voteStartBroadcast.vote_scene_type);
            voteView = view;
        } else {
            if (parent != null) {
                LiveRoomVoteView3s liveRoomVoteView3s = new LiveRoomVoteView3s(parent.getContext(), this);
                liveRoomVoteView3s.buildItems(voteStartBroadcast);
                addView(liveRoomVoteView3s, 0);
            }

            rightOptions = getRightOptionsArray(voteStartBroadcast.options_array);
            if (!TextUtils.isEmpty(voteStartBroadcast.question_id)) {
                questionId = voteStartBroadcast.question_id;
                isBelongContinueRight = CourseToolSupport.changeBooleanToBool(voteStartBroadcast.belong_continue_right);
            }
        }

        if (voteView != null) {
            addView(voteView);
            voteView.updateViewLayout();
        }

    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Keeps option_name for each option whose is_right converts to true; for example A (right), B
     * (not right), C (right) gives ["A", "C"], and a list with no right option gives an empty
     * list.
     */
    public List<String> getRightOptionsArray(List<VoteOption> optionList) {
        List<String> rightOptions = new ArrayList<>();
        List<String> rightOptions2 = new ArrayList<>();
        for (VoteOption option : optionList) {
            if (CourseToolSupport.changeBooleanToBool(option.is_right)) {
                rightOptions.add(option.option_name);
            }
        }
        return rightOptions;
    }

    public void setSmallClassVoteLayoutParmets() {
    }

    public void showVoteScoreRewardView(ResponseMessage.VoteSubmitRes voteSubmitRes, int voteScore, int scoreCount, int levelCount) {
        // Skipped when no right options are known, for example a question with no option flagged
        // right, or after dismissFeatureView nulled the list.
        if (rightOptions != null && rightOptions.size() > 0 && parent != null && parent.getContext() != null) {
            LiveLog.d("passcard", "showVoteScoreRewardView");
            ((VoteRewardBuilder) ((VoteRewardBuilder) RewardDataProviderKt.buildRewardTracker(parent.getContext())
                    .withQuestionId(questionId)
                    .withRewardScore(voteScore)
                    .withRewardCount(scoreCount)
                    .withRewardLevel(levelCount))
                    .withOptions(myOptions)
                    .withBelongContinueRight(isBelongContinueRight))
                    .withMultiple(voteIsRight)
                    .withResults(rightOptions)
                    .notifyRewardShow();

            if (voteSubmitRes != null) {

                VoteType resType = voteSubmitRes.type;
                // remove returns true only if a start broadcast with belong_total_right cached
                // this ID, and it drops one copy, so a second reward for the same question sends
                // no further notification unless the ID was cached twice.
                if ((VoteType.SIGNLE_RIGHT_FOUR_CHOICE == resType || VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE == resType || VoteType.MULTIPLE_CHOICE == resType)
                        && mCacheTotalRight.remove(questionId)) {
                    if (voteIsRight) {
                        if (LiveCourseGlobalConfig.isPlayback()) {
                            LiveCourseGlobalConfig.PAYBACK_INFO.eventRecorder.realTimeClosePKEvent(questionId, 1);
                        }
                        MessageManager.getNotifySubscribe().sendMessage(TotalRightNotify.class, new ContinueRightNotifyData(VoteFeature.class.getSimpleName()));
                    }

                }
            }

            // Records in shared preferences that this question's reward has been handled, then
            // resets the continue-right flag for the next question.
            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(questionId, true);
            isBelongContinueRight = false;
        }
    }

    public void dismissVoteErrorView() {
        if (voteErrorView != null) {
            voteErrorView.onDestroy();
            removeView(voteErrorView);
            voteErrorView = null;
        }
    }

    public void dismissVoteSuccessView() {
        if (voteSuccessView != null) {
            voteSuccessView.onDestroy();
            removeView(voteSuccessView);
            voteSuccessView = null;
        }
    }

    @Override
    public void dismissStarOfAnswerView() {
        if (voteResultView != null) {
            voteResultView.onDestroy();
            removeView(voteResultView);
            voteResultView = null;
        }
    }

    /**
     * Called by the choice view; it removes the view, collects the selected option texts and
     * judges them against rightOptionsNames.
     */
    @Override
    public void onVoteSubmit(List<LiveVoteOption> selectedVoteList, VoteType liveRoomVoteType, List<String> rightOptionsNames, String liveRoomLoginName, String questionId, VoteSceneType voteSceneType) {


        removeVoteView();
        List<String> myVoteSelectedArray = new ArrayList<>();
        for (LiveVoteOption vo : selectedVoteList) {
            if (vo.isSelected()) {
                myVoteSelectedArray.add(vo.getText());
            }
        }

        boolean isRight = false;
        // An answer is right only for types other than the two no-right choice types, with the
        // same count as the right list and containing each right name; for example right [A, C]
        // with picks [C, A] is right, and picks [A, B] fails because C is missing.
        if ((liveRoomVoteType != VoteType.NO_RIGHT_CHOICE_MULTI && liveRoomVoteType != VoteType.NO_RIGHT_CHOICE)
                && myVoteSelectedArray.size() == rightOptionsNames.size()) {
            isRight = true;
            for (String vo : rightOptionsNames) {
                if (!myVoteSelectedArray.contains(vo)) {
                    isRight = false;
                }
            }
        }
        // 公开课回放（旧接口）只在本地展示结果
        if (CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType()) && !LiveCourseGlobalConfig.isPlaybackNewApi()) {
            if (isRight) {
                showPlaybackVoteSuccessView();
            } else {
                showVoteErrorView();
            }
            // Logs the playback submit without the question ID; nothing is stored and nothing is
            // sent, so the reward view never runs in this mode.
            VoteSourceFrom sourceFrom = mVoteSourceFrom;
            if (sourceFrom == null) {
                sourceFrom = VoteSourceFrom.VOTE_FROM_TEACH;
            }
            if (voteSceneType == null) {
                voteSceneType = VoteSceneType.VOTE_SCENE_TEACH;
            }
            LiveRoomSdkStatisticsManager.onEventAnyInfo("playback_ques_submit", sourceFrom.getValue(), voteSceneType.getValue());
        } else {
            if (this.rightOptions != null) {
                this.rightOptions.clear();
            }
            if (this.myOptions != null) {
                this.myOptions.clear();
            }
            // These become the state that showVoteScoreRewardView reads once the server replies
            // with a score.
            this.myOptions = myVoteSelectedArray;
            this.rightOptions = rightOptionsNames;
            voteIsRight = isRight;

            // The response callback does nothing with the reply here; results come back through
            // other messages.
            LiveSocketManager.INSTANCE.submitVote(questionId, liveRoomVoteType, isRight, myVoteSelectedArray, liveRoomLoginName, voteSceneType, mVoteSourceFrom, new LiveSocketManager.SocketCallback() {
                @Override
                public void onRequestReady(@Nullable RequestPackage packageData) {

                }

                @Override
                public void onResponse(@Nullable MsgType msgType, @Nullable Message<?, ?> socketRes, @Nullable MessageEnvelope envelope) {
                    if (getActivity() != null && voteFeatureObserver == null) {
                    }
                }
            });

            VoteSourceFrom sourceFrom = mVoteSourceFrom;
            if (sourceFrom == null) {
                sourceFrom = VoteSourceFrom.VOTE_FROM_TEACH;
            }
            if (voteSceneType == null) {
                voteSceneType = VoteSceneType.VOTE_SCENE_TEACH;
            }
            LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_submit", questionId, sourceFrom.getValue(), voteSceneType.getValue());

            // The praise key uses the field questionId from the last start broadcast, not the
            // parameter. No-right types are always stored as true, and other types store the
            // judged result.
            if (getActivity() != null) {
                PraiseHistorySP instance = PraiseHistorySP.getInstance();
                if (VoteType.NO_RIGHT_CHOICE == liveRoomVoteType || VoteType.NO_RIGHT_CHOICE_MULTI == liveRoomVoteType) {
                    instance.putBoolean(getActivity(), PraiseKeyBuilder.buildKey(this.questionId, "answer"), true);
                } else {
                    instance.putBoolean(getActivity(), PraiseKeyBuilder.buildKey(this.questionId, "answer"), isRight);
                }
            }
        }

    }

    @Override
    public void onVoteSubmit(VoteType type, boolean isRight, List<String> myVoteSelectedArray, String loginName, String questionId, VoteSceneType voteSceneType) {
        VoteSourceFrom sourceFrom = mVoteSourceFrom;
        if (sourceFrom == null) {
            sourceFrom = VoteSourceFrom.VOTE_FROM_TEACH;
        }
        if (voteSceneType == null) {
            voteSceneType = VoteSceneType.VOTE_SCENE_TEACH;
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_submit", questionId, sourceFrom.getValue(), voteSceneType.getValue());

        LiveSocketManager.INSTANCE.submitVote(questionId, type, isRight, myVoteSelectedArray, loginName, voteSceneType, mVoteSourceFrom, new LiveSocketManager.SocketCallback() {
            @Override
            public void onRequestReady(@Nullable RequestPackage packageData) {

            }

            @Override
            public void onResponse(@Nullable MsgType msgType, @Nullable Message<?, ?> socketRes, @Nullable MessageEnvelope envelope) {
                if (getActivity() != null && voteFeatureObserver == null) {
                }
            }
        });
    }

    @Override
    public void onVoteClose() {
        removeVoteView();
    }

    /**
     * Builds the survey view for old-style start messages; it needs parent to be set.
     */
    public void showSurvyView(ResponseMessage.VoteStartBroadcast voteStartBroadcast) {
        removeVoteView();
        OpenClassVoteInvestigationView view = new OpenClassVoteInvestigationView(parent.getContext());
        view.setInvestigationListener(this);
        view.build(voteStartBroadcast.question_id, voteStartBroadcast.teacher_id, VoteType.fromValue(voteStartBroadcast.type), voteStartBroadcast.vote_description, voteStartBroadcast.options_array, voteStartBroadcast.vote_source_from, voteStartBroadcast.vote_scene_type);
        voteView = view;
        addView(voteView);
        voteView.updateViewLayout();
    }

    public void showVoteErrorView() {
        // Only one error view exists at a time; it dismisses itself 3000 ms after it appears.
        dismissVoteErrorView();
        addView(voteErrorView = new OpenClassVoteErrorView(parent.getContext()));
        voteErrorView.updateViewLayout();
        voteErrorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissVoteErrorView();
            }
        }, 3000);
    }

    public void showPlaybackVoteSuccessView() {
        // Playback counterpart of the error view, with the same single-instance rule and 3000 ms
        // auto-dismiss.
        dismissVoteSuccessView();
        addView(voteSuccessView = new OpenClassVoteSuccessView(parent.getContext()));
        voteSuccessView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissVoteSuccessView();
            }
        }, 3000);
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData layoutData) {
        // Old playback keeps the question on screen when the activity goes to background; every
        // other mode removes it.
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        removeVoteView();
    }

    @Override
    public void onCourseLocalStatusChange() {
        // Either condition is enough to drop the question views, because the class has ended or
        // the learner is offline.
        if (LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState) || LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            removeVoteView();
        }
    }

    public void exclus() {
        // Adds the recommend board as exclusive with this one when called, apart from the set
        // given in initialFeature.
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    /**
     * Stores the flag only; no other code shown here reads it.
     */
    public void updateForPKStart(boolean isPKStarted) {
        this.isPKStarted = isPKStarted;
    }
}
