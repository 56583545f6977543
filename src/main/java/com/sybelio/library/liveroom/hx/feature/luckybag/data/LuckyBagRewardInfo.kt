/*
 * Turns lucky bag socket messages into a display model holding at most one fixed reward and one
 * probability reward, each keeping its source message. createFromReward reads the reward
 * announcement and handles version-two lists and the older fixed/probability pair differently.
 * createFromRewardRes builds the settlement result and borrows the probability picture from a
 * previously built model. createFromRewardList reads a version-two list on its own.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.data

import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardType
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion

class LuckyBagRewardInfo{
    //固定奖励
    var fixed_reward: FixedRewardInfo? = null
    //概率奖励
    var probability_reward: ProbabilityRewardInfo? = null

    companion object {
        /**
         * 获取福袋奖励信息
         */
        fun createFromReward(version: LuckyBagVersion?, reward: LuckyBagReward?): LuckyBagRewardInfo {
            val rewardInfo = LuckyBagRewardInfo()
            // Any version other than VERSION_TWO, including null, takes the older min/max form
            // below.
            if (LuckyBagVersion.VERSION_TWO == version) {
                reward?.lucky_bag_reward_two?.run {
                    // Starfish-type entries become the fixed reward and all other types the
                    // probability reward; a later entry of the same kind replaces an earlier one,
                    // and the loop stops once both are set. With no starfish entry, fixed_reward
                    // stays null.
                    for (luckyBagRewardTwo in this) {
                        if (LuckyBagRewardType.REWARD_STARFISH == luckyBagRewardTwo.type) {
                            rewardInfo.fixed_reward = FixedRewardInfo().apply {
                                message = luckyBagRewardTwo
                                title = luckyBagRewardTwo.name ?: "金币"
                            }
                        } else {
                            rewardInfo.probability_reward = ProbabilityRewardInfo().apply {
                                title = luckyBagRewardTwo.name ?: "幸运奖"
                                picture = luckyBagRewardTwo.picture
                                message = luckyBagRewardTwo
                            }
                        }
                        if (rewardInfo.fixed_reward != null && rewardInfo.probability_reward != null) {
                            break
                        }
                    }
                }
            } else {
                rewardInfo.fixed_reward = FixedRewardInfo().apply {
                    // Shows the range as text: min 10 and max 50 give "(10~50)", and missing
                    // values give "(0~0)".
                    name = "(${reward?.fixed_reward?.min ?: 0}~${reward?.fixed_reward?.max ?: 0})"
                    message = reward?.fixed_reward
                    title = "金币"
                }
                // The probability reward is set only when the message carries one, unlike the
                // fixed reward, which is always created here.
                reward?.probability_reward?.run {
                    rewardInfo.probability_reward = ProbabilityRewardInfo().apply {
                        name = amount.toString()
                        title = "头像框"
                        picture = url
                        message = this@run
                    }
                }
            }
            return rewardInfo
        }

        /**
         * 生成结算界面中奖奖励信息
         */
        fun createFromRewardRes(rewardRes: LuckyBagRewardRes?, curRewardInfo :LuckyBagRewardInfo?): LuckyBagRewardInfo {
            val rewardInfo = LuckyBagRewardInfo()
            rewardInfo.fixed_reward = FixedRewardInfo().apply{
                // A null rewardRes or fixed_reward gives the text "null", since Kotlin's toString
                // on a null receiver returns that.
                name = rewardRes?.fixed_reward?.amount.toString()
                // picture carries pet_reward_count as text, or an empty string when rewardRes is
                // null.
                picture = rewardRes?.run { pet_reward_count.toString() } ?: ""
                message = rewardRes?.fixed_reward
                title = "金币"
            }
            rewardRes?.probability_reward?.run {
                rewardInfo.probability_reward = ProbabilityRewardInfo().apply {
                    name = amount.toString()
                    title = "头像框"
                    // The picture comes from curRewardInfo, not from rewardRes, so it is null when
                    // there is no earlier model or probability reward.
                    picture = curRewardInfo?.probability_reward?.picture
                    message = this@run
                }
            }
            return rewardInfo
        }

        /**
         * 更新结算列表红包信息
         */
        fun createFromRewardList(rewardList: List<LuckyBagRewardTwo>?): LuckyBagRewardInfo {
            val rewardInfo = LuckyBagRewardInfo()
            rewardList?.run {
                // Same selection and early stop as the version-two branch of createFromReward, but
                // names have no fallback and the fixed value comes from bussiness_val.
                for (reward in this) {
                    if (LuckyBagRewardType.REWARD_STARFISH == reward.type){
                        rewardInfo.fixed_reward = FixedRewardInfo().apply {
                            name = reward.bussiness_val
                            message = reward
                            title = reward.name
                        }
                    } else {
                        rewardInfo.probability_reward = ProbabilityRewardInfo().apply {
                            title = reward.name
                            picture = reward.picture
                            message = reward
                        }
                    }
                    if (rewardInfo.fixed_reward != null && rewardInfo.probability_reward != null) {
                        break
                    }
                }
            }
            return rewardInfo
        }
    }
}
