/*
 * Keeps one RtcVideoModel per user id and updates it from RTC adapter callbacks. The join, leave
 * and audio/video mute callbacks find a model through loadVideoModel, which creates and registers
 * one if the uid is unknown. They then set its userState, audioState or videoState. Callers get or
 * create models by bundle key through getVideoModel. They drop models with removeVideoModel or
 * releaseAllModels, which call onDestroy before removing map entries. Inserts, removals and key
 * snapshots run under synchronized(this) on the helper, shared by all these paths.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.model

import com.sybelio.library.liveroom.entity.StringBundle
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcStreamState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcUserState
import java.util.ArrayList
import java.util.LinkedHashMap

class RtcVideoModelHelper : RtcAdapterListener {

    /**
     * 数据对象列表，以 uid 为 key
     */
    private val models: MutableMap<String, RtcVideoModel> = LinkedHashMap()

    /**
     * 加载当前播放控制对象，不存在时新建
     */
    private fun loadVideoModel(uid: String?): RtcVideoModel? {
        // A null uid yields null, so the callers' ?. calls skip the state update.
        if (uid == null) {
            return null
        }
        val key = uid
        // The bundle for a new model uses the uid in both positions, while the map key is the raw
        // uid string; an entry made by getVideoModel is shared only when its bundle.key.toString()
        // equals that uid.
        val rtcItemInfo = StringBundle.ofIdValue(uid, uid)
        // The lookup and the insert share one lock with getVideoModel, so concurrent calls for the
        // same key create a single model.
        synchronized(this) {
            return if (models.containsKey(key)) {
                models[key]!!.apply {
                    RtcLog.logDebug("loadVideoModel key = $key model = $this")
                }
            } else {
                // Reaching this branch means a callback came for a uid not yet registered; a model
                // is still created so its state is kept.
                RtcLog.logDebug("\u51fa\u73b0\u672a\u521d\u59cb\u5316\u7684\u7528\u6237\u6570\u636e\uff0c\u8bf7\u68c0\u67e5\u903b\u8f91\u662f\u5426\u4e25\u8c28~~ key = $key")
                RtcVideoModel(rtcItemInfo).apply {
                    models[key] = this
                    RtcLog.logDebug("loadVideoModel key = $key model = $this")
                }
            }
        }
    }


    /**
     * Delegates to the interface default; this helper keeps nothing for reset, join-start, leaving
     * or play/load state changes.
     */
    override fun onReset() {
        super.onReset()
    }

    override fun onJoinChannel(channel: String, uid: String) {
        super.onJoinChannel(channel, uid)
    }

    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onJoinChannelSuccessful: $channel")
    }

    override fun onChannelLeaving(channelId: String) {
        super.onChannelLeaving(channelId)
    }


    override fun onLeaveChannel(channelId: String) {
        RtcLog.logDebug("RtcVideoModelHelper onLeaveChannel: $channelId")
        // Keys are copied under the lock and iterated outside it, so resetState runs without
        // holding the lock.
        val list: MutableList<String> = ArrayList<String>()
        synchronized(this) {
            list.addAll(models.keys)
        }
        for (key in list) {
            // Entries are reset but kept, so a rejoin reuses the same model objects; a key gone
            // since the snapshot gives null and is skipped.
            models[key].apply {
                this?.resetState()
            }
        }
    }

    override fun onStateChanged(state: RtcPlayState) {
        super.onStateChanged(state)
    }


    fun removeVideoModel(bundle: StringBundle?) {
        if (bundle == null) {
            return
        }
        // The key is derived the same way as in getVideoModel; an unknown key makes both steps
        // no-ops.
        val key = bundle.key.toString()
        models[key].apply {
            this?.onDestroy()
        }
        synchronized(this) {
            models.remove(key)
        }
    }


    override fun onUserLeave(uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onUserLeave: $uid")
        // An unknown uid still gets a model, created and marked OFFLINE.
        val model = loadVideoModel(uid)
        model?.userState = RtcUserState.OFFLINE
    }

    override fun onStateChanged(state: RtcLoadState) {
        super.onStateChanged(state)
    }

    fun getVideoModelForCourse(info: CourseStudentInfo?): RtcVideoModel? {
        return getVideoModel(info?.toUserIdentity())
    }

    /**
     * The first call for a key stores the given bundle in the new model; later calls return that
     * model even if a different bundle with the same key is passed. A null bundle returns null.
     */
    fun getVideoModel(bundle: StringBundle?): RtcVideoModel? {
        if (bundle != null) {
            val key = bundle.key.toString()
            synchronized(this) {
                return if (models.containsKey(key)) {
                    models[key]!!.apply {
                        RtcLog.logDebug("getVideoModel key = $key model = $this")
                    }
                } else {
                    RtcVideoModel(bundle).apply {
                        models[key] = this
                        RtcLog.logDebug("getVideoModel key = $key model = $this")
                    }
                }
            }
        }
        return null
    }

    /**
     * Snapshots keys, destroys each model, then empties the map.
     */
    fun releaseAllModels() {
        val list: MutableList<String> = ArrayList<String>()
        synchronized(this) {
            list.addAll(models.keys)
        }
        for (key in list) {
            models[key].apply {
                this?.onDestroy()
            }
        }
        synchronized(this) {
            models.clear()
        }
    }

    override fun onInitialed(initialed: Boolean) {
        RtcLog.logDebug("RtcVideoModelHelper onInitialed: $initialed")
    }

    override fun onRemoteAudioPrepared(uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onRemoteAudioPrepared: $uid")
    }

    override fun onChannelJoined(channel: String, uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onJoinChannelSuccessful: $channel")
    }

    override fun onRenderRemoteVideo(uid: String, width: Int, height: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onRenderRemoteVideo: $uid $width $height")
    }

    override fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onRemoteVideoPrepared: $uid")
    }

    override fun onUserAudioMuted(uid: String, muted: Boolean, flag: Boolean) {
        RtcLog.logDebug("RtcVideoModelHelper onUserAudioMuted: $uid $muted")
        // muted=true sets MUTE, false sets STREAMING; the flag argument is not used.
        if (muted) {
            loadVideoModel(uid)?.apply {
                audioState = RtcStreamState.MUTE
            }
        } else {
            loadVideoModel(uid)?.apply {
                audioState = RtcStreamState.STREAMING
            }
        }
    }

    override fun onRenderLocalVideo(width: Int, height: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onRenderLocalVideo: $width $height")
    }

    override fun onUserVideoMuted(uid: String, muted: Boolean, flag: Boolean) {
        RtcLog.logDebug("RtcVideoModelHelper onUserVideoMuted: $uid $muted")
        // Same mapping as audio: muted=true sets MUTE, false sets STREAMING, flag unused.
        if (muted) {
            loadVideoModel(uid)?.apply {
                videoState = RtcStreamState.MUTE
            }
        } else {
            loadVideoModel(uid)?.apply {
                videoState = RtcStreamState.STREAMING
            }
        }
    }


    override fun onUserJoined(uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onUserJoined: $uid")
        // An unknown uid gets a model created and marked ONLINE.
        val model = loadVideoModel(uid)
        model?.userState = RtcUserState.ONLINE
    }

    override fun onError(msg: String, code: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onError: $code")
    }
}
