/*
 * Builds a LuckyBagStatus snapshot either from a status response or from a publish broadcast.
 * createFromStatusRes compares the response with the model's previous status, keeps that status's
 * countdown and the model's join flag, and then resets the model through onShow. During playback
 * it uses those kept values to decide isJoined. Broadcasts produce status 1 without touching any
 * model.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.luckybag.data.LuckyBagRewardInfo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPublishBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagStatusRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion
import com.sybelio.library.liveroom.hx.socket.kodec.RuleDesc

public class LuckyBagStatus {
    var luckyBagId: String? = null
    var countdown: Int = 0
    var endCountdown: Int = 0
    var rule_desc: MutableList<RuleDesc>? = null
    var rewardInfo: LuckyBagRewardInfo? = null
    var status: Int = 0
    var lucky_bag_version: LuckyBagVersion? = null
    var isJoined: Boolean = false

    companion object {
        fun createFromStatusRes(res: LuckyBagStatusRes?, model: LuckyBagModel?): LuckyBagStatus {
            // Kotlin's nullable String equals treats two nulls as equal, so a missing previous
            // status and a response without an id still count as the same bag.
            var _isSameBag = model?.status?.luckyBagId.equals(res?.lucky_bag_id)
            var _countdown = model?.status?.countdown ?: 0
            var _joined = model?.joined ?: false
            // Must come after the three reads above, because onShow clears status and joined.
            model?.onShow()
            var m = LuckyBagStatus()
            m.lucky_bag_version = res?.lucky_bag_version ?: null
            // In playback, keep the locally known join state for the same bag unless the replay is before it
            if (LiveCourseGlobalConfig.isPlayback()) {
                // During playback a different bag skips every branch, so isJoined stays false and
                // res.is_join is ignored.
                if (_isSameBag) {
                    if ((res?.status ?: 0) == 2) {
                        m.isJoined = _joined
                    } else if ((res?.status ?: 0) == 1) {
                        // For example, with a previous countdown of 30, a response countdown of 20
                        // keeps the local join flag, while 40 takes is_join from the response.
                        if ((res?.countdown ?: 0) < _countdown) {
                            m.isJoined = _joined
                        } else {
                            m.isJoined = res?.is_join ?: false
                        }
                    } else {
                        m.isJoined = res?.is_join ?: false
                    }
                }
            } else {
                m.isJoined = res?.is_join ?: false
            }
            m.luckyBagId = res?.lucky_bag_id
            m.countdown = res?.countdown ?: 0
            m.endCountdown = res?.end_countdown ?: 0
            m.rule_desc = res?.rule_desc
            // A reward object is built even when the response carries no reward, and the version
            // is passed in so the reward can be read for that version.
            m.rewardInfo = LuckyBagRewardInfo.createFromReward(res?.lucky_bag_version, res?.lucky_bag_reward)
            m.status = res?.status ?: 0
            m.lucky_bag_version = res?.lucky_bag_version ?: null
            return m
        }

        /**
         * Unlike createFromStatusRes, leaves isJoined false and touches no model state.
         */
        fun createFromBroadcast(broadcast: LuckyBagPublishBroadcast?): LuckyBagStatus {
            var m = LuckyBagStatus()
            m.luckyBagId = broadcast?.lucky_bag_id
            m.countdown = broadcast?.countdown ?: 0
            m.endCountdown = broadcast?.end_countdown ?: 0
            m.rule_desc = broadcast?.rule_desc
            m.rewardInfo = LuckyBagRewardInfo.createFromReward(broadcast?.lucky_bag_version, broadcast?.lucky_bag_reward)
            // A broadcast is always treated as status 1, the same status that createFromStatusRes
            // compares by countdown.
            m.status = 1;
            m.lucky_bag_version = broadcast?.lucky_bag_version
            return m
        }
    }
}
