/*
 * Callback with one no-argument method, onReward, for reacting to a reward event.
 */
package com.sybelio.library.liveroom.hx.feature.reward;

public interface RewardCallback {
    void onReward();
}
