/*
 * Abstract base for live-room modules that are named by a BoardType. featureKey and the Context
 * constructors use the enum constant's name as the module key. Subclasses report their board
 * through feature() and can list the boards they exclude. Switching to immersive mode is not done
 * at once; it is passed to a scheduled touch on the activity.
 */
package com.sybelio.library.liveroom.hx.manager.feature.base;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;

import java.util.ArrayList;

/**
 * 直播间模块
 * <p>
 **/
public abstract class LiveFeature extends ViewFeature {
    public LiveFeature(ViewGroup target, ViewGroup parent) {
        super(target, parent);
        if (LiveCourseGlobalConfig.isTest()) ;
    }

    public abstract BoardType feature();

    /**
     * The list is created on first use and names are appended to it, so repeated calls add up and
     * duplicate entries are kept.
     */
    public void exclusiveFeature(BoardType ... featureExclusive) {
        if (exclusiveFeatures == null) {
            exclusiveFeatures = new ArrayList<>();
        }
        for (BoardType item: featureExclusive) {
            exclusiveFeatures.add(item.name());
        }
    }

    @Override
    public String featureKey() {
        return feature().name();
    }

    public LiveFeature(Context context, BoardType boardConfig) {
        super(context, boardConfig.name());
        if (LiveCourseGlobalConfig.isTest()) ;
    }
    public LiveFeature(Context context, BoardType boardConfig, int layoutId) {
        super(context, boardConfig.name(),layoutId);
        if (LiveCourseGlobalConfig.isTest()) ;
    }

    @Override
    public void switchToImmersive() {
        //延缓执行
        LiveCourseGlobalConfig.scheduleImmersiveTouch(getActivity());
    }

}
