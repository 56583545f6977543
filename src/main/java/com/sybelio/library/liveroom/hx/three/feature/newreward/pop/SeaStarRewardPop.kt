package com.sybelio.library.liveroom.hx.three.feature.newreward.pop

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RewardEveryone
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

/**
 * The starfish pop of the three-screen room: a teacher's reward to this student, or the reward to
 * everyone, which the student collects (or which collects itself after a while). In the live room
 * collecting the reward to everyone reports it first; the stars fly once the report is answered.
 */
class SeaStarRewardPop(context: Context) : BaseSmallRewardPopView(context) {

    /** A teacher's reward to this student: the line "teacher gives to student" and the count. */
    fun showSeaStarReward(title: String, count: Int) {
        showAnim(RewardPopAnimConfig.TYPE_SEA_STAR)
        contentView.setText(title)
        contentView.setSeaStarReward(count)
        contentView.autoCollectBtn(0) { flyStarsAndClose(null) }
    }

    /** The reward to everyone: this student's share out of all the starfish given. */
    fun showRewardEveryone(rewardEveryone: RewardEveryone, count: Int, allCount: Int) {
        showAnim(RewardPopAnimConfig.TYPE_SEA_STAR_ALT)
        contentView.setText("全员奖励共${allCount}颗海星")
        contentView.setSeaStarReward(count)
        contentView.setCollectBtn { collectEveryone(rewardEveryone, count) }
    }

    private fun collectEveryone(rewardEveryone: RewardEveryone, count: Int) {
        if (!LiveCourseGlobalConfig.isLiving() || count <= 0) {
            flyStarsAndClose(rewardEveryone.reward_id)
            return
        }
        LiveSocketManager.rewardReport(rewardEveryone.teacher_id, count, rewardEveryone.reward_id, object : LiveSocketManager.SocketCallback {
            override fun onResponse(msgType: MsgType?, message: Message<*, *>?, envelope: MessageEnvelope?) {
                popHandler.post { flyStarsAndClose(rewardEveryone.reward_id) }
            }
        })
    }
}
