/*
 * Fans channel events out to registered adapter listeners, turning each channel callback into the
 * matching adapter callback and mostly dropping the channel or uid arguments the adapter method
 * does not take. Two maps are keyed by the listener's hashCode: one holds the listener, the other
 * a state flag where 1 means deliver and 0 means removed. Each dispatch walks the state map's
 * keys, skips any whose state is not 1, and calls the listener if it is still present. Add and
 * remove lock the dispatcher, but dispatch takes no lock, so a listener added or removed
 * mid-dispatch may or may not get that event.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import java.util.concurrent.ConcurrentHashMap

/**
 * 将通道事件分发给所有已注册（状态为 1）的处理器
 */
class RtcEventDispatcher : RtcChannelListener {
    protected var active = false
    /**
     * Keyed by hashCode, so two listeners with equal hash codes share one slot and the later
     * addHandler replaces the earlier one.
     */
    protected val handlers = ConcurrentHashMap<Int, RtcAdapterListener>()
    /**
     * Entries are never deleted here: removal writes 0, so keys of removed listeners stay and are
     * skipped during dispatch.
     */
    protected val handlerStates = ConcurrentHashMap<Int, Int>()

    fun addHandler(handler: RtcAdapterListener) {
        // The lock keeps the two map writes paired so another add or remove cannot interleave
        // between them.
        synchronized(this) {
            handlers[handler.hashCode()] = handler
            handlerStates[handler.hashCode()] = 1
        }
    }

    fun removeHandler(handler: RtcAdapterListener) {
        synchronized(this) {
            handlers.remove(handler.hashCode())
            // Writes 0 rather than removing the key; adding the same listener again sets it back
            // to 1.
            handlerStates[handler.hashCode()] = 0
        }
    }

    override fun onInitialed(isSuccessful: Boolean, first: Boolean) {
        // The concurrent map's iterator does not throw if handlers are added or removed meanwhile;
        // a key set to 0 is visited but filtered out, and the null-safe call covers a key whose
        // listener is already gone.
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                // The first flag is not forwarded.
                handlers[key]?.onInitialed(isSuccessful)
            }
        }
    }

    override fun onStartJoinChannel(channel: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                // The start of a join reaches adapters as onJoinChannel.
                handlers[key]?.onJoinChannel(channel, uid)
            }
        }
    }

    override fun onUserJoined(channel: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onUserJoined(uid)
            }
        }
    }

    override fun onLeaveChannel(channel: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onLeaveChannel(channel)
            }
        }
    }

    override fun onStartLeaveChannel(channel: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                // The start of leaving maps to onChannelLeaving, separate from the onLeaveChannel
                // forwarding above.
                handlers[key]?.onChannelLeaving(channel)
            }
        }
    }

    override fun onUserLeave(channelId: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onUserLeave(uid)
            }
        }
    }

    override fun onUserVideoMuted(channel: String, uid: String, mutedVideo: Boolean, active: Boolean) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                // The active passed on is this method's parameter, not the dispatcher's field.
                handlers[key]?.onUserVideoMuted(uid, mutedVideo, active)
            }
        }
    }

    override fun onUserAudioMuted(channel: String, uid: String, mutedAudio: Boolean, active: Boolean) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onUserAudioMuted(uid, mutedAudio, active)
            }
        }
    }

    override fun onError(channel: String, msg: String, errorCode: Int) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onError(msg, errorCode)
            }
        }
    }

    override fun onLocalVideoStateChanged(channel: String, uid: String, state: RtcLoadState) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onLocalVideoStateChanged(state)
            }
        }
    }

    override fun onLocalAudioStateChanged(channel: String, uid: String, state: RtcPlayState) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onLocalAudioStateChanged(state)
            }
        }
    }

    override fun onReJoinChannelSuccessful(channel: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                // A successful rejoin is delivered as onChannelJoined with channel and uid passed
                // through.
                handlers[key]?.onChannelJoined(channel, uid)
            }
        }
    }

    override fun onRenderLocalVideo(channel: String, uid: String, width: Int, height: Int) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onRenderLocalVideo(width, height)
            }
        }
    }

    override fun onRenderRemoteVideo(channel: String, uid: String, width: Int, height: Int) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                handlers[key]?.onRenderRemoteVideo(uid, width, height)
            }
        }
    }

    override fun onRemoteVideoPrepared(channel: String, uid: String) {
        val iterator = handlerStates.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (handlerStates[key] == 1) {
                // The channel event carries no size, so adapters receive 0 for width and height.
                handlers[key]?.onRemoteVideoPrepared(uid, 0, 0)
            }
        }
    }
}
