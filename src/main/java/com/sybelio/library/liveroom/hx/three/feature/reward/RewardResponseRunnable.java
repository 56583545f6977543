/*
 * Runs on the feature's handler thread once a reward report is answered. It adds the pet bonus
 * from live info to the reported count, then updates the star counter and plays the fly animation
 * with the total.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig;

class RewardResponseRunnable implements Runnable {
    final RewardRequestCallback requestCallback;
    final Integer count;

    RewardResponseRunnable(RewardRequestCallback requestCallback, Integer count) {
        this.requestCallback = requestCallback;
        this.count = count;
    }

    @Override
    public void run() {
        PetInfoConfig petInfoConfig = LiveCourseGlobalConfig.LIVE_INFO.getPetInfoConfig();//宠物信息
        int totalCount = count;
        if (petInfoConfig != null) {
            // Example: a count of 5 and pet_reward_all of 2 give 7. That is sent as the new count,
            // and the animation draws 7 stars (at most 8).
            totalCount += CourseToolSupport.changeIntegerToInt(petInfoConfig.pet_reward_all);
        }
        requestCallback.feature.notifyHaixingNumChange(totalCount);

        requestCallback.feature.showFlyStarAnim(requestCallback.rewardType, totalCount);
    }
}
