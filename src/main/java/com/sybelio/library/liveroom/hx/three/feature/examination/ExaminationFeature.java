/*
 * Manages the examination board inside the live room. showExaminationView builds one
 * ExaminationView under the feature's parent the first time, attaches it and marks the global live
 * info as showing an examination. Most other public methods pass the call to that view and do
 * nothing while no view exists. initialFeature registers the ExaminationObserver, whose
 * examination id accumulateTotalRight reads during playback. Correct answers counted by
 * saveTotalRightData stay in totalRightCount until dismissExaminationView flushes them as one
 * total-right notification.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.examination.observer.ExaminationObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class ExaminationFeature extends LiveFeature {
    private ExaminationView view;
    private ExaminationObserver observer;
    //累计答对题目次数，在关闭时统一发送
    private int totalRightCount = 0;
    public ExaminationFeature(Context context, BoardType type) {
        super(context, type);
    }

    @Override
    public BoardType feature() {
        return BoardType.EXAMINATION_BORAD;
    }
    /**
     * Repeated calls reuse the same view. Detaching it before addView lets it be attached again
     * instead of a second view being created.
     */
    public void showExaminationView(final ExaminationParam examinationParam) {
        if(parent != null && view == null) {
            view = new ExaminationView(parent,parent.getContext());
        }
        removeViewNotDestroy(view);
        addView(view);
        // dismissFeatureView clears this global flag again.
        LiveCourseGlobalConfig.LIVE_INFO.isShowingExamination = true;
        view.showExaminationView(examinationParam);

    }



    public void saveExaminationSeeStarCount(String id, int count) {
        if (view != null) {
            view.saveExaminationSeeStarCount(id, count);
        }
    }

    public void saveExaminationPetStarCount(String id, int count) {
        if (view != null) {
            view.saveExaminationPetStarCount(id, count);
        }
    }

    public void saveExaminationEnergyCount(String id, int count) {
        if (view != null) {
            view.saveExaminationEnergyCount(id, count);
        }
    }
    public void initExaminationSeeStarCount(String id) {
        int count = LiveCourseGlobalConfig.SHARED_REFERENCES.getInt(getExaminationSaveId(id), 0);
        if (count != 0) return;
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt(getExaminationSaveId(id), 0);
    }
    /**
     * The raw id is returned when no view is showing, so the key can differ depending on whether
     * an examination is on screen.
     */
    public String getExaminationSaveId(String id) {
        String result = id;
        if (view != null) {
            result = view.getExaminationSaveId(id);
        }
        return result;
    }
    /**
     * Clearing the counter here discards correct answers that accumulateTotalRight has not yet
     * sent.
     */
    public void resetExaminationAnsweredData(String id) {
        totalRightCount = 0;
        if (view != null) {
            view.resetExaminationAnsweredData(id);
        }
    }
    public void setAnsweredQuestionCount() {
        if(view != null) {
            view.setAnsweredQuestionCount();
        }
    }
    public void reportResultToJs() {
        if(view != null) {
            view.reportResultToJs();
        }
    }
    /**
     * Reads the id that ExaminationView.showExaminationView stores under "examination_id".
     */
    public String getExamintionIdFromSP() {
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getString("examination_id");
    }
    public boolean checkIfFromRefresh() {
        if(view != null) return view.checkIfFromRefresh();
        return false;
    }
    public void resetFromRefreshStatu() {
        if(view != null) {
            view.resetFromRefreshStatu();
        }
    }

    public void completeExaminationCallJs(long usedTime) {
        if(view != null) {
            view.completeExaminationCallJs(usedTime);
        }
    }
    public void showVoteScoreView(final ResponseMessage.ReportExaminationResultRes res, final int reward, final int petRewardCount,final int energy) {
        if(view != null){
            view.showVoteScoreView(res, reward, petRewardCount,energy);
        }
    }
    @Override
    public void dismissFeatureView(boolean needPopupRecommendBoard) {
        // Clears the flag set in showExaminationView before the base class dismisses the board.
        LiveCourseGlobalConfig.LIVE_INFO.isShowingExamination = false;
        super.dismissFeatureView(needPopupRecommendBoard);
    }
    public ExaminationFeature(Context context, BoardType type, int flag) {
        super(context, type, flag);
    }
    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        observer = new ExaminationObserver(this);
        bingingObserverHandler(observer);
        // Declares the star answer line, speech recognizer and recommend boards as exclusive with
        // this one.
        exclusiveFeature(BoardType.STAR_ANSWER_LINE_BOARD,BoardType.SPEECH_RECOGNIZER,BoardType.RECOMMEND_BOARD);
    }
    /**
     * The right-answer count is flushed before the view is torn down. Nulling the view makes the
     * next showExaminationView build a fresh one.
     */
    public void dismissExaminationView() {
        accumulateTotalRight();
        if(view != null) {
            view.dismissExaminationView();
            removeView(view);
            view = null;
        }
    }
    public void getExaminationById(String examinationId) {
        LiveSocketManager.INSTANCE.getExanimationByIdReq(examinationId);
    }

    /**
     * A result counts only when is_right and belong_total_right are both Boolean.TRUE. A null
     * response or a null flag adds nothing. For example, three such results give totalRightCount
     * 3.
     */
    public void saveTotalRightData(ResponseMessage.ReportExaminationResultRes obj) {
        if(obj != null && Boolean.TRUE.equals(obj.is_right) && Boolean.TRUE.equals(obj.belong_total_right)) {
            ++totalRightCount;
        }
    }
    /**
     * Nothing happens when the count is zero. In playback the count is first cached under the
     * observer's examination id. A single TotalRightNotify then carries the count, tagged with the
     * ExaminationView class name, and the reset means a second call sends nothing.
     */
    public void accumulateTotalRight() {
        if(totalRightCount > 0) {
            if(LiveCourseGlobalConfig.isPlayback()) {
                LiveCourseGlobalConfig.PAYBACK_INFO.continueRightCache.addTotalRight(observer.examinationId, totalRightCount);
            }
            MessageManager.getNotifySubscribe().sendMessage(TotalRightNotify.class,new ContinueRightNotifyData(ExaminationView.class.getSimpleName(),totalRightCount));
            totalRightCount = 0;
        }
    }
}
