/*
 * Keeps one RtcVideoModel per RtcVideoData key and forwards channel events to the matching model.
 * getVideoModel creates models or returns the existing one, and the release methods destroy them
 * and drop them from the map. Channel callbacks find a model by a key built as "-<uid>" and change
 * its view, size, user state or stream state. Callbacks with no match do nothing. Several
 * callbacks only call super. The map is changed under synchronized(this), and key snapshots are
 * taken under the same lock before models are reset or destroyed.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4.model

import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcStreamState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcUserState
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcChannelListener
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcVideoData

import java.util.LinkedHashMap

class RtcVideoModelHelper : RtcChannelListener {
    /**
     * Insertion-ordered map from RtcVideoData.key() to its model. Entries are added only by
     * getVideoModel and removed only by releaseModel and releaseAllModels.
     */
    private val videoModels = LinkedHashMap<String, RtcVideoModel>()
    
    override fun onInitialed(success: Boolean, isRtt: Boolean) {
        super.onInitialed(success, isRtt)

    }

    override fun onInitRtc(success: Boolean) {
        super.onInitRtc(success)

    }

    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        super.onJoinChannelSuccessful(channel, uid)

    }

    override fun onReJoinChannelSuccessful(channel: String, uid: String) {
        super.onReJoinChannelSuccessful(channel, uid)

    }

    override fun onLeaveChannel(channel: String, uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onLeaveChannel: $channel")
        // Copies the keys under the lock so the loop below does not walk the live key set. Each
        // model is reset but stays in the map, so getVideoModel returns the same instance
        // afterwards.
        val allKey = mutableListOf<String>()
        synchronized(this) {
            allKey.addAll(videoModels.keys)
        }
        allKey.forEach {
            val videoModel = videoModels[it]
            videoModel?.reset()
        }
    }

    override fun onError(channelId: String, msg: String, code: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onError: $code")

    }

    override fun onRemoteVideoPrepared(channelId: String, uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onRemoteVideoPrepared: $uid")
        findModel(uid, "")?.resumeView()
    }

    /**
     * Builds the lookup key as "$channel-$key". Every caller here passes "" for channel, so uid
     * "42" gives "-42", and a null uid would give "-null". It returns null when no entry matches,
     * and callers use ?. so unknown users are ignored.
     */
    private fun findModel(key: String?, channel: String?): RtcVideoModel? {
        val modelKey = "$channel-$key"
        return videoModels[modelKey]
    }

    override fun onUserJoined(channel: String, uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onUserJoined:  $channel $uid ")
        findModel(uid, "")?.userState = RtcUserState.ONLINE
    }

    override fun onUserLeave(channel: String, uid: String) {
        RtcLog.logDebug("RtcVideoModelHelper onUserLeave: $channel $uid")
        findModel(uid, "")?.userState = RtcUserState.OFFLINE
    }

    override fun onStartJoinChannel(channel: String, uid: String) {
        super.onStartJoinChannel(channel, uid)

    }

    override fun onStartLeaveChannel(channel: String, uid: String) {
        super.onStartLeaveChannel(channel, uid)

    }

    override fun onRenderLocalVideo(channelId: String, uid: String, width: Int, height: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onRenderLocalVideo: $width $height")
        // resumeView runs before the size is applied. findModel is called once for each step.
        findModel(uid, "")?.resumeView()
        findModel(uid, "")?.onVideoSize(width, height)
    }

    override fun onRenderRemoteVideo(channelId: String, uid: String, width: Int, height: Int) {
        RtcLog.logDebug("RtcVideoModelHelper onRenderRemoteVideo: $uid $width $height")
        findModel(uid, "")?.onVideoSize(width, height)
    }

    override fun onLocalAudioStateChanged(channel: String, uid: String, state: RtcPlayState) {
        super.onLocalAudioStateChanged(channel, uid, state)

    }

    override fun onLocalVideoStateChanged(channel: String, uid: String, state: RtcLoadState) {
        super.onLocalVideoStateChanged(channel, uid, state)


    }

    override fun onUserVideoMuted(channelId: String, uid: String, muted: Boolean, isRtt: Boolean) {
        RtcLog.logDebug("RtcVideoModelHelper onUserVideoMuted: $uid $muted")
        // The muted flag maps straight to MUTE or STREAMING. channelId and isRtt are not used in
        // the lookup.
        if (muted) {
            findModel(uid, "")?.remoteVideoState = RtcStreamState.MUTE
        } else {
            findModel(uid, "")?.remoteVideoState = RtcStreamState.STREAMING
        }
    }

    override fun onUserAudioMuted(channelId: String, uid: String, muted: Boolean, isRtt: Boolean) {
        RtcLog.logDebug("RtcVideoModelHelper onUserAudioMuted: $uid $muted")
        if (muted) {
            findModel(uid, "")?.audioState = RtcStreamState.MUTE
        } else {
            findModel(uid, "")?.audioState = RtcStreamState.STREAMING
        }
    }


    /**
     * Snapshots the keys under the lock and calls onDestroy on each model without holding it. Only
     * then is the map cleared, so the next getVideoModel call builds a new model for any key.
     */
    fun releaseAllModels() {
        val allKeys = mutableListOf<String>()
        synchronized(this) {
            allKeys.addAll(videoModels.keys)
        }
        allKeys.forEach {
            val videoModel = videoModels[it]
            videoModel?.onDestroy()
        }
        synchronized(this) {
            videoModels.clear()
        }
    }


    fun releaseModel(data: RtcVideoData?) {
        if (data == null) {
            return
        }
        val key = data.key()
        // Looked up outside the lock; onDestroy() runs before removal, and an absent key only
        // removes nothing.
        val videoModel = videoModels[key]
        // onDestroy is called before the entry is removed. A key with no model skips the destroy,
        // and the remove then does nothing.
        videoModel?.onDestroy()
        synchronized(this) {
            videoModels.remove(key)
        }
    }

    /**
     * Returns the model for data.key(), creating and storing one if none exists. The check and the
     * insert share one lock, so callers with the same key get the same instance. Null data returns
     * null and creates nothing.
     */
    fun getVideoModel(data: RtcVideoData?): RtcVideoModel? {
        if (data == null) {
            return null
        }
        val key = data.key()
        var videoModel: RtcVideoModel? = null
        synchronized(this) {
            if (videoModels.containsKey(key)) {
                videoModel = videoModels[key]!!
                RtcLog.logDebug("getVideoModel key = $key model = $videoModel")
            } else {
                videoModel = RtcVideoModel(data)
                videoModels[key] = videoModel!!
                RtcLog.logDebug("getVideoModel key = $key model = $videoModel")
            }
        }
        return videoModel

    }

}
