/*
 * Base for reward-style modules that hold one BaseObserverView in mRewardView and can remove it
 * through dismissRewardView.
 */
package com.sybelio.library.liveroom.hx.manager.feature.base;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

/**
 * 打赏类模块内容视图基类
 * <p>
 */
public abstract class RewardFeature extends LiveFeature {

    protected BaseObserverView mRewardView;

    public RewardFeature(ViewGroup target, ViewGroup parent) {
        super(target, parent);
        if (LiveCourseGlobalConfig.isTest()) ;
    }

    /**
     * 移除组件视图
     */
    public void dismissRewardView() {
        // Repeat calls do nothing, because after a successful removal the field is null and this
        // check skips the call.
        if (mRewardView != null) {
            // If removeView throws, the exception is printed and the field keeps its reference, so
            // a later call tries the removal again.
            try {
                removeView(mRewardView);
                mRewardView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public RewardFeature(Context context, BoardType boardConfig) {
        super(context, boardConfig);
    }
    public RewardFeature(Context context, BoardType boardConfig, int layoutId) {
        super(context, boardConfig,layoutId);
    }
}
