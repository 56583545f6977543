/*
 * Shows a reminder from the assistant teacher as an SVGA animation overlay inside a feature's view
 * group. show picks the reminder kind from the incoming message, adds a hidden container and
 * starts parsing the asset asynchronously. ShowParseCompletion then vibrates the device, fills the
 * animation's dynamic images and plays the intro range. The SVGACallback drives the rest by frame
 * number: after the intro it loops a middle range, and closeWork (run by a timer or a close tap)
 * jumps to the closing range. Once frame 103 is passed, everything is torn down.
 */
package com.sybelio.library.liveroom.hx.three.feature.monitor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Vibrator
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.SendRemindP2P
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.CancelTools
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature as AbstractFeature
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.svga.SvgaLoader

/**
 * 助教提醒第三屏UI
 */
internal class MonitorThirdScreenRemindView {
    /**
     * Each entry pairs the code compared with the message's remind_type against the sentence
     * appended after the student's nickname.
     */
    enum class RemindType(private val type: Int, private val text: String) {
        REMIND_NOT_CAREFULLY(
            1,
            "同学，辅导老师提醒你上课不要走神儿，认真听课~"
        ),
        REMIND_TWICE_UNANSWER(
            2,
            "同学，辅导老师看到你连续多题未作答，提醒你接下来要认真答题"
        );

        fun getType(): Int = type
        fun getText(): String = text
    }

    private val cancelTools = CancelTools()
    /**
     * Set when a parse completes and cancelled by closeWork, so the vibration stops as soon as the
     * closing animation begins.
     */
    private var vibrator : Vibrator?= null

    inner class ShowParseCompletion(
        private val remindKind : RemindType,
        private val activity: Activity,
        private val group: ViewGroup,
        private val svgaView: SVGAImageView,
        private val restart: Runnable,
        private val feature: AbstractFeature
    ) : SVGAParser.ParseCompletion {

        /**
         * Both fields stay empty or null until onComplete runs, and the frame callback in show
         * reads them only after playback has started here.
         */
        var text = ""
        var dynamicEntity : SVGADynamicEntity ?= null
        override fun onComplete(videoItem: SVGAVideoEntity) {
            this.text = truncate(LiveCourseGlobalConfig.COURSE_DATA.nickname) + remindKind.getText()
            vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern lists off and on times in milliseconds: start at once, buzz 500, pause
            // 100, buzz 500, pause 50, buzz 500. A repeat index of -1 plays it once.
            vibrator?.vibrate(longArrayOf(0, 500, 100, 500, 50, 500), -1)
            val dynamicEntity: SVGADynamicEntity = SVGADynamicEntity()
            this.dynamicEntity = dynamicEntity
            // Taps on img_close reach CloseClickListener, and locateContentView looks up
            // img_content_1 in this entity's mClickMap.
            dynamicEntity.setClickArea("img_close")
            dynamicEntity.setClickArea("img_content_1")
            dynamicEntity.setDynamicImage(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.live_hx_common_monitor_praise_reward
                ), "img_title1"
            )
            // The container was added invisible in show and is revealed only here, once there is a
            // drawable to show.
            group.visibility = View.VISIBLE
            val drawable = SVGADrawable(videoItem, dynamicEntity)
            svgaView.setImageDrawable(drawable)
            svgaView.setLoops(1);
            // Plays the intro range once. Forward fill, with clearing after stop turned off, keeps
            // its last frame on screen until onFinished starts the loop.
            svgaView.startAnimation(SVGARange(0, 20))
            svgaView.setFillMode(SVGAImageView.FillMode.Forward);
            svgaView.setClearsAfterStop(false);

            svgaView.setOnAnimKeyClickListener(CloseClickListener(videoItem))
        }

        override fun onError() {
            // Sends the same end message as the teardown in onStep and removes the container, so a
            // failed parse still follows the start message sent in show.
            MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60198);
            feature.removeView(group)
        }

        inner class CloseClickListener(private val videoEntity: SVGAVideoEntity) :
            SVGAClickAreaListener {
            override fun onClick(clickKey: String) {
                if (TextUtils.equals(clickKey, "img_close")) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("remain_close_click")

                    //关闭
                    svgaView.removeCallbacks(restart)
                    restart.run()
                }
            }
        }
    }

    fun show(feature: AbstractFeature, sendRemindP2P: SendRemindP2P) {

        // Returns without showing anything when there is no activity, the activity is destroyed,
        // or remind_type matches no RemindType.
        val activity = LiveCourseGlobalConfig.getActivcity() ?: return
        if (ContextUtil.isActivityDestroyed(activity)) return
        val remindKind = RemindType.values().find {
            it.getType() == sendRemindP2P.remind_type?.value
        } ?: return


        LiveRoomSdkStatisticsManager.onEventAnyInfo("remain_window")
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60197)

        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.live_hx_three_assistant_monitor_view, null) as ViewGroup
        feature.addView(rootView)
        // Kept hidden until ShowParseCompletion.onComplete. onError or the teardown past frame 103
        // removes it.
        rootView.visibility = View.INVISIBLE
        val svgaView = rootView.findViewById<SVGAImageView>(R.id.svgaAnim)

        val textPaint = TextPaint()
        textPaint.color = Color.parseColor("#ff9e5737")
        textPaint.textSize = ScreenUtils.dp2px(
            activity,
            if (LiveCourseGlobalConfig.isPadLayout()) 14f else 9f
        ).toFloat()
        textPaint.textAlign = Paint.Align.LEFT

        cancelTools.register(svgaView)

        // Lets the closing range start only once, even if both the timer and a close tap fire.
        var hasClose = false
        val closeWork = Runnable {
            if (hasClose) return@Runnable
            hasClose = true
            vibrator?.cancel()

            svgaView.setLoops(1)
            // The closing range starts at frame 89, and onStep removes everything once playback
            // passes frame 103.
            svgaView.startAnimation(SVGARange(89, 17))
        }

        val url = "os_assistant_monitor_remind_third_screen.svga"

        val shower = ShowParseCompletion(remindKind,activity, rootView, svgaView, closeWork, feature)

        SvgaLoader.parser().loadAsset(url, shower)

        svgaView.callback = object : SVGACallback {

            private var lastFrame = 0
            private var titleShown = false
            override fun onPause() {
            }

            override fun onFinished() {
                // A lastFrame below 35 means the intro has just ended, for example near frame 19.
                // The middle range from frame 20 then loops endlessly (loops 0), and auto-close is
                // scheduled three seconds later. When the closing range ends, lastFrame is past
                // 89, so nothing restarts.
                if (lastFrame < 35) {
                    svgaView.setLoops(0)
                    svgaView.startAnimation(SVGARange(20, 69), true)
                    svgaView.postDelayed(closeWork, 3000)
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
                lastFrame = frame
                // Past frame 103 the player is stopped, its drawable is dropped, the container is
                // removed and the end message is sent.
                if (frame > 103) {
                    svgaView.stopAnimation()
                    svgaView.setImageDrawable(null)
                    feature.removeView(rootView)
                    cancelTools.destroy()
                    MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60198);
                }

                // By frame 5, onComplete has set text and dynamicEntity. titleShown makes sure the
                // text bitmap is rendered only once.
                if (!titleShown && frame > 5) {
                    titleShown = true
                    locateContentView(activity, shower.text, shower.dynamicEntity)
                }
            }
        }
    }

    /**
     * 把提醒文案绘制成图片，替换动画中的 img_content_1
     */
    private fun locateContentView(activity: Activity, text: String, dynamicEntity: SVGADynamicEntity?) {
        // Without a recorded img_content_1 entry, the animation keeps its built-in image.
        if (dynamicEntity == null || dynamicEntity.mClickMap.size == 0) return
        val intArray = dynamicEntity.mClickMap["img_content_1"] as IntArray?
        if (intArray != null) {
            val x = intArray[0]
            val y = intArray[1]
            val r = intArray[2]
            val d = intArray[3]

            val view = LayoutInflater.from(activity)
                .inflate(R.layout.live_hx_three_assistant_monitor_third_screen_remind, null)
            val txtView = view.findViewById<TextView>(R.id.txtContent)
            txtView.text = text

            // A view that was never attached must be measured exactly and laid out before draw.
            // The fixed 480 by 200 dp box makes the bitmap size independent of the text length.
            val w = ScreenUtils.dp2px(activity, 480f)
            val h = ScreenUtils.dp2px(activity, 200f)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, w, h)

            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            // The same dynamicEntity was handed to SVGADrawable in onComplete, so the playing
            // animation picks up this replacement image.
            dynamicEntity.setDynamicImage(bitmap, "img_content_1")
        }
    }

    fun onDestroy() {
        cancelTools.destroyAll()
    }
}
