/*
 * Holds the registered ExitInterrupt objects. Add, remove and both clear methods lock on this
 * instance, while getInterrupts returns a new copied list, so callers never hold the internal one.
 */
package com.sybelio.library.liveroom.hx.common.exitroom

class ExitInterruptManager {


    private val interrupts: ArrayList<ExitInterrupt> = arrayListOf()

    fun getInterrupts(): List<ExitInterrupt> {
        return interrupts.toList()
    }

    fun addInterrupt(interrupt: ExitInterrupt) {
        synchronized(this) {
            interrupts.add(interrupt)
        }
    }

    fun removeInterrupt(interrupt: ExitInterrupt) {
        synchronized(this) {
            interrupts.remove(interrupt)
        }
    }

    fun clearInterrupts() {
        synchronized(this) {
            interrupts.clear()
        }
    }

    fun clearAll() {
        synchronized(this) {
            interrupts.clear()
        }
    }
}
