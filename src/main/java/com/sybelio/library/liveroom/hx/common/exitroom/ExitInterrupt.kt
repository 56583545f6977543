package com.sybelio.library.liveroom.hx.common.exitroom

/**
 * 退出直播间中断
 */
interface ExitInterrupt {
    /**
     * Returns whether this interrupt lets leaving the live room go ahead.
     */
    fun canExit(): Boolean
}
