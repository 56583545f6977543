/*
 * Shows the NoBook experiment view when push or check data arrives, and tracks which experiments
 * count toward the all-correct reward. NoBookObserver, bound in initialFeature, drives
 * showNobookEView, showViewAfterCommit, removeCountDown and dismissFeatureView. showNobookEView
 * validates the data, creates the view lazily and records the experiment id when it belongs to the
 * reward. showViewAfterCommit consumes that id when a commit result for it arrives and then sends
 * a TotalRightNotify.
 */
package com.sybelio.library.liveroom.hx.three.feature.nobook;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.nobook.observer.NoBookObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;

public class NoBookFeature extends LiveFeature {
    private NoBookView view;
    /**
     * Ids of experiments shown with belong_total_right set and not yet committed; an id shown
     * twice is stored twice.
     */
    private ArrayList<String> mCacheTotalRight = new ArrayList<>();


    public NoBookFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public NoBookFeature(Context context, BoardType boardType, int method) {
        super(context, boardType, method);
    }

    @Override
    public void dismissFeatureView(boolean hasAnim) {
        dismissView();
        if (view != null) {
            view.onReleaseAll();
        }
        super.dismissFeatureView(hasAnim);
    }

    /**
     * Removes the view from the feature and drops the reference, so the next showNobookEView
     * builds a new one.
     */
    public void dismissView(){
        if (view != null){
            view.dismissView();
            removeView(view);
            view = null;
        }
    }



    @Override
    public BoardType feature() {
        return BoardType.NOBOOK_BORAD;
    }


    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // The observer uses this feature as the target of every socket message and event it
        // handles.
        bingingObserverHandler(new NoBookObserver(this));

        // In playback the star-answer board is excluded as well; the recommend board is excluded
        // in every mode.
        if (LiveCourseGlobalConfig.isPlayback()) {
            exclusiveFeature(BoardType.STAR_ANSWER_LINE_BOARD);
        }
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    /**
     * 停止倒计时
     */
    public void removeCountDown() {
        if (view != null){
            view.removeCountDown();
        }
    }

    /**
     * 展示nobook
     * @param data nobook数据
     */
    public void showNobookEView(NoBookData data){
        if (data.pushBroadcast == null && data.checkStatus == null){
            return;// 推送为空 check也为空
        }
        // A push needs pushBroadcast, and a check needs checkStatus with a nonzero start_time;
        // otherwise nothing is shown. The observer reuses one NoBookData, so the other field may
        // hold older data, and it is ignored here.
        if (data.fromPush){
            if (data.pushBroadcast == null ) return;
        }else {
            if (data.checkStatus == null || CourseToolSupport.changeLongTolong(data.checkStatus.start_time) == 0) return;
        }

        // The view is built only when none exists and a parent is available.
        if (parent != null && view == null){
            view = new NoBookView(parent, parent.getContext());
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        // The same instance is detached without being destroyed and then added back below, so a
        // repeated push reuses it.
        removeViewNotDestroy(view);

        // 判断是否全对有奖
        if (data.fromPush){
            if (CourseToolSupport.changeBooleanToBool(data.pushBroadcast.belong_total_right)){
                mCacheTotalRight.add(data.pushBroadcast.experimentation_id);
            }
        }else {
            if (CourseToolSupport.changeBooleanToBool(data.checkStatus.belong_total_right)){
                mCacheTotalRight.add(data.checkStatus.experimentation_id);
            }
        }

        addView(view);
        view.showNobookEView(data);
    }

    /**
     * 提交之后的处理
     * @param responseMessage 提交结果
     */
    public void showViewAfterCommit(ResponseMessage.CommitLiveNobookExperimentationRes responseMessage) {
        if (responseMessage != null){
            // ArrayList.remove drops one matching entry and reports whether it found one, so each
            // recorded showing yields at most one notify.
            if (mCacheTotalRight.remove(responseMessage.experimentation_id)){
                if (LiveCourseGlobalConfig.isPlayback()){
                    // In playback the id is also recorded in the global playback cache with value
                    // 1.
                    LiveCourseGlobalConfig.PAYBACK_INFO.totalRightCache.put(responseMessage.experimentation_id,1);
                }
                MessageManager.getNotifySubscribe().sendMessage(TotalRightNotify.class, new ContinueRightNotifyData(NoBookFeature.class.getSimpleName()));
            }
        }
        // The view is updated even when responseMessage is null.
        if (view != null){
            view.showViewAfterCommit();
        }
    }

}
