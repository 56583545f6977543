package com.sybelio.library.liveroom.hx.common.exitroom

/**
 * An [ExitInterrupt] that may stop the user leaving the room, for example by showing a dialog
 * first.
 */
interface UserExitRoomInterrupt : ExitInterrupt {
    /** True when leaving was stopped. */
    fun interruptExitRoom(): Boolean

    /**
     * Blocking exit is defined as interruptExitRoom returning true, so implementers only override
     * that method.
     */
    override fun blocksExit(): Boolean = interruptExitRoom()
}
