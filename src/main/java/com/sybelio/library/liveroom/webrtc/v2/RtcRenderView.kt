/*
 * Hosts one participant's audio and video view inside a transparent FrameLayout and drives the
 * adapter from RtcFactory as that participant's ChannelUserInfo changes. Callers store new info
 * with updateChannelUserInfo and then call checkStage. checkStage goes to stageDown when neither
 * audio nor video should show, to stageUp when the rendering view has no parent, and otherwise
 * only reports through the callback. stageUp creates and attaches the view lazily and toggles
 * audio and video, gating the local user on PermissionManager's pending flags. It then lets
 * prepareVideo set the local client's role. Most paths end by passing the item key to Callback.
 */
package com.sybelio.library.liveroom.webrtc.v2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.RtcItemInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.ChannelUserInfo
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager

//音视频渲染类
class RtcRenderView(
    context: Context?,
    private var liveItemInfo: RtcItemInfo?,
    userInfo: ChannelUserInfo?
) : FrameLayout(
    context!!
) {
    /**
     * Created lazily by the adapter in stageUp. Whether it has a parent is how every other method
     * tells if the participant is on stage.
     */
    private var surfaceView: View? = null
    //状态刷新回调
    var callback: Callback? = null

    /**
     * Starts as the constructor's userInfo and is replaced by updateChannelUserInfo. A null value
     * counts as neither audio nor video allowed.
     */
    private var studentInfo: ChannelUserInfo? = userInfo

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun prepareVideo() {
        // Roles change only when this view's key equals the course user id, compared
        // case-sensitively. For any other user the view is just hidden.
        if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(liveItemInfo?.key, false)) {
            // In a small class, a local user whose info is missing or not live gets engine config
            // 2 and a local preview, and the audience/broadcaster choice is skipped.
            if ((studentInfo == null || !studentInfo!!.isLiveOn()) && LiveCourseGlobalConfig.isSmallClass()) {
                AgoraWorkerManager.getInstance()
                    ?.configEngine(2)
                RtcFactory.getAdapter()?.startPreview()
                return
            }
            //以下是正常流程
            if (studentInfo?.shouldShowVideo() != true && studentInfo?.shouldShowAudio() != true) {
                // With neither audio nor video allowed the local client becomes an audience
                // member; otherwise it becomes a broadcaster.
                RtcFactory.getAdapter()?.setAudience()
            } else {
                RtcFactory.getAdapter()?.setBroadCaster()
            }
        } else {
            surfaceView?.visibility = INVISIBLE
        }
    }

    private fun refreshState() {
        callback?.onUserIdChanged(liveItemInfo?.key)
    }

    /**
     * Only the local user's view changes the role: after stage down the local client returns to
     * broadcaster whatever its media flags are.
     */
    private fun resetVideo() {
        if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(
                liveItemInfo?.key, false
            )
        ) {
            RtcFactory.getAdapter()?.setBroadCaster()
        }
    }

    /**
     * Only stores the info; nothing is rendered again until checkStage or another action method
     * runs.
     */
    fun updateChannelUserInfo(studentInfo: ChannelUserInfo?) {
        this.studentInfo = studentInfo
    }

    fun checkStage() {
        // 音视频都未开启时下台
        if (studentInfo?.shouldShowVideo() != true && studentInfo?.shouldShowAudio() != true) {
            stageDown()
            return
        }
        // A view with no parent means the participant is not on stage yet, so stageUp builds it.
        // An attached view only needs the callback.
        if (surfaceView?.parent == null) {
            stageUp()
        } else {
            refreshState()
        }
    }

    /**
     * 检查是否为有效的view
     */
    fun isValid(): Boolean {
        // A view with no parent is never valid.
        if (surfaceView?.parent == null) {
            return false
        }
        // In a small class while on stage, an attached view counts as valid even when hidden.
        // Otherwise it must also be VISIBLE.
        return if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isOnStage()) {
            true
        } else surfaceView != null && surfaceView?.visibility == VISIBLE
    }

    fun muteVideo() {
        if (surfaceView?.parent == null) {
            return
        }
        // The adapter mutes video only when the info no longer allows it. Past the guard, the view
        // is detached and hidden in every case.
        if (studentInfo?.shouldShowVideo() != true) {
            RtcFactory.getAdapter()?.muteVideo(liveItemInfo, true)
        }
        if (surfaceView?.parent != null) {
            val parent = surfaceView?.parent
            (parent as? ViewGroup)?.removeView(surfaceView)
        }
        surfaceView?.visibility = INVISIBLE
        refreshState()
    }


    /**
     * 显示视频画面
     */
    fun showVideo() {
        if (surfaceView?.parent == null) {
            return
        }
        val isFirstPending = PermissionManager.getHandler()?.firstPending ?: false
        // For the local user nothing changes until the first pending flag is set. For others the
        // view's visibility follows shouldShowVideo.
        if (studentInfo?.isSelf != true || isFirstPending) {//如果是自己，需要判断是否获取了系统权限
            if (studentInfo?.shouldShowVideo() == true) {
                RtcFactory.getAdapter()?.muteVideo(liveItemInfo, false)
                surfaceView?.visibility = VISIBLE
            } else {
                surfaceView?.visibility = INVISIBLE
            }
            refreshState()
        }
    }

    /**
     * 用户下台
     */
    fun stageDown() {
        // With no attached view only audio is disabled before the role reset and the callback run.
        if (surfaceView?.parent == null) {
            RtcFactory.getAdapter()?.disabledAudio(liveItemInfo)
            resetVideo()
            refreshState()
            return
        }
        // With an attached view, both audio and video are disabled with the current view as target
        // before the view is detached.
        RtcFactory.getAdapter()?.disabledAudio(liveItemInfo)
        RtcFactory.getAdapter()?.disabledVideo(liveItemInfo, surfaceView)
        if (surfaceView != null && surfaceView?.parent != null) {
            val parent = surfaceView?.parent
            (parent as? ViewGroup)?.removeView(surfaceView)
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.e("PlayTrackLive", "用户下台了 ：" + studentInfo?.userId)
        }
        resetVideo()
        refreshState()
    }

    /**
     * 用户上台
     */
    fun stageUp() {
        if (studentInfo?.shouldShowVideo() != true && studentInfo?.shouldShowAudio() != true) {//禁止音视频
            // When the local user keeps the local preview, media and view are left untouched and
            // only the callback runs.
            if (studentInfo?.isSelf != true || !LiveCourseGlobalConfig.LIVE_INFO.isKeepLocalPreview()) {
                RtcFactory.getAdapter()?.disabledAudio(liveItemInfo)
                RtcFactory.getAdapter()?.disabledVideo(liveItemInfo, surfaceView)
                if (surfaceView?.parent != null) {
                    val parent = surfaceView?.parent
                    (parent as? ViewGroup)?.removeView(surfaceView)
                }
                surfaceView?.visibility = INVISIBLE
            }
            refreshState()
            return
        }
        if (studentInfo?.shouldShowVideo() == true) {
            //显示视频
            if (surfaceView == null) {
                // The first video display creates the view through the adapter, and later calls
                // reuse it.
                surfaceView = RtcFactory.getAdapter()?.createRtcView(liveItemInfo)
                surfaceView?.setBackgroundColor(Color.TRANSPARENT)
            }
            // If the adapter returns no view, stageUp stops here without touching audio, the role
            // or the callback.
            if (surfaceView == null) {
                return
            }
            // Detaching first is needed because Android's addView throws IllegalStateException for
            // a child that already has a parent.
            if (surfaceView?.parent != null) {
                val parent = surfaceView?.parent
                (parent as? ViewGroup)?.removeView(surfaceView)
            }
            // A value of -1 is MATCH_PARENT in both directions, so the video fills this layout.
            addView(surfaceView, LayoutParams(-1, -1))
        }
        //显示音频
        if (studentInfo?.shouldShowAudio() == true) {
            // For the local user audio is only enabled once the second permission flag is set;
            // otherwise it stays disabled.
            val isSecondPending = PermissionManager.getHandler()?.secondPending ?: false
            if (studentInfo?.isSelf != true || isSecondPending) {//如果是自己，需要判断是否获取了系统权限
                RtcFactory.getAdapter()?.enableAudio(liveItemInfo)
            } else {
                RtcFactory.getAdapter()?.disabledAudio(liveItemInfo)
            }
        } else {
            RtcFactory.getAdapter()?.disabledAudio(liveItemInfo)
        }
        if (studentInfo?.shouldShowVideo() == true) {
            val isFirstPending = PermissionManager.getHandler()?.firstPending ?: false
            // Without the first permission flag the local user's video is disabled and the view
            // stays hidden.
            if (studentInfo?.isSelf != true || isFirstPending) {//如果是自己，需要判断是否获取了系统权限
                RtcFactory.getAdapter()?.enableVideo(liveItemInfo, surfaceView)
            } else {
                RtcFactory.getAdapter()?.disabledVideo(liveItemInfo, surfaceView)
                surfaceView?.visibility = INVISIBLE
            }
        } else {
            // With video off, video is disabled only if a view already exists, since it is passed
            // as the target.
            if (surfaceView != null) {
                RtcFactory.getAdapter()?.disabledVideo(liveItemInfo, surfaceView)
                surfaceView?.visibility = INVISIBLE
            }
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.e("PlayTrackLive", "用户上台了 ：" + studentInfo?.userId)
        }
        // The role is set only after audio and video have been toggled, and the callback runs
        // last.
        prepareVideo()
        refreshState()
    }

    /**
     * Receives liveItemInfo's key, which may be null, whenever refreshState runs.
     */
    interface Callback {
        fun onUserIdChanged(userId: String?)
    }
}
