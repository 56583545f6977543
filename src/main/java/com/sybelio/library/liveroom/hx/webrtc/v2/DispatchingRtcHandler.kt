package com.sybelio.library.liveroom.hx.webrtc.v2

import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import java.util.concurrent.ConcurrentHashMap

/**
 * Fans each RTC callback out to every registered listener whose state is 1; onReady and
 * onChannelOpened only call the interface defaults and are not forwarded.
 */
class DispatchingRtcHandler : RtcAdapterListener {
    override fun onReady() {
        super.onReady()
    }

    override fun onChannelOpened(channelId: String) {
        super.onChannelOpened(channelId)
    }

    override fun onChannelClosed(channelId: String) {
        // Iterating the ConcurrentHashMap keys never throws if a handler is added or removed
        // mid-dispatch; such a change may or may not be seen by this loop.
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            // A key whose state is still 1 can have lost its handler between the check and this
            // lookup, so the safe call skips it.
            handlers[key]?.onChannelClosed(channelId)
        }
    }

    /**
     * Keyed by hashCode, so two listeners with equal hash codes share one slot and the later add
     * replaces the earlier one.
     */
    protected val handlers = ConcurrentHashMap<Int, RtcAdapterListener>()
    /**
     * Removed handlers keep an entry with state 0, so this map only grows and the dispatch loops
     * skip those keys.
     */
    protected val handlerStates = ConcurrentHashMap<Int, Int>()

    //0 remove 1 add
    fun addHandler(handler: RtcAdapterListener) {
        // Locking keeps the two map writes together with respect to other add and remove calls;
        // dispatch does not take this lock.
        synchronized(this) {
            handlers[handler.hashCode()] = handler
            handlerStates[handler.hashCode()] = 1
        }
    }

    fun removeHandler(handler: RtcAdapterListener) {
        synchronized(this) {
            // Removal looks up by hashCode, so a different object with the same hash code removes
            // this entry too.
            handlers.remove(handler.hashCode())
            handlerStates[handler.hashCode()] = 0
        }
    }

    protected var isConnected = false

    override fun onUserLeave(channel: String, uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserLeave(channel, uid)
        }
    }

    override fun onRejoinSuccess(channel: String, uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRejoinSuccess(channel, uid)
        }
    }

    override fun onAudioMuted(muted: Boolean) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onAudioMuted(muted)
        }
    }

    override fun onUserMuteAudio(uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserMuteAudio(uid)
        }
    }

    override fun onUserOffline(uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserOffline(uid)
        }
    }

    override fun onUserJoined(uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserJoined(uid)
        }
    }

    override fun onRemoteFrameDecoded(uid: String, width: Int, height: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRemoteFrameDecoded(uid, width, height)
        }
    }

    override fun onFirstRemoteFrame(uid: String, width: Int, height: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onFirstRemoteFrame(uid, width, height)
        }
    }

    override fun onNetworkQuality(quality: Int, delay: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onNetworkQuality(quality, delay)
        }
    }

    override fun onRemoteMuted(uid: String, audio: Boolean, video: Boolean) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRemoteMuted(uid, audio, video)
        }
    }

    override fun onRemoteUnmuted(uid: String, audio: Boolean, video: Boolean) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRemoteUnmuted(uid, audio, video)
        }
    }

    override fun onJoinSuccess(channel: String, uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onJoinSuccess(channel, uid)
        }
    }
    override fun onError(msg: String, code: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onError(msg, code)
        }
    }
    override fun onPlayStateChanged(state: RtcPlayState) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onPlayStateChanged(state)
        }
    }
    override fun onLoadStateChanged(state: RtcLoadState) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onLoadStateChanged(state)
        }
    }
}
