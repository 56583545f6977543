/*
 * Fans out raw RTC frame and packet callbacks to any number of registered listeners, while itself
 * acting as a single listener. Handlers are stored by hashCode in one map, with a per-key enabled
 * flag in a second map. Each dispatch walks the flag map and forwards the call unchanged to
 * handlers whose flag is 1.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import java.util.concurrent.ConcurrentHashMap

class RtcEventDispatcher : RtcDataListener {
    private val handlers: ConcurrentHashMap<Int, RtcDataListener> = ConcurrentHashMap()
    private val handlerEnabled: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()

    fun addHandler(handler: RtcDataListener) {
        // The lock keeps the two map writes together against other add and remove calls only;
        // dispatch takes no lock, so it may see one map updated before the other.
        synchronized(this) {
            // Keyed by hashCode, so adding the same handler twice keeps one entry, and two
            // distinct handlers with equal hash codes replace each other.
            handlers[handler.hashCode()] = handler
            handlerEnabled[handler.hashCode()] = 1
        }
    }

    fun removeHandler(handler: RtcDataListener) {
        synchronized(this) {
            handlers.remove(handler.hashCode())
            // The key stays in the flag map with value 0 instead of being deleted, and a later add
            // with the same hash sets it back to 1.
            handlerEnabled[handler.hashCode()] = 0
        }
    }

    override fun onFrame(
        data: ByteArray?,
        offset: Int,
        size: Int,
        ts: Int,
        channelId: Int,
        type: Int,
        width: Int,
        height: Int,
        rotation: Int
    ) {
        // ConcurrentHashMap key iteration is weakly consistent, so a handler added or removed
        // mid-dispatch may or may not get this frame, and no ConcurrentModificationException is
        // thrown.
        for (key in handlerEnabled.keys) {
            if (handlerEnabled[key] == 1) {
                // The safe call skips a key whose flag still reads 1 after its handler was already
                // removed.
                handlers[key]?.onFrame(data, offset, size, ts, channelId, type, width, height, rotation)
            }
        }
    }

    override fun onFrameWithType(
        type: Int,
        data: ByteArray?,
        offset: Int,
        size: Int,
        ts: Int,
        channelId: Int,
        channelType: Int,
        width: Int,
        height: Int,
        rotation: Int
    ) {
        for (key in handlerEnabled.keys) {
            if (handlerEnabled[key] == 1) {
                handlers[key]?.onFrameWithType(
                    type,
                    data,
                    offset,
                    size,
                    ts,
                    channelId,
                    channelType,
                    width,
                    height,
                    rotation
                )
            }
        }
    }

    override fun onPacket(
        data: ByteArray?,
        offset: Int,
        size: Int,
        ts: Int,
        seqnumber: Int,
        channelId: Int,
        type: Int
    ) {
        // Same enabled-flag walk as onFrame; every handler receives the same data array reference
        // with its offset and size.
        for (key in handlerEnabled.keys) {
            if (handlerEnabled[key] == 1) {
                handlers[key]?.onPacket(data, offset, size, ts, seqnumber, channelId, type)
            }
        }
    }

    override fun onPacketWithType(
        type: Int,
        data: ByteArray?,
        offset: Int,
        size: Int,
        ts: Int,
        seqnumber: Int,
        channelId: Int,
        channelType: Int
    ) {
        for (key in handlerEnabled.keys) {
            if (handlerEnabled[key] == 1) {
                handlers[key]?.onPacketWithType(
                    type,
                    data,
                    offset,
                    size,
                    ts,
                    seqnumber,
                    channelId,
                    channelType
                )
            }
        }
    }
}
