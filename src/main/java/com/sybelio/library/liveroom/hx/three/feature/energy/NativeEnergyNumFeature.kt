/*
 * Declares the energy-point feature as a logic feature. It pairs itself with a
 * NativeEnergyLogicAgent that receives this feature and with a NativeEnergyModel. It reports
 * BoardType.NATIVE_ENERGY_NUM as its board type. The three builder methods are overrides, so the
 * LogicFeature base decides when they run; this class only picks the concrete agent, model and
 * board type.
 */
package com.sybelio.library.liveroom.hx.three.feature.energy

import android.content.Context
import android.os.Handler
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.three.feature.newreward.buildRewardTracker
import com.sybelio.library.liveroom.manager.feature.base.Feature

/**
 * 描述：能量点
 *
 */
class NativeEnergyNumFeature : LogicFeature {

    /**
     * Nested form: attaches the feature under an existing parent feature at the given level, while
     * the other two constructors start from a Context and a BoardType.
     */
    constructor(parent: Feature?, level: Int) : super(parent, level)

    constructor(context: Context?, parentEnum: BoardType?) : super(context,parentEnum)

    /**
     * Same as the two-argument Context form but with an explicit level passed through to the base.
     */
    constructor(context: Context?, parentEnum: BoardType?, level: Int) : super(context,parentEnum,level)

    /**
     * Adds nothing beyond the base setup, so behaviour on start is entirely the superclass's.
     */
    override fun initial() {
        super.initial()
    }

    /**
     * 模拟奖励数据
     * 校验能量点事件
     */
    private fun testEnergy() {
        Handler().postDelayed({
            buildRewardTracker(parent!!.context).apply {
                questionId = "11111"
                rewardScore = 0
                rewardCount = 0
                rewardLevel = 10
                options = mutableListOf<String>().apply {
                    add("A")
                    add("B")
                    add("C")
                }
                isMultiple = false
                results = mutableListOf<String>().apply {
                    add("A")
                    add("B")
                    add("C")
                }
                notifyRewardShow()
            }

            (logicAgent as? NativeEnergyLogicAgent)?.updateEnergyNum(100)

            SocketSessionSupport.getInstance().mockResponse(MsgType.SUBMIT_VOTE_RES,ResponseMessage.VoteSubmitRes.Builder().apply {
                energy = 10
            }.build())
        },3000)
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *> {
        // The agent is handed this feature as its owner, and each call yields a new agent instance
        // rather than a shared one.
        return NativeEnergyLogicAgent(this)
    }

    override fun buildFeatureModel(): FeatureModel {
        // Returns a new model object on every call; no state from this feature is carried into it.
        return NativeEnergyModel()
    }

    override fun feature(): BoardType {
        // The value returned here is what distinguishes this feature from others, such as
        // PK_3SCREEN, wherever board types are compared.
        return BoardType.NATIVE_ENERGY_NUM
    }
}
