/*
 * Keeps one participant's render view plus its audio, video and user states, and forwards mute
 * requests to the engine from RtcFactory. The view is made lazily on the first bind and reused.
 * Each container setter re-parents it, preferring the remote container over the local one. The
 * state setters only log and store the value.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4.model

import android.view.ViewGroup
import android.widget.FrameLayout
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcStreamState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcUserState
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcFactory
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcVideoData
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcVideoView

/**
 * @FileName: RtcVideoModel.kt
 */
class RtcVideoModel(private val rtcVideoData: RtcVideoData) {

    var renderView: RtcVideoView? = null
    private fun ensureView() {
        if (renderView == null) {
            // Built with the activity from the global config, so binding needs that activity to be
            // available.
            renderView = RtcVideoView(LiveCourseGlobalConfig.getActivcity(), rtcVideoData)
        }
    }

    // 远端容器优先，否则挂到本地容器
    private fun attachView() {
        val view = renderView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        val remote = remoteContainer
        if (remote != null) {
            // -1 is MATCH_PARENT, so the view fills the container in both dimensions.
            remote.addView(view, FrameLayout.LayoutParams(-1, -1))
            return
        }
        localContainer?.addView(view, FrameLayout.LayoutParams(-1, -1))
    }



    private var localContainer: ViewGroup? = null
        set(value) {
            field = value
            attachView()
        }

    private var remoteContainer: ViewGroup? = null
        set(value) {
            field = value
            attachView()
        }



    fun bindLocal(group: ViewGroup?) {
        ensureView()
        // Goes through the setter, which runs attachView at once.
        localContainer = group
    }


    fun bindRemote(group: ViewGroup?) {
        ensureView()
        remoteContainer = group
    }



    /**
     * Clearing remote first briefly moves the view into the local container; clearing local then
     * leaves it detached with no parent.
     */
    fun unbind() {
        bindRemote(null)
        bindLocal(null)
    }

    /**
     * Only the remote container is cleared, so the view falls back to the local container if one
     * is set.
     */
    fun clearLocalContainer() {
        bindRemote(null)
    }

    var audioState: RtcStreamState = RtcStreamState.MUTE
        set(value) {
            RtcLog.logDebug("RtcVideoModel audioState: " + value + " userid:" + rtcVideoData.userId)
            field = value
        }

    var remoteVideoState: RtcStreamState = RtcStreamState.MUTE
        set(value) {
            RtcLog.logDebug("RtcVideoModel videoState: " + value + " userid:" + rtcVideoData.userId)
            field = value
        }

    var localVideoState: RtcStreamState = RtcStreamState.MUTE
        set(value) {
            RtcLog.logDebug("RtcVideoModel videoState: " + value + " userid:" + rtcVideoData.userId)
            field = value
        }

    var userState: RtcUserState = RtcUserState.OFFLINE
        set(value) {
            RtcLog.logDebug("RtcVideoModel userState: " + value + " userid:" + rtcVideoData.userId)
            field = value
        }


    /**
     * localVideoState is not touched here.
     */
    fun reset() {
        audioState = RtcStreamState.MUTE
        remoteVideoState = RtcStreamState.MUTE
        userState = RtcUserState.OFFLINE
    }

    fun muteAudio() {
        // Does nothing when the factory has no engine.
        RtcFactory.getEngine()?.muteAudioStream(rtcVideoData.channelId, rtcVideoData.userId, true)
    }

    fun unmuteAudio() {
        RtcFactory.getEngine()?.muteAudioStream(rtcVideoData.channelId, rtcVideoData.userId, false)
    }


    fun muteVideo() {
        RtcFactory.getEngine()?.muteVideoStream(rtcVideoData.channelId, rtcVideoData.userId, true)
    }

    fun unmuteVideo() {
        RtcFactory.getEngine()?.muteVideoStream(rtcVideoData.channelId, rtcVideoData.userId, false)
    }


    fun pauseView() {
        renderView?.hide()
    }

    fun resumeView() {
        renderView?.prepare()
    }

    fun onDestroy() {
    }

    /**
     * Any size report makes the view visible.
     */
    fun onVideoSize(width: Int, height: Int) {
        renderView?.show()
    }

}
