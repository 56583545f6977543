/*
 * Keeps the running starfish total for the live room and announces every change as event 10005
 * carrying a ValueEvent. HaixingMsgObserver, bound in initialFeature, feeds it through separate
 * methods for the initial value, the come-to-class reward, incremental rewards and reward-query
 * totals. These can arrive in any order, so an initialised flag and a buffered come-to-class
 * amount decide how each value is merged. Before initialisation, increments are shown on top of
 * the buffer, and either the first initial value or the first increment from zero fixes the total.
 * In playback the total is also written to LIVE_INFO.U, which reward queries use as a floor.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.three.feature.haixing.event.ValueEvent;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class HaixingFeature extends LiveFeature {
    private int mGlobalHaixingNum = 0;
    /**
     * 是否收到海星初始值
     */
    private boolean isInitNum = false;
    /**
     * 来课接口结果暂存
     */
    private int mTempCome2Class = 0;

    /**
     * Appended to each debug log line to show the three state fields at call time.
     */
    private String debugLogContent(){
        return " | isInitNum:" + isInitNum + ", mGlobalHaixingNum:" + mGlobalHaixingNum + ", mTempCome2Class:" + mTempCome2Class;
    }

    public HaixingFeature(Context context, BoardType themeType) {
        super(context, themeType);
    }

    @Override
    public void dismissFeatureView(boolean keep) {
        super.dismissFeatureView(keep);
    }

    @Override
    public BoardType feature() {
        return BoardType.NATIVE_HAIXING_NUM;
    }

    public HaixingFeature(Context context, BoardType type, int redPointMax) {
        super(context, type, redPointMax);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // Registers the observer that turns socket messages and event 10004 into calls on this
        // feature.
        bingingObserverHandler(new HaixingMsgObserver(this));
    }

    /**
     * 设置海星初始值，只在第一次收到时生效
     * 初始值为0时使用暂存的来课数据
     *
     * @param countStr
     */
    public void initHaixingNum(Integer countStr) {
        Log.e("debugHaixing&come2class", "initHaixingNum() " + (countStr == null? "null":countStr) + debugLogContent());
        // The lock keeps the flag check and the total update in one step against the other
        // synchronized updaters.
        synchronized (this) {

            int count = 0;
            if (countStr != null) {
                count = countStr;
            }
            // Only the first call counts, and it is skipped if updateHaixingNum already
            // initialised the total. A zero initial value falls back to the buffer, so 0 with 5
            // buffered gives 5, while 12 gives 12.
            if (!isInitNum) {
                isInitNum = true;
                mGlobalHaixingNum = count == 0 ? (count + mTempCome2Class) : count;

                // 10005: 海星数量变化事件
                MessageManager.getEventSubscribe().sendAsyncMessage(
                        10005, new ValueEvent(mGlobalHaixingNum));
            }
        }
    }

    /**
     * 更新海星由于进教室得到的
     * 已初始化且当前数量不大于0时直接累加，否则缓存数据并发送event
     * @param count
     */
    public void updateHaixingNumForCome2Class(int count) {
        Log.e("debugHaixing&come2class", "updateHaixingNumForCome2Class() " + count + debugLogContent());
        synchronized (this) {
            
        	// When initialised at zero or below, the reward is added, so 0 plus 3 gives 3.
        	// Otherwise the amount replaces the buffer rather than adding to it, and the event
        	// carries that amount alone, not the total.
        	if (isInitNum && mGlobalHaixingNum <= 0) {
                mGlobalHaixingNum += count;
                MessageManager.getEventSubscribe().sendAsyncMessage(
                        10005, new ValueEvent(mGlobalHaixingNum));
            } else {
                mTempCome2Class = count;
                MessageManager.getEventSubscribe().sendAsyncMessage(
                        10005, new ValueEvent(mTempCome2Class));
            }
        }
    }

    /**
     * 更新海星的入口
     * 回放时同时更新u
     * 1、已初始化，直接发送当前数量
     * 2、未初始化，与来课数据结合
     *
     * @param count
     * @param isTrueCount
     */
    public void updateHaixingNum(int count, boolean isTrueCount) {
        Log.e("debugHaixing&come2class", "updateHaixingNum() " + count + debugLogContent());
        synchronized (this) {

            // isTrueCount chooses between adding and subtracting, so adding 4 to 10 gives 14,
            // which is broadcast if initialised.
            if (isTrueCount) {
                mGlobalHaixingNum += count;
            } else {
                mGlobalHaixingNum -= count;
            }

            if (isInitNum) {
                // 初始化了
                if (LiveCourseGlobalConfig.isPlayback()) {
                    LiveCourseGlobalConfig.LIVE_INFO.U = mGlobalHaixingNum;
                }
                MessageManager.getEventSubscribe().sendAsyncMessage(
                        10005, new ValueEvent(mGlobalHaixingNum));
            } else {
                // 没有初始化，判断之前的数量是否为0
                if ((mGlobalHaixingNum - count) == 0) {
                    // 得到来课的初始值
                    int initHaixing = LiveCourseGlobalConfig.LIVE_INFO.U
                            + count
                            + mTempCome2Class;
                    MessageManager.getEventSubscribe().sendAsyncMessage(
                            10005, new ValueEvent(initHaixing));
                    isInitNum = true;// 初始值更新
                    mGlobalHaixingNum = initHaixing;
                    if (LiveCourseGlobalConfig.isPlayback()) {
                        LiveCourseGlobalConfig.LIVE_INFO.U = mGlobalHaixingNum;
                    }
                } else {
                    // 展示现有的加上暂存的来课数据
                    if (LiveCourseGlobalConfig.isPlayback()) {
                        LiveCourseGlobalConfig.LIVE_INFO.U = mGlobalHaixingNum;
                    }
                    MessageManager.getEventSubscribe().sendAsyncMessage(
                            10005,
                            new ValueEvent(mGlobalHaixingNum + mTempCome2Class));
                }
            }
        }
    }
    
    /**
     * 根据r接口更新海星个数
     * @param count
     */
    public void updateHaixingByRewardQuery(int count) {
        Log.e("debugHaixing&come2class", "updateHaixingByRewardQuery() " + count + debugLogContent());
        // In playback a smaller count is dropped, so 25 against a U of 30 is ignored.
        if (LiveCourseGlobalConfig.isPlayback() && count < LiveCourseGlobalConfig.LIVE_INFO.U) {
            // 回放时不接受小于u的数量
            return;
        }
        // 直接更新总的数据
        mGlobalHaixingNum = count;
        // Unlike the other paths, U is updated here outside playback too, and the initialised flag
        // is left unchanged.
        LiveCourseGlobalConfig.LIVE_INFO.U = mGlobalHaixingNum;
        MessageManager.getEventSubscribe().sendAsyncMessage(
                10005, new ValueEvent(mGlobalHaixingNum));
    }

}
