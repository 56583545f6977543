/*
 * Controls RTC audio for a team voice game: switching the local role, playing or stopping each
 * team member's audio, and gating entry on RTC state and permission checks. turnOnTeamAudio and
 * turnOffTeamAudio both stop early when LIVE_INFO.teamUsers is null, and otherwise walk that list
 * calling playAudio or stopAudio on each user's video model. Each permission check either answers
 * at once or registers an RtcAdapterListener, then shows a confirm dialog whose button requests
 * permissions, and answers later from listener events. checkRtcListener links
 * checkRtcAndPermission to turnOffTeamAudio, which removes the listener that is still waiting.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import android.annotation.SuppressLint
import android.app.Dialog
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.StringBundle
import com.sybelio.library.liveroom.entity.meta.ScrollMode
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.support.permission.PermissionUtils
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.SpeakerListener as RtcAudioVolumeListener
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import com.sybelio.library.liveroom.support.permission.LegacyPermissions
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2

object RtcLogic {

    private val tag = ""

    /**
     * Any button press, whether isOk is true or false, dismisses the dialog and requests
     * PERMISSION_10022 from the current activity; checkRtcAndPermission shows this dialog after
     * registering its listener.
     */
    private object RtcPermissionDialogListener : LiveCommonDialog2.CommonDialog2Listener{
        override fun onButtonClick(dialog: Dialog?, isOk: Boolean) {
            dialog?.dismiss()
            LegacyPermissions.requestPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10022)
        }
    }

    /**
     * Same flow as the dialog listener above, but it requests PERMISSION_10034;
     * checkAudioPermission shows it.
     */
    private object AudioPermissionDialogListener : LiveCommonDialog2.CommonDialog2Listener {
        override fun onButtonClick(dialog: Dialog?, isOk: Boolean) {
            dialog?.dismiss()
            LegacyPermissions.requestPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10034)
        }
    }
    /*初始化rtc*/
    fun turnOnTeamAudio(volumeListener: RtcAudioVolumeListener) {
        LiveLog.d(tag, "turnOnTeamAudio ${LiveCourseGlobalConfig.LIVE_INFO.teamUsers?.size ?: 0}")
        // A null list returns before any state changes, while an empty list still marks RTC use,
        // switches the role and sets the volume, but plays no audio.
        if (LiveCourseGlobalConfig.LIVE_INFO.teamUsers == null) return
        LiveCourseGlobalConfig.setVoiceGameUsingRtc(true)
        // 如果不是直播流，需要切换角色
        LiveLog.d(tag, "turnOnTeamAudio() streamMode:${LiveCourseGlobalConfig.streamMode} role:${AgoraWorkerManager.getInstance()?.engineConfig?.statusCode}")
        // Switches to broadcaster when the stream mode is LIMIT or SMOOTH, or when statusCode is
        // not 1; a missing engine or config yields null, and null != 1 also switches. Example:
        // another mode with statusCode 1 keeps the current role.
        if (ScrollMode.LIMIT == LiveCourseGlobalConfig.streamMode || ScrollMode.SMOOTH == LiveCourseGlobalConfig.streamMode || AgoraWorkerManager.getInstance()?.engineConfig?.statusCode != 1) { // 如果是观众角色
            RtcFactory.getAdapter()?.setBroadCaster()
            LiveLog.d(tag, "turnOnTeamAudio() setBroadCaster")
        }
        // The playback volume is set before any team user's audio starts.
        RtcFactory.adjustPlaybackSignalVolume(30)
        LiveLog.d(tag, "turnOnTeamAudio() adjustPlaybackSignalVolume")
        LiveCourseGlobalConfig.LIVE_INFO.teamUsers?.forEach {
            // The user id is passed as both the id and the value of the bundle; a null model or
            // video model skips that user silently.
            RtcFactory.getModel()?.getVideoModel(StringBundle.ofIdValue(it.userId, it.userId))?.playAudio()
            LiveLog.d(tag, "turnOnTeamAudio() user_id:${it.userId}  playAudio")
        }
    }

    /**
     * Holds the listener from the latest checkRtcAndPermission call that had to wait for events,
     * so that turnOffTeamAudio can remove it.
     */
    private var checkRtcListener: RtcAdapterListener? = null
    /*检测rtc是否可用*/
    @SuppressLint("LongLogTag")
    fun checkRtcAndPermission(callback: (hasAllPermission: Boolean, hasCameraPermission: Boolean, hasAudioPermission: Boolean) -> Unit, hasNoChannel: Boolean) {
        LiveLog.d(tag, "checkRtcAndPermission() hasNoChannel:${hasNoChannel}, rtcState:${RtcFactory.getAdapter()?.rtcState}")
        // The immediate success path needs PERMISSION_10022 and either a running adapter or
        // hasNoChannel; a null adapter counts as not running because of the true == comparison.
        if ((true == RtcFactory.getAdapter()?.isRunning() || hasNoChannel) && LegacyPermissions.hasPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10022)) {
            callback(true, true, true)
        } else {
            // These captured flags are shared by all three callbacks; they stay false until
            // onInitialed reads the permissions, so a RUNNING event that arrives earlier reports
            // false for both.
            var camera= false
            var audio= false
            checkRtcListener = object : RtcAdapterListener {
                override fun onInitialed(ret: Boolean) {
                    LiveLog.d(tag, "checkRtcAndPermission() onInitialed($ret) ")
                    camera = LegacyPermissions.hasPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10014)
                    audio = LegacyPermissions.hasPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10015)
                    LiveLog.d(tag, "checkRtcAndPermission() onInitialed($ret) camera:${camera}, audio:${audio}")
                    var hasAllPermission = false // 是否有Rtc通道
                    var hasCameraPermission = camera // 是否有相机权限
                    var hasAudioPermission = audio// 是否有麦克风权限
                    // Every branch that answers here reports hasAllPermission as false. When both
                    // permissions are granted and a channel is needed, no callback fires here and
                    // the listener keeps waiting for a local audio or video RUNNING state.
                    // Example: audio true and camera false gives callback(false, false, true).
                    if (hasNoChannel) { // 不需要权限的情况，直接返回
                        RtcFactory.removeEventListener(this)
                        callback(hasAllPermission, hasCameraPermission, hasAudioPermission)
                    } else {
                        if (!audio) { // 没有麦克风权限，且需要有麦克风权限
                            RtcFactory.removeEventListener(this)
                            callback(hasAllPermission, hasCameraPermission, hasAudioPermission)
                        } else if (!camera) { // 有麦克风权限但是没有相机权限，且需要有相机权限
                            RtcFactory.removeEventListener(this)
                            callback(hasAllPermission, hasCameraPermission, hasAudioPermission)
                        }
                    }
                }

                override fun onLocalAudioStateChanged(state: RtcPlayState) {
                    LiveLog.d(tag, "checkRtcAndPermission() onLocalAudioStateChanged($state) camera:${camera}, audio:${audio}")
                    // Whichever of local audio or local video reaches RUNNING reports success with
                    // the flags read at init, and then the listener removes itself.
                    if (state == RtcPlayState.RUNNING) {
                        callback(true, camera, audio)
                        RtcFactory.removeEventListener(this)
                    }
                }

                override fun onLocalVideoStateChanged(state: RtcLoadState) {
                    LiveLog.d(tag, "checkRtcAndPermission() onLocalVideoStateChanged($state) camera:${camera}, audio:${audio}")
                    if (state == RtcLoadState.RUNNING) {
                        callback(true, camera, audio)
                        RtcFactory.removeEventListener(this)
                    }
                }
            }
            // The listener is registered before the dialog is shown, so events that follow the
            // permission request reach it.
            RtcFactory.addEventListener(checkRtcListener!!)
            PermissionUtils.createConfirmDialog("", RtcPermissionDialogListener).show()
        }
    }
    /*检测录音权限*/
    fun checkAudioPermission(callback: (hasAllPermission: Boolean, hasCameraPermission: Boolean, hasAudioPermission: Boolean) -> Unit) {
        LiveLog.d(tag, "checkAudioPermission()")
        // When the permission is missing, the listener below is not stored in checkRtcListener, so
        // turnOffTeamAudio cannot remove it. It removes itself after onInitialed, reporting
        // hasCameraPermission as true without a check and the audio flag from a fresh check.
        if (LegacyPermissions.hasPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10034)) {
            callback(true, true, true)
        } else {
            RtcFactory.addEventListener(object : RtcAdapterListener {
                override fun onInitialed(ret: Boolean) {
                    LiveLog.d(tag, "checkAudioPermission onInitialed($ret) ")
                    callback(false, true, LegacyPermissions.hasPermissions(LiveCourseGlobalConfig.getActivcity(),LivePermissionCode.PERMISSION_10034))
                    RtcFactory.removeEventListener(this)
                }
            })
            PermissionUtils.createConfirmDialog("", AudioPermissionDialogListener).show()
        }
    }
    /*关闭rtc*/
    fun turnOffTeamAudio(volumeListener: RtcAudioVolumeListener) { // 都要关闭
        LiveLog.d(tag, "turnOffTeamAudio() $volumeListener")
        // Returning here also leaves any pending checkRtcListener registered.
        if (LiveCourseGlobalConfig.LIVE_INFO.teamUsers == null) return
        // Only LIMIT or SMOOTH returns the role to audience; statusCode is not consulted here, as
        // it is in turnOnTeamAudio.
        if (ScrollMode.LIMIT.equals(LiveCourseGlobalConfig.streamMode) || ScrollMode.SMOOTH.equals(LiveCourseGlobalConfig.streamMode)) {
            RtcFactory.getAdapter()?.setAudience()
        }
        LiveCourseGlobalConfig.LIVE_INFO.teamUsers?.forEach {
            // stopAudio runs inside the log string template, so building this message is what
            // stops each user's audio.
            LiveLog.d(tag, "turnOffTeamAudio() user_id:${it.userId}  playAudio:${RtcFactory.getModel()?.getVideoModel(StringBundle.ofIdValue(it.userId, it.userId))?.stopAudio()}")
        }
        checkRtcListener?.apply { RtcFactory.removeEventListener(this) }
        checkRtcListener = null
    }
    /*释放rtc*/
    fun releaseRtc(){
        // Drops to audience before leaving every channel; it leaves checkRtcListener and the
        // voice-game RTC flag unchanged.
        RtcFactory.getAdapter()?.setAudience()
        RtcFactory.getAdapter()?.leaveAllChannel()
    }
}
