/*
 * Shows a reward popup for an exam. The handler bound in initialFeature receives reward
 * notifications and calls showRewardView, which builds a view from the reward data and adds it to
 * the feature. The feature registers itself as the close listener, so onCloseView releases and
 * removes the popup. One view reference is kept in mRewardView and cleared on close.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination.reward;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardDataProviderKt;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.ExaminationRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExaminationRewardFeature extends LiveFeature implements BaseRewardPopView.OnRewardViewClose {

    private BaseObserverView mRewardView;

    public ExaminationRewardFeature(Context context, BoardType value) {
        super(context, value);
    }

    public ExaminationRewardFeature(Context context, BoardType value, int index) {
        super(context, value, index);
    }


    @Override
    public BoardType feature() {
        return BoardType.EXAMINATION_REWARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // The handler is what routes reward notifications into showRewardView.
        bingingObserverHandler(new ExaminationRewardHandler(this));
    }


    @Override
    public void onCloseView(@NotNull BaseObserverView rewardPopView, @Nullable String reason) {
        // The view is released before it is removed, and the field is cleared whichever popup
        // closed.
        rewardPopView.releaseView();
        removeView(rewardPopView);
        if (mRewardView != null) {
            mRewardView = null;
        }

    }

    public void showRewardView(ExaminationRewardData rewardData) {
        // Playback other than new playback shows nothing; live classes and new playback go on.
        if (LiveCourseGlobalConfig.isPlayback() && !LiveCourseGlobalConfig.isNewPlayback()) {
            return ;
        }

        if (rewardData == null){
            return;
        }

        // Maps rewardCount to the score, petRewardCount to the count and energy to the level.
        // Passing this as the close listener makes onCloseView run when the popup closes. The cast
        // expects buildRewardCache to return an ExaminationRewardBuilder.
        ExaminationRewardBuilder rewardBuilder = (ExaminationRewardBuilder)RewardDataProviderKt.buildRewardCache(parent.getContext())
                .withQuestionId(rewardData.examinationId)
                .withRewardScore(rewardData.rewardCount)
                .withRewardCount(rewardData.petRewardCount)
                .withRewardLevel(rewardData.energy)
                .withAnswerType(rewardData.rewardType)
                .withRewardViewClose(this);

        mRewardView = rewardBuilder.createView();
        // If createView returns null, nothing is added, but mRewardView is still overwritten with
        // null.
        if (mRewardView != null) {
            addView(mRewardView);
        }
    }





}
