/*
 * Class holding two empty MessageNotify marker interfaces used for the reward view.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import com.sybelio.library.liveroom.kvo.message.MessageNotify

class RewardObserver {


    /**显示奖励界面*/
    interface NotifyRewardViewShow: MessageNotify

    /**隐藏奖励界面*/
    interface NotifyRewardViewDismiss : MessageNotify
}
