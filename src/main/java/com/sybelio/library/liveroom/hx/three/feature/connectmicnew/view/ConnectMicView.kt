/*
 * Runs the student's side of connecting to the mic in a live room. It checks microphone and camera
 * permissions, switches between permission, hand-raise, queue, connecting and ended screens, and
 * binds or releases the student's own and the teacher's RTC video views. Most screen methods call
 * initView first, which inflates the layout once and caches the section views, and then flip each
 * section's visibility. Permission results go into the logic agent's model, cast to
 * InteractionState, and are reported through LiveSocketManager before the caller's onNext callback
 * runs. Hand-up and hand-down requests are socket calls keyed by the model's sessionId.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew.view

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sybelio.library.imageloader.ImageLoader
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.model.InteractionState
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport
import com.sybelio.library.liveroom.hx.socket.kodec.McmType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.logic.ConnectMicLogicAgent
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.permission.ActivityPermissionRequester
import com.sybelio.library.liveroom.support.permission.PermissionUtil
import com.sybelio.library.liveroom.support.permission.v2.BasePermission
import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager
import com.sybelio.library.liveroom.support.widget.RoundOutlineProvider
import com.sybelio.utils.Utils

/**
 * 连麦View（连麦等待界面）
 */
class ConnectMicView : AbstractLogicRelativeLayout<ConnectMicLogicAgent> {

    /**
     * inflate(resource, this) attaches to and returns this layout, so this field is the widget
     * itself. Its visibility shows or hides everything, and its null state tells initView whether
     * inflation has happened yet.
     */
    private var mConnectActionView: ViewGroup? = null

    /**
     * Section shown by the permission-check, connecting, connect-again and end screens. Each of
     * those screens hides the hand and RTC sections at the same time.
     */
    private var mPermissionContent: View? = null
    /**
     * Section shown only by showHandView and showHandWaitSelect.
     */
    private var mHandContent: View? = null
    /**
     * Section made visible only by shoWaitingQueueView. showRtcView looks up the avatar and video
     * frame under it even while it is hidden.
     */
    private var mRtcContent: View? = null
    /**
     * Container for the teacher's video. It is visible only on the connecting screen and is the
     * parent passed to the teacher's RTC model in showTeacherRtcView.
     */
    private var mTeacherRtc: FrameLayout? = null
    /**
     * Layout root that gets the rounded video outlines and CourseLayoutHelper.applyVideoLayout
     * during initView.
     */
    private var mRootView: ViewGroup? = null
    /**
     * Holds the cancel-hand confirmation dialog. Both of the dialog's buttons dismiss it and reset
     * this field to null.
     */
    private var mDialog: CommonContentDialog? = null

    /**
     * Log tag used by the teacher video bind and release methods.
     */
    private val tag = "ConnectMicWaiting"

    /**
     * All four constructors pass their arguments straight to AbstractLogicRelativeLayout. None of
     * them inflates the layout; that waits until initView.
     */
    constructor(feature: LogicFeature?) : super(feature)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData)

    constructor(context: Context?, logicAgent: ConnectMicLogicAgent) : super(context, logicAgent)

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent: ConnectMicLogicAgent) : super(context, messageData, logicAgent)

    /*初始化布局，设置视频区域圆角*/
    private fun initView() {
        // The null check makes initView run only once, so later screen switches reuse the cached
        // section views.
        if (mConnectActionView == null) {
            mConnectActionView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_connect_mic_view, this) as ViewGroup
            mPermissionContent = findViewById(R.id.ray_permission)
            mHandContent = findViewById(R.id.ray_hand)
            mRtcContent = findViewById(R.id.ray_rtc)

            mTeacherRtc = findViewById(R.id.teacher_rtc)
            mRootView = findViewById(R.id.connect_layout)


            //视频圆角
            mRootView?.findViewById<RelativeLayout>(R.id.rtc_mask_wrap)?.run {
                // Sets an 8 dp corner radius on a 92 dp square mask. If dip2px scales by screen
                // density, at density 3 these come to 24 px and 276 px.
                val dp8 = Utils.dip2px(context, 8f).toFloat()
                val w = Utils.dip2px(context, 92f)
                // Outline clipping only exists from API 21, so older devices keep square corners.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    clipToOutline = true
                    outlineProvider = RoundOutlineProvider(dp8, w, w)
                }
            }
            // The inner frame_rtc gets a smaller 6 dp radius on an 82 dp square, so it sits inside
            // the 92 dp mask.
            val f1 = mRootView?.findViewById<FrameLayout>(R.id.frame_rtc)
            val dp = Utils.dip2px(context, 82f)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val dp2px = Utils.dip2px(context, 6f).toFloat()
                f1?.run {
                    clipToOutline = true
                    outlineProvider = RoundOutlineProvider(dp2px, dp, dp)
                }
            }


            val w = Utils.dip2px(context, 92f)
            val dimenPx = Utils.dip2px(context, 30f)
            val statusBarHeight = Utils.dip2px(context, 15f)
            // Like the rest of this block, the layout adjustment runs only on the first inflation.
            CourseLayoutHelper.applyVideoLayout(mRootView)
        }
    }

    /**
     * 检测麦克风和相机权限，都已开启则上报并继续；
     * 否则展示权限界面，点击后申请权限。
     */
    fun checkAudioPermissionView(onNext: (allow: Boolean) -> Unit) {
        // Shows the permission section and hides the hand, RTC and teacher sections before
        // checking anything.
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.VISIBLE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.GONE
        mTeacherRtc?.visibility = View.GONE

        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        var openText: String
        val openAudio: Boolean
        val openCamera: Boolean

        // A granted microphone sets permitted and advances the permission handler's second step. A
        // granted camera below sets ready and advances the first step.
        if (PermissionUtil.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
            openAudio = true
            (logicAgent?.model as InteractionState?)?.permitted = true
            PermissionManager.getHandler()?.advanceSecond()

            // An empty openText records that the microphone is granted. The camera branch uses
            // this: with only the camera missing it shows the camera-only text, and with both
            // missing it shows the combined text.
            openText = ""
        } else {
            openAudio = false
            openText = "麦克风权限未开启，请先授权再举手"
        }
        if (PermissionUtil.isGranted(context, Manifest.permission.CAMERA)) {
            openCamera = true
            (logicAgent?.model as InteractionState?)?.ready = true
            PermissionManager.getHandler()?.advanceFirst()
        } else {
            openCamera = false
            openText = if (TextUtils.isEmpty(openText)) {
                "相机权限未开启，请先授权再举手"
            } else {
                "麦克风、视频权限未开启，请先授权再举手"
            }
        }

        //语音，视频权限都开启了上报
        if (openAudio && openCamera) {
            // With both permissions granted, the method reports (true, true) and returns. The
            // description text and the request button are left unchanged.
            LiveSocketManager.reportMicPermission(true, true)
            onNext.invoke(true)
            return
        }
        //都没开启，全部弹窗
        //语音和视频都没开启10036
        val permissionCode: BasePermission? = if (!openAudio && !openCamera) {
            // The chosen code is captured by the click listener below and sent with the request
            // and the settings prompt.
            LivePermissionCode.PERMISSION_10036
        } else if (!openAudio && openCamera) {
            //麦克风10037
            LivePermissionCode.PERMISSION_10037
        } else if (openAudio && !openCamera) {
            //相机10039
            LivePermissionCode.PERMISSION_10039
        } else {
            null
        }
        tvDesc.text = openText

        // Each call replaces the button's listener, so only the onNext from the most recent call
        // can fire.
        val tvPermission = findViewById<TextView>(R.id.tv_permission)
        tvPermission.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // 权限码申请
                PermissionManager.requestPermission(permissionCode, object : PermissionCallback {
                    // A grant is treated as covering both permissions. Both model flags are set,
                    // the report is (true, true), and both grant events are logged.
                    override fun onGranted() {
                        (logicAgent?.model as InteractionState?)?.permitted = true
                        (logicAgent?.model as InteractionState?)?.ready = true
                        LiveSocketManager.reportMicPermission(true, true)
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("voice_authorize")
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("view_authorize")
                        onNext.invoke(true)
                    }

                    // The settings prompt appears on every denial. After that, only the microphone
                    // is checked again: a granted microphone reports (true, false) and continues
                    // with onNext(true), otherwise onNext(false) runs.
                    override fun onDenied(): Boolean {
                        ActivityPermissionRequester.showSettingsPrompt(LiveRoomLibraryConfig.getActivity(), permissionCode)
                        //判断麦克风权限
                        if (PermissionUtil.isGranted(this@ConnectMicView.context, Manifest.permission.RECORD_AUDIO)) {
                            (logicAgent?.model as InteractionState?)?.permitted = true
                            LiveSocketManager.reportMicPermission(true, false)
                            LiveRoomSdkStatisticsManager.onEventAnyInfo("voice_authorize")

                            onNext.invoke(true)
                        } else {
                            LiveRoomLog.d("connectnew", "premissionFail RECORD_AUDIO:false")
                            onNext.invoke(false)
                        }
                        return true
                    }
                })

            }
        }

    }

    /**
     * Checks permissions without showing any prompt and reports both results, together with the
     * session id, through reportNotHandsUpMicPermission. Only the microphone is needed to go on;
     * the camera just sets ready when granted.
     */
    fun checkNotHandsAudioPermissionView(onNext: (allow: Boolean) -> Unit) {
        val openAudio: Boolean
        var openCamera: Boolean
        if (PermissionUtil.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
            openAudio = true
            PermissionManager.getHandler()?.advanceSecond()
        } else {
            openAudio = false
        }
        if (PermissionUtil.isGranted(context, Manifest.permission.CAMERA)) {
            openCamera = true
            (logicAgent?.model as InteractionState?)?.ready = true
            PermissionManager.getHandler()?.advanceFirst()
        } else {
            openCamera = false
        }
        // A null model or sessionId is reported as an empty session id.
        LiveSocketManager.reportNotHandsUpMicPermission(openAudio, openCamera,(logicAgent?.model as InteractionState?)?.sessionId?:"")
        // Without the microphone, event 5001 is posted with a message asking the user to enable
        // permissions, and the method returns. onNext is never called on this path.
        if (!openAudio) {
            MessageManager.getEventSubscribe().sendAsyncMessage(5001, "老师邀请你连麦，请开启相应权限")
            return
        }
        // Once the microphone is confirmed, the widget is shown with every section hidden,
        // permitted is set, and the caller continues.
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.GONE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.GONE
        mTeacherRtc?.visibility = View.GONE
        (logicAgent?.model as InteractionState?)?.permitted = true
        onNext.invoke(true)
    }

    /*只要求麦克风权限，相机权限可选*/
    fun checkPermissionView(onNext: (allow: Boolean) -> Unit) {
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.VISIBLE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.GONE
        mTeacherRtc?.visibility = View.GONE

        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        val openText: String
        val openAudio: Boolean
        var openCamera: Boolean

        // Same checks as checkAudioPermissionView, but openText gets no camera wording because the
        // camera does not block this path.
        if (PermissionUtil.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
            openAudio = true
            PermissionManager.getHandler()?.advanceSecond()

            openText = ""
        } else {
            openAudio = false
            openText = "麦克风权限未开启，请先授权再举手"
        }
        if (PermissionUtil.isGranted(context, Manifest.permission.CAMERA)) {
            openCamera = true
            (logicAgent?.model as InteractionState?)?.ready = true
            PermissionManager.getHandler()?.advanceFirst()
        } else {
            openCamera = false
        }

        //麦克风10037

        val permissionCode: BasePermission? = if (!openAudio) {
            LivePermissionCode.PERMISSION_10037
        } else {
            null
        }

        // With the microphone granted, the report carries the real camera state, for example
        // (true, false) when the camera is denied. The method then returns without wiring the
        // button.
        if (openAudio) {
            (logicAgent?.model as InteractionState?)?.permitted = true
            LiveSocketManager.reportMicPermission(openAudio, openCamera)
            onNext.invoke(true)
            return
        }
        tvDesc.text = openText

        val tvPermission = findViewById<TextView>(R.id.tv_permission)
        tvPermission.apply {
            visibility = View.VISIBLE
            setOnClickListener {

                // 权限码申请
                PermissionManager.requestPermission(permissionCode, object : PermissionCallback {
                    // openCamera was captured when the check ran and is not checked again here, so
                    // a camera granted later is still reported as false.
                    override fun onGranted() {
                        (logicAgent?.model as InteractionState?)?.permitted = true
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("voice_authorize")
                        LiveSocketManager.reportMicPermission(true, openCamera)

                        onNext.invoke(true)
                    }

                    // Unlike checkAudioPermissionView, the settings prompt appears only if the
                    // microphone is still missing after the denial.
                    override fun onDenied(): Boolean {
                        //判断麦克风权限
                        if (PermissionUtil.isGranted(this@ConnectMicView.context, Manifest.permission.RECORD_AUDIO)) {
                            (logicAgent?.model as InteractionState?)?.permitted = true
                            LiveRoomSdkStatisticsManager.onEventAnyInfo("voice_authorize")
                            LiveSocketManager.reportMicPermission(true, openCamera)
                            onNext.invoke(true)
                        } else {
                            //音频无权限展示界面
                            ActivityPermissionRequester.showSettingsPrompt(LiveRoomLibraryConfig.getActivity(), permissionCode)
                            onNext.invoke(false)
                        }
                        return true
                    }
                })

            }
        }

    }


    /**
     * Rewrites the hand-count text from the model's position. It does not call initView, so it
     * must only run after the layout has been inflated.
     */
    fun refreshTotalView() {
        val tvPermission = findViewById<TextView>(R.id.tv_sub_desc)

        val position = (logicAgent?.model as InteractionState?)?.position
        tvPermission.text = "当前" + position + "人举手"
    }

    /*连麦中界面，展示老师视频*/
    fun showConnectingView() {
        // The connecting screen shows the permission section and the teacher container while
        // hiding the hand and RTC sections.
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.VISIBLE
        mTeacherRtc?.visibility = View.VISIBLE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.GONE

        // The student's own video is detached before the teacher's model is bound and staged up.
        releaseMyRtcView()
        showTeacherRtcView()
        val tvDesc = findViewById<TextView>(R.id.tv_desc)

        val tvPermission = findViewById<TextView>(R.id.tv_permission)
        // Hides the request button so no earlier permission or hand-up listener can be tapped
        // while connected.
        tvPermission.visibility = View.GONE
        tvDesc.text = "正在连麦中，请发言哦"
    }

    /*还没被邀请连麦，展示举手界面，显示举手按钮*/
    fun showHandView() {
        // Hand-raise screen: the button text, the description and the current count are rewritten
        // on each call.
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.GONE
        mHandContent?.visibility = View.VISIBLE
        mRtcContent?.visibility = View.GONE
        mTeacherRtc?.visibility = View.GONE

        val tvDesc = findViewById<TextView>(R.id.tv_hand_desc)
        val tvSubDesc = findViewById<TextView>(R.id.tv_sub_desc)
        val tvPermission = findViewById<TextView>(R.id.tv_hand_submit)
        val position = (logicAgent?.model as InteractionState?)?.position
        tvPermission.text = "举手"
        tvDesc.text = "连麦已开启，快去举手连麦吧"
        tvSubDesc.text = "当前" + position + "人举手"

        // Tapping sends micHandUp with the model's sessionId. The screen only changes when one of
        // the show methods is called again.
        tvPermission.setOnClickListener {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("hand_up")
            LiveSocketManager.micHandUp((logicAgent?.model as InteractionState?)?.sessionId)
        }
    }

    /*在举手未被选中排队的界面，取消举手按钮*/
    fun showHandWaitSelect() {
        // Queue screen for a raised hand: the same hand section, but the button now cancels.
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.GONE
        mTeacherRtc?.visibility = View.GONE
        mHandContent?.visibility = View.VISIBLE
        mRtcContent?.visibility = View.GONE
        // showRtcView binds the avatar and the student's video into the RTC section, which was
        // just set to GONE, so they stay hidden here.
        showRtcView()
        val tvDesc = findViewById<TextView>(R.id.tv_hand_desc)
        val tvSubDesc = findViewById<TextView>(R.id.tv_sub_desc)
        val tvPermission = findViewById<TextView>(R.id.tv_hand_submit)
        val position = (logicAgent?.model as InteractionState?)?.position
        tvPermission.text = "取消举手"
        tvDesc.text = "排队连麦中，耐心等待连麦哦"
        tvSubDesc.text = "当前" + position + "人举手"

        tvPermission.setOnClickListener {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("cancel_hand")
            // Cancelling sends micHandDown immediately, without the confirmation that
            // shoWaitingQueueView asks for.
            LiveSocketManager.micHandDown((logicAgent?.model as InteractionState?)?.sessionId)
        }
    }

    /**
     * 展示头像，有相机权限时绑定自己的rtc画面
     */
    fun showRtcView() {
        // Looks up views through mRtcContent without calling initView, so before inflation both
        // lookups return null.
        val imgUser = mRtcContent?.findViewById<ImageView>(R.id.img_user)
        // Loads the course avatar, caching the decoded resource on disk. The default student icon
        // is shown while loading and on failure.
        ImageLoader.with(context)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .url(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl)
            .placeHolder(R.drawable.live_hx_student_def_icon)
            .error(R.drawable.live_hx_student_def_icon).into(imgUser)
        // The student's own video is attached only when the camera is granted. It uses the RTC
        // model for the course userId, with frame_rtc as its parent.
        if (PermissionUtil.isGranted(context, Manifest.permission.CAMERA)) {
            val frRtc = mRtcContent?.findViewById<FrameLayout>(R.id.frame_rtc)
            RtcFactory.getModelFromJson(LiveCourseGlobalConfig.COURSE_DATA.userId)?.setDefaultParentBy(frRtc, null)
        }
    }


    /*绑定老师视频容器并拉取老师视频*/
    fun showTeacherRtcView() {
        LiveLog.d(tag, "showTeacherRtcView()")
        // The teacher's RTC model is looked up by the interaction model's name field, not by the
        // course userId.
        val myUid = (logicAgent?.model as InteractionState?)?.name
        val model = RtcFactory.getModelFromJson(myUid)
        model?.setDefaultParentBy(mTeacherRtc, null)
        // Any throwable from stageUp is printed and swallowed. The view binding made on the line
        // before remains in place.
        try {
            model?.stageUp()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /*解除自己视频画面的绑定*/
    fun releaseMyRtcView() {
        val myUid = LiveCourseGlobalConfig.COURSE_DATA.userId
        val model = RtcFactory.getModelFromJson(myUid)
        // Passing a null parent detaches the student's own video from wherever it was bound.
        model?.setDefaultParentBy(null, null)
    }

    /*
    * 解除老师视频画面的绑定
    * */
    fun releaseTeacherRtcView() {
        LiveLog.d(tag, "releaseTeacherRtcView()")
        val myUid = (logicAgent?.model as InteractionState?)?.name

        val model = RtcFactory.getModelFromJson(myUid)
        // Detaches the teacher's video first and then stages it down. Unlike stageUp, this call is
        // not wrapped in a try block.
        model?.setDefaultParentBy(null, null)

        model?.stageDown()
    }


    /**
     * Clears both video bindings and then sets the media player's volume on both channels.
     */
    fun resetRtcView() {
        releaseMyRtcView()
        releaseTeacherRtcView()
        (MediaPlayerLogSupport.getPlayer())?.setVolume(2f, 2f)
    }


    /**
     * Registers a layout description for this widget with the base class.
     */
    override fun init(context: Context?) {
        super.init(context)
        setLayoutDesc("连麦等待界面")
    }

    /**
     * Connect-again screen: reuses the permission section's button as a hand-up button.
     */
    fun showConnectAgain() {
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.VISIBLE
        mTeacherRtc?.visibility = View.GONE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.GONE

        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        val tvPermission = findViewById<TextView>(R.id.tv_permission)
        tvPermission.visibility = View.VISIBLE
        tvDesc.text = "本次连麦已结束，可再次举手进行连麦哦"
        tvPermission.text = "举手"

        // Before sending hand-up, micOn in the model is set to false.
        tvPermission.setOnClickListener {
            (logicAgent?.model as InteractionState?)?.micOn = false
            LiveRoomSdkStatisticsManager.onEventAnyInfo("hand_up")
            LiveSocketManager.micHandUp((logicAgent?.model as InteractionState?)?.sessionId)
        }
    }

    /*展示结束提示文字，隐藏按钮*/
    fun showConnectEnd(descText: String) {
        // End screen: the text comes from the caller and the button is hidden, so no earlier
        // listener remains reachable.
        initView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.VISIBLE
        mTeacherRtc?.visibility = View.GONE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.GONE

        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        val tvPermission = findViewById<TextView>(R.id.tv_permission)
        tvPermission.visibility = View.GONE
        tvDesc.text = descText
    }

    /*自动被显示进入排队界面*/
    fun shoWaitingQueueView(queueIndex: Int) {
        // showRtcView runs right after inflation. The RTC section is then the only visible
        // section, which makes the student's own video visible.
        initView()
        showRtcView()
        mConnectActionView?.visibility = View.VISIBLE
        mRootView?.visibility = View.VISIBLE
        mPermissionContent?.visibility = View.GONE
        mTeacherRtc?.visibility = View.GONE
        mHandContent?.visibility = View.GONE
        mRtcContent?.visibility = View.VISIBLE

        val tvDesc = findViewById<TextView>(R.id.tv_rtc_desc)
        val tvPermission = findViewById<TextView>(R.id.tv_rtc_hand_cancel)
        tvPermission.text = "取消举手"

        // In MCM_MULTI mode the "selected" text ignores queueIndex. Otherwise the index is
        // inserted into the text, for example 3 gives a position of 3.
        if ((logicAgent?.model as InteractionState?)?.mcmType == McmType.MCM_MULTI) {
            tvDesc.text = "你已被选中进行连麦，请做好准备"
        } else {
            tvDesc.text = "当前排位" + queueIndex + "，请做好准备，快到你连麦了"
        }
        tvPermission.setOnClickListener {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("cancel_hand")
            //取消举手弹窗提示
            mDialog = getActivity()!!.run {
                CommonContentDialog.Builder(this)
            }.apply {
                withConfirmText("确定")
                withCancelText("取消")
                withContent("马上就要连麦啦，确定要“取消举手”吗？")
            }.build().apply {
                // build() may return null. In that case no listeners are set and the show call
                // below does nothing.
                this?.setOnSubmitClickListener(object : CommonContentDialog.OnSubmitListener {
                    override fun onClick(view: View?) {
                        // Only the confirm button sends micHandDown. Both buttons dismiss the
                        // dialog and clear the field.
                        mDialog?.dismiss()
                        mDialog = null
                        LiveSocketManager.micHandDown((logicAgent?.model as InteractionState?)?.sessionId)
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("makesure_cancel_hand")
                    }
                })
                this?.setOnCancleClickListener(object : CommonContentDialog.OnCancelListener {
                    override fun onClick(view: View?) {
                        mDialog?.dismiss()
                        mDialog = null
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("not_cancel_hand")
                    }
                })
            }
            // Showing happens after both listeners are attached, so either button press finds
            // mDialog still set.
            mDialog?.show()
        }

    }


}
