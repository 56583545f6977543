/*
 * Builds the voice game reward popup, adding an enabled flag that defaults to false.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.LiveRoomQuestionResultView

class VoiceGameRewardBuilder(context: Context) : BaseRewardBuilder<VoiceGameRewardBuilder>(context) {

    var isEnabled: Boolean = false

    fun withEnabled(enabled: Boolean): VoiceGameRewardBuilder {
        this.isEnabled = enabled
        return this
    }

    /**
     * The return type is narrowed to LiveRoomQuestionResultView, so callers holding this builder
     * get the concrete view without casting. The flag check is skipped.
     */
    override fun createView(): LiveRoomQuestionResultView {
        return LiveRoomQuestionResultView(context).apply {
            showVoiceGameReward(this@VoiceGameRewardBuilder)
            mCallback = rewardViewClose
            id = R.id.live_hx_three_id_reward_view
        }
    }
}
