/*
 * Relays onSpeakersChanged to each SpeakerListener whose state is 1. It uses the same
 * hashCode-keyed listener and state maps as DispatchingRtcHandler, and it takes the same lock on
 * add and remove.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import java.util.concurrent.ConcurrentHashMap

class SpeakerDispatcher : SpeakerListener{

    protected val handlers = ConcurrentHashMap<Int,SpeakerListener>()
    protected val handlerStates = ConcurrentHashMap<Int, Int>()
    fun addHandler(handler: SpeakerListener) {
        synchronized(this) {
            handlers.put(handler.hashCode(), handler)
            handlerStates.put(handler.hashCode(), 1)
        }
    }

    /**
     * Returns the number of handlers still registered.
     */
    fun removeHandler(handler: SpeakerListener): Int {
        var num = 0
        synchronized(this) {
            handlers.remove(handler.hashCode())
            handlerStates.put(handler.hashCode(), 0)
            // Counts the state-1 keys under the lock after this removal. For example, three added
            // and one removed gives 2. Removing a listener that was never added only records a 0
            // entry and leaves the count unchanged.
            for (key in handlerStates.keys) {
                if (handlerStates.get(key) != 1) {
                    continue
                } else {
                    num++
                }
            }
        }
        return num
    }

    fun reset() {

    }

    override fun onSpeakersChanged(speakers: Array<out SpeakerInfo>, size: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onSpeakersChanged(speakers,size)
        }
    }
}
