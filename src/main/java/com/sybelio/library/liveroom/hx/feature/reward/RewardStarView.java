package com.sybelio.library.liveroom.hx.feature.reward;

import android.content.Context;

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;

/**
 * Base of the star (coin) reward boards that a reward feature builds: the board shows a reward,
 * counts it down and reports it through the callback.
 */
public abstract class RewardStarView extends BaseObserverView {

    public RewardStarView(Context context) {
        super(context);
    }

    /**
     * Each overload shows a board. This one takes a classmate count and text, the next also takes
     * a pet reward count, and the last takes the whole reward message and no callback.
     */
    public abstract void showClassmateContent(int classmateCount, String text, RewardCallback callback);

    public abstract void showClassmateContent(int classMateNum, int petRewardCount, String text, RewardCallback callback);

    public abstract void showClassmateContent(ResponseMessage.Come2ClassReward bean, String text);
}
