/*
 * Maps the generic RTC adapter calls onto the Agora engine held by AgoraWorkerManager, and splits
 * each request into a local or a remote stream path. An item counts as local when its parsed id
 * equals the engine config timestamp; every other id is treated as a remote uid. Local changes go
 * through the private helpers, which call enableLocalAudio or enableLocalVideo and move
 * micPhoneState or cameraState only when the engine returns ERR_OK. Remote changes mute the remote
 * uid or bind it to a view directly. When the inherited handler is set, helper work is posted to
 * it rather than run inline.
 */
package com.sybelio.library.liveroom.hx.webrtc.agora

import android.view.SurfaceView
import android.view.View
import com.sybelio.library.liveroom.entity.RtcItemInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.BaseRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.MediaProcessor
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import io.agora.rtc.Constants
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoCanvas.RENDER_MODE_HIDDEN

/**
 * @title 声网抽象工具
 */
@Deprecated("准备废弃")
abstract class AgoraVideoWorker(rtcConfig: RtcConfig) : BaseRtcAdapter(rtcConfig) {

    @Deprecated("准备废弃")
    private fun disableLocalAudio() {
        // The engine is looked up on every call; if the manager or its engine is absent, the whole
        // block is skipped and the state stays as it was.
        AgoraWorkerManager.getInstance()?.rtcEngine?.let { rtcEngine ->
            val enableLocalAudioRes: Int? =
                rtcEngine.enableLocalAudio(false)
            // The state becomes NONE only after a successful disable, so a failed call leaves the
            // previous state visible to the adapter.
            if (Constants.ERR_OK == enableLocalAudioRes) {
                if (RtcPlayState.NONE != micPhoneState) {
                    micPhoneState = RtcPlayState.NONE
                }
            }
        }
        // Muting the published audio stream runs whether or not the disable above succeeded.
        AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalAudioStream(true)
    }
    @Deprecated("准备废弃")
    private fun disableLocalVideo() {
        AgoraWorkerManager.getInstance()?.rtcEngine?.let { rtcEngine ->
            val enableLocalVideoRes: Int? =
                rtcEngine.enableLocalVideo(false)
            if (Constants.ERR_OK == enableLocalVideoRes) {
                if (RtcLoadState.NONE != cameraState) {
                    cameraState = RtcLoadState.NONE
                }
            }
        }

    }
    @Deprecated("准备废弃")
    private fun enableLocalAudio() {
        AgoraWorkerManager.getInstance()?.rtcEngine?.let { rtcEngine ->
            val enableLocalAudioRes: Int? =
                rtcEngine.enableLocalAudio(true)
            if (Constants.ERR_OK == enableLocalAudioRes) {
                // Only states other than RUNNING and LOADING move to LOADING, so a stream that is
                // already running is not pushed back to loading.
                if (RtcPlayState.RUNNING != micPhoneState && RtcPlayState.LOADING != micPhoneState) {
                    micPhoneState = RtcPlayState.LOADING
                }
            }
        }
        AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalAudioStream(false)
    }
    @Deprecated("准备废弃")
    private fun enableLocalVideo() {
        AgoraWorkerManager.getInstance()?.rtcEngine?.let { rtcEngine ->
            val enableLocalVideoRes: Int? =
                rtcEngine.enableLocalVideo(true)
            if (Constants.ERR_OK == enableLocalVideoRes) {
                if (RtcLoadState.RUNNING != cameraState && RtcLoadState.LOADING != cameraState) {
                    cameraState = RtcLoadState.LOADING
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A canvas with a null view and uid 0 detaches the local preview from its surface.
        AgoraWorkerManager.getInstance()?.rtcEngine?.setupLocalVideo(VideoCanvas(null, RENDER_MODE_HIDDEN, 0))
        AgoraWorkerManager.getInstance()?.engineEventHandler?.removeEventHandler(
            localCanvas
        )

        RtcLog.logDebug("onDestroy====")
        // This releases the frame observers registered in enableVideo, so they do not outlive the
        // worker.
        MediaProcessor.unregisterObservers()
        super.onDestroy()
    }

    /**
     * The passed item is not used; every call builds a new renderer surface from the application
     * context. Both Z-order flags are false, so the surface stays in the normal window layer
     * rather than on top of it.
     */
    override fun createRtcView(liveItemInfo: RtcItemInfo?): View? {
        val view = RtcEngine.CreateRendererView(
            config.context.applicationContext
        )
        view.setZOrderMediaOverlay(false)
        view.setZOrderOnTop(false)
        return view
    }

    override fun enableAudio(liveItemInfo: RtcItemInfo?) {
        // The non-null assertion means a null item throws before any engine call is made.
        RtcLog.logDebug("enableAudio:" + liveItemInfo!!.parseIdAsLong())
        // Example: an id of 1234 with a timestamp of 1234 takes the local branch. If the manager
        // or its config is null, the comparison is false and the item is handled as remote, where
        // the null engine makes the call do nothing.
        if (liveItemInfo.parseIdAsLong() == AgoraWorkerManager.getInstance()?.engineConfig?.timestamp) {
            // A posted helper runs later on the handler's thread, so micPhoneState may not have
            // changed yet when this method returns.
            if (handler != null) {
                handler?.post { enableLocalAudio() }
            } else {
                enableLocalAudio()
            }
        } else {
            // toInt keeps only the low 32 bits of the id, so an id of 4294967297 addresses uid 1.
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(
                liveItemInfo.parseIdAsLong().toInt(), false
            )
        }

    }

    override fun disabledAudio(liveItemInfo: RtcItemInfo?) {
        RtcLog.logDebug("disabledAudio:" + liveItemInfo!!.parseIdAsLong())
        if (liveItemInfo.parseIdAsLong() == AgoraWorkerManager.getInstance()?.engineConfig?.timestamp) {
            if (handler != null) {
                handler?.post { disableLocalAudio() }
            } else {
                disableLocalAudio()
            }
        } else {
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteAudioStream(
                liveItemInfo.parseIdAsLong().toInt(), true
            )
        }
    }

    override fun disabledVideo(liveItemInfo: RtcItemInfo?, view: View?) {
        RtcLog.logDebug("disabledVideo:" + liveItemInfo!!.parseIdAsLong())
        if (liveItemInfo.parseIdAsLong() == AgoraWorkerManager.getInstance()?.engineConfig?.timestamp) {
            if (handler != null) {
                handler?.post { disableLocalVideo() }
            } else {
                disableLocalVideo()
            }
            // Capture is also disabled inline here, so cameraState can reach NONE before this
            // method returns even when the helper was posted.
            AgoraWorkerManager.getInstance()?.rtcEngine?.let { rtcEngine ->
                val enableLocalVideoRes: Int? =
                    rtcEngine.enableLocalVideo(false)
                if (Constants.ERR_OK == enableLocalVideoRes) {
                    if (RtcLoadState.NONE != cameraState) {
                        cameraState = RtcLoadState.NONE
                    }
                }
            }
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalVideoStream(true)
            // Unbinding the preview with a null view and uid 0 stops rendering to the old surface
            // before the observers are dropped.
            AgoraWorkerManager.getInstance()?.rtcEngine?.setupLocalVideo(
                VideoCanvas(null, RENDER_MODE_HIDDEN, 0)
            )
            MediaProcessor.unregisterObservers()
        } else {
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(
                liveItemInfo.parseIdAsLong().toInt(), true
            )
            // Binding a null view to the remote uid detaches that user's render surface.
            AgoraWorkerManager.getInstance()?.rtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    null,
                    RENDER_MODE_HIDDEN,
                    liveItemInfo.parseIdAsLong().toInt()
                )
            )
        }
    }

    override fun enableVideo(liveItemInfo: RtcItemInfo?, view: View?) {
        RtcLog.logDebug("enableVideo:" + liveItemInfo!!.parseIdAsLong())
        if (liveItemInfo.parseIdAsLong() == AgoraWorkerManager.getInstance()?.engineConfig?.timestamp) {
            // 本地流
            if (handler != null) {
                handler?.post { enableLocalVideo() }
            } else {
                enableLocalVideo()
            }

            // The outgoing video is muted when the local muted flag is set, or else when
            // video-mute mode is active in a small class. It is unmuted only when neither
            // condition holds.
            if (LiveCourseGlobalConfig.LIVE_INFO.isLocalVideoMuted()) {
                AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalVideoStream(true)
            } else {
                if (LiveCourseGlobalConfig.streamMode.isVideoMuteMode() && LiveCourseGlobalConfig.isSmallClass()) {
                    AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalVideoStream(true)
                } else {
                    AgoraWorkerManager.getInstance()?.rtcEngine?.muteLocalVideoStream(false)
                }
            }
            // setupLocalVideo returns 0 on success. A view that is not a SurfaceView becomes null
            // in the canvas, and a missing engine leaves videoSource null.
            val videoSource: Int? = AgoraWorkerManager.getInstance()?.rtcEngine?.setupLocalVideo(
                VideoCanvas(
                    view as? SurfaceView,
                    RENDER_MODE_HIDDEN,
                    liveItemInfo.parseIdAsLong().toInt()
                )
            )

            if (LiveCourseGlobalConfig.isSmallClass()) {
                // Example: a missing engine records -1 and success false, while a return of 0
                // records 0 and true.
                LiveCourseGlobalConfig.LIVE_INFO.setLocalVideoSetupResult(videoSource ?: -1)
                LiveCourseGlobalConfig.LIVE_INFO.setLocalVideoSetupSuccess(videoSource != null && videoSource == 0)
            }

            // The observers are registered after the preview is bound, and are removed again in
            // disabledVideo and onDestroy.
            MediaProcessor.registerObservers()
        } else {
            // 远程流
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(
                liveItemInfo.parseIdAsLong().toInt(), false
            )
            AgoraWorkerManager.getInstance()?.rtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    view as? SurfaceView,
                    RENDER_MODE_HIDDEN,
                    liveItemInfo.parseIdAsLong().toInt()
                )
            )
        }

    }

    override fun muteVideo(liveItemInfo: RtcItemInfo?, mute: Boolean) {
        RtcLog.logDebug("muteVideo:" + liveItemInfo!!.parseIdAsLong() + " " + mute)
        // The local branch does nothing, so this method ignores mute requests for the local
        // stream; local muting is handled in enableVideo and disabledVideo.
        if (liveItemInfo.parseIdAsLong() == AgoraWorkerManager.getInstance()?.engineConfig?.timestamp) {
            // 本地流
        } else {
            // 远程流
            AgoraWorkerManager.getInstance()?.rtcEngine?.muteRemoteVideoStream(
                liveItemInfo.parseIdAsLong().toInt(), mute
            )
        }
    }

}
