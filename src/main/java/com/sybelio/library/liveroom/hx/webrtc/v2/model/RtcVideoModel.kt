/*
 * Keeps one stream's audio, video and user state and lazily builds a single RtcRenderView for it,
 * which refresh attaches to the custom parent when one is set and otherwise to the default parent.
 * Audio muting goes through the RtcFactory adapter using the item's id and key, while video and
 * stage calls are forwarded to the render view. The model is the render view's callback and passes
 * user id changes on to its own Callback. Until setCustomParentBy or setDefaultParentBy has run,
 * the view-related calls do nothing because renderView is still null.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.model

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sybelio.library.liveroom.entity.RtcItemInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.ChannelUserInfo
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcStreamState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcUserState
import com.sybelio.library.liveroom.webrtc.v2.RtcRenderView

/**
 * model层作为中间层，转接View与RenderView的逻辑
 */
class RtcVideoModel(rtcItemInfo: RtcItemInfo) : RtcRenderView.Callback {

    // 流信息
    var rtcItemInfo: RtcItemInfo? = rtcItemInfo

    // 用户信息
    var studentInfo: ChannelUserInfo? =
        LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(rtcItemInfo.key)

    // 流状态
    var audioState: RtcStreamState = RtcStreamState.MUTE
        set(audioState) {
            // These setters read rtcItemInfo!! to log, so they must not be called after onDestroy
            // has cleared it.
            RtcLog.logDebug("RtcVideoModel audioState: " + audioState + " userid:" + rtcItemInfo!!.key)
            field = audioState
        }

    var videoState: RtcStreamState = RtcStreamState.MUTE
        set(videoState) {
            RtcLog.logDebug("RtcVideoModel videoState: " + videoState + " userid:" + rtcItemInfo!!.key)
            field = videoState
        }

    var userState: RtcUserState = RtcUserState.OFFLINE
        set(userState) {
            RtcLog.logDebug("RtcVideoModel userState: " + userState + " userid:" + rtcItemInfo!!.key)
            field = userState
        }

    var renderView: RtcRenderView? = null

    // 流关联的自定义Parent
    private fun setCustomParent(customParent: ViewGroup?) {
        this.customParent = customParent
        refresh()
    }

    // 流关联的默认的Parent
    private fun setDefaultParent(defaultParent: ViewGroup?) {
        this.defaultParent = defaultParent
        refresh()
    }


    private var customParent: ViewGroup? = null

    private var defaultParent: ViewGroup? = null


    /**
     * 绑定布局
     */
    private fun refresh() {
        var rv = renderView
        if (null != rv) {
            // The view is detached from its current parent first, because Android refuses to add a
            // view that still has a parent.
            val parent = rv.parent
            if (null != parent) {
                if (parent is ViewGroup) {
                    parent.removeView(rv)
                }
            }

            // The custom parent takes priority. If both parents are set, the view goes into the
            // custom one and the return skips the default.
            if (null != customParent) {
                // A value of -1 is MATCH_PARENT, so the view fills the parent in both directions.
                customParent!!.addView(rv, FrameLayout.LayoutParams(-1, -1))
                return
            }

            // If neither parent is set, the view stays detached after refresh.
            defaultParent?.addView(
                    rv,
                    FrameLayout.LayoutParams(-1, -1)
            )
        }
    }


    /**
     * 只隐藏视频
     */
    fun onlyHide() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        renderView?.visibility = View.INVISIBLE
    }

    fun onlyShow() {
        renderView?.visibility = View.VISIBLE
    }

    /**
     * 取消流关联的custom Parent
     */
    fun resetParentBy() {
        // Clearing the custom parent makes refresh move the view back into the default parent, if
        // there is one.
        setCustomParentBy(null)
    }

    /**
     * 创建RenderView
     */
    private fun prepareRenderView() {
        // The view is created only once and is reused across every parent change.
        if (renderView == null) {
            renderView = RtcRenderView(
                    LiveCourseGlobalConfig.getActivcity(),
                    rtcItemInfo,
                    studentInfo
            )
            // Registering as the callback routes the view's onUserIdChanged to this model.
            renderView!!.callback = this
        }
    }

    /**
     * 销毁时释放引用
     */
    fun onDestroy() {
        // Only the references are dropped here. The render view stays in whichever parent it was
        // last added to.
        rtcItemInfo = null
        studentInfo = null
        renderView = null
    }

    fun stopVideo() {
        renderView?.muteVideo()
    }

    fun playVideo() {
        renderView?.showVideo()
    }

    fun stopAudio() {
        var rtcApi = RtcFactory.getAdapter()
        // Null id or key fields are sent as empty strings, and true asks the adapter to mute.
        rtcApi?.muteAudioStream(rtcItemInfo?.id ?: "", rtcItemInfo?.key ?: "", true)
    }

    fun playAudio() {
        var studentInfo = studentInfo
        // Unmuting happens only when the student info allows audio. Otherwise the call does
        // nothing.
        if (studentInfo?.shouldShowAudio() == true) {
            var rtcApi = RtcFactory.getAdapter()
            rtcApi?.muteAudioStream(rtcItemInfo?.id ?: "", rtcItemInfo?.key ?: "", false)
        }
    }


    /**
     * 创建视频流关联的数据源
     */
    fun setCustomParentBy(customParent: ViewGroup?) {
        // The view must exist before the parent is set, so that refresh has something to attach.
        prepareRenderView()
        setCustomParent(customParent)
    }

    /**
     * 创建视频流关联的数据源,同时设置回调
     */
    fun setDefaultParentBy(defaultParent: ViewGroup?, callback: Callback? = null) {
        prepareRenderView()
        // A null callback keeps the one that was set earlier.
        callback?.let {
            this.callback = it
        }
        setDefaultParent(defaultParent)
    }

    var callback: Callback? = null
    interface Callback {
        fun onResult(account:String?)
    }


    /**
     * 更新用户信息
     */
    fun updateChannelUserInfo(studentInfo: ChannelUserInfo?) {
        this.studentInfo = studentInfo
        // The render view receives the same info, so what it shows matches the model.
        this.renderView?.updateChannelUserInfo(studentInfo)
    }

    override fun onUserIdChanged(userId: String?) {
        callback?.onResult(userId)
    }

    /**
     * ==============================================Stage切换========================================
     */

    fun stageUp(){
        renderView?.stageUp()
    }

    fun stageDown(){
        renderView?.stageDown()
    }

    fun refreshState(){
        // The stream key is reported through the same callback that carries user id changes.
        callback?.onResult(rtcItemInfo?.key)
    }

    fun observerVideo(observer: Boolean) {
    }
    
    
    /**
     * ==============================================Snapshot========================================
     */

    fun resetState() {
        // This restores the initial values, and each setter logs the change.
        audioState = RtcStreamState.MUTE
        videoState = RtcStreamState.MUTE
        userState = RtcUserState.OFFLINE
    }

    fun checkStage(){
        renderView?.checkStage()
    }

    fun observerAudio(observer: Boolean) {
        RtcFactory.getAdapter()
    }

    /**
     * 数据截屏
     */
    fun snapshot(timeout: Long, listener: AudioDataCallback?) {
        // rtcItemInfo and its key must be non-null here. If agoraDataObserver is null, nothing
        // happens.
        RtcFactory.agoraDataObserver?.snapshot(timeout,
                rtcItemInfo!!.key!!,
                listener)

    }


    fun isRtcValid(): Boolean {
        // This returns false while no render view has been created.
        return renderView?.isValid()?:false
    }

    fun containCustomParent(customParent: ViewGroup?) : Boolean {
        // Passing null matches when no custom parent is set.
        return this.customParent == customParent
    }
}
