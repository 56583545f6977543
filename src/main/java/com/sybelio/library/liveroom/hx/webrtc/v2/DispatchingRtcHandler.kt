/*
 * Forwards every RtcAdapterListener callback it receives to the listeners registered through
 * addHandler, so one adapter listener can serve many. Listeners are keyed by their hashCode in two
 * concurrent maps. handlers holds the listener objects, and handlerStates holds 1 for added or 0
 * for removed. Each callback walks the keys of handlerStates, skips any key whose state is not 1,
 * and calls the same method with the same arguments on the matching listener. Registration changes
 * are synchronized on the dispatcher, while dispatch takes no lock and relies on the maps' weakly
 * consistent iteration.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import java.util.concurrent.ConcurrentHashMap

/**
 * Fans each RTC callback out to every registered listener whose state is 1.
 */
class DispatchingRtcHandler : RtcAdapterListener {
    override fun onAgoraInit() {
        // Iteration follows ConcurrentHashMap key order, not registration order. Keys of removed
        // listeners are still visited and dropped by the state check. The ?. call lets a key with
        // no listener entry pass silently. An exception thrown by one listener propagates and
        // stops delivery to the rest.
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onAgoraInit()
        }
    }

    override fun onChannelLeaving(channelId: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onChannelLeaving(channelId)
        }
    }

    override fun onLeaveChannel(channelId: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onLeaveChannel(channelId)
        }
    }

    /**
     * Keyed by hashCode. Adding the same object twice overwrites its entry instead of duplicating
     * it, so it is notified once per callback.
     */
    protected val handlers = ConcurrentHashMap<Int, RtcAdapterListener>()
    /**
     * Set to 0 on removal rather than deleted, so removed keys remain here and are skipped at
     * dispatch. A later addHandler flips them back to 1.
     */
    protected val handlerStates = ConcurrentHashMap<Int, Int>()

    //0 remove 1 add
    fun addHandler(handler: RtcAdapterListener) {
        // Holding the dispatcher lock keeps the two writes paired against a concurrent
        // removeHandler, so the maps do not end up with a listener marked 0.
        synchronized(this) {
            handlers[handler.hashCode()] = handler
            handlerStates[handler.hashCode()] = 1
        }
    }

    fun removeHandler(handler: RtcAdapterListener) {
        synchronized(this) {
            // The listener is dropped before its state becomes 0. A dispatch running at the same
            // time therefore either sees state 0 or finds no listener, and skips the key in both
            // cases.
            handlers.remove(handler.hashCode())
            handlerStates[handler.hashCode()] = 0
        }
    }

    protected var isConnected = false

    override fun onJoinChannel(channel: String, uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onJoinChannel(channel, uid)
        }
    }

    override fun onChannelJoined(channel: String, uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onChannelJoined(channel, uid)
        }
    }

    override fun onInitialed(initialed: Boolean) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onInitialed(initialed)
        }
    }

    override fun onRemoteAudioPrepared(uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRemoteAudioPrepared(uid)
        }
    }

    override fun onUserLeave(uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserLeave(uid)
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

    override fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRemoteVideoPrepared(uid, width, height)
        }
    }

    override fun onRenderRemoteVideo(uid: String, width: Int, height: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRenderRemoteVideo(uid, width, height)
        }
    }

    override fun onRenderLocalVideo(width: Int, height: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onRenderLocalVideo(width, height)
        }
    }

    override fun onUserAudioMuted(uid: String, muted: Boolean, localReason: Boolean) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserAudioMuted(uid, muted, localReason)
        }
    }

    override fun onUserVideoMuted(uid: String, muted: Boolean, localReason: Boolean) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onUserVideoMuted(uid, muted, localReason)
        }
    }

    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onJoinChannelSuccessful(channel, uid)
        }
    }
    /**
     * Same fan-out: msg and code reach each state-1 listener unchanged.
     */
    override fun onError(msg: String, code: Int) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onError(msg, code)
        }
    }
    override fun onLocalAudioStateChanged(state: RtcPlayState) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onLocalAudioStateChanged(state)
        }
    }
    override fun onLocalVideoStateChanged(state: RtcLoadState) {
        for (key in handlerStates.keys) {
            if (handlerStates[key] != 1) {
                continue
            }
            handlers[key]?.onLocalVideoStateChanged(state)
        }
    }
}
