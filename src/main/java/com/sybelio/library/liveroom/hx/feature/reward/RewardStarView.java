package com.sybelio.library.liveroom.hx.feature.reward;

import android.content.Context;

import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

/**
 * Base of the star (coin) reward boards that a reward feature builds: the board shows a reward,
 * counts it down and reports it through the callback.
 */
public abstract class RewardStarView extends CourseRelativeLayout {

    /**
     * Set once the board is released; its asynchronous callbacks check it before they start
     * anything.
     */
    protected boolean isDetached;

    public RewardStarView(Context context) {
        super(context);
    }

    /**
     * Lays the board out again for the room's current layout.
     */
    public void updateViewLayout() {
    }

    /**
     * Stops the board's animations and timers.
     */
    public void releaseView() {
        isDetached = true;
    }

    public abstract void showClassmateContent(int classmateCount, String text, RewardCallback callback);

    public abstract void showClassmateContent(int classMateNum, int petRewardCount, String text, RewardCallback callback);
}
