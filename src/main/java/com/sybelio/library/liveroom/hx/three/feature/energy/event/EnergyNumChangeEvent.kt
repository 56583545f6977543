package com.sybelio.library.liveroom.hx.three.feature.energy.event

/**
 * 描述：能量点数变更事件
 */
data class EnergyNumChangeEvent(
        @JvmField val count: Int
)
