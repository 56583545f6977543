package com.sybelio.library.liveroom.hx.common.exitroom

/**
 * 退出直播间中断
 */
interface ExitInterrupt {
    /**
     * True when this interrupt stops leaving the live room (both exit logics read it so).
     */
    fun blocksExit(): Boolean
}
