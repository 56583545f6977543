/*
 * Shows a praise overlay, either an SVGA animation or a GIF, WebP or bitmap image, sized from the
 * view's measured height or from the course layout. Each show method records whether the praise is
 * for a group, logs a show event, and displays its content. It then cancels any pending event
 * 70057 and reposts it with a delay, so repeated shows restart one timer instead of stacking
 * several. The SVGA variants also post 70057 at once when the animation finishes. Event 70057 is
 * what PraiseMessageObserver uses to dismiss the view. onDestroy releases both drawables and logs
 * a close event chosen from the last recorded group flag.
 */
package com.sybelio.library.liveroom.hx.three.feature.praise

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.image.ImageUtils
import com.sybelio.library.liveroom.support.svga.SvgaBuilder
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import kotlin.math.roundToInt

class PraiseView : CourseRelativeLayout {
    /**
     * Backdrop faded in by startMaskShowAnim once an SVGA file has loaded.
     */
    private var maskView: View? = null
    /**
     * Set by whichever show method ran last and read by onDestroy to pick the close event name.
     */
    private var isGroup = false
    /**
     * Keeps drawable release and the close statistics event to a single run even if onDestroy is
     * called again.
     */
    private var isDestroy = false

    constructor(context: Context?, messageData: MessageData<*>?) : super(context, messageData)

    /** 三分屏下根据高度重新计算svga点赞动画大小  */
    private fun fitSVGASize() {
        val data: CourseActivityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        val bgStandardHeight = DESIGN_HEIGHT
        // getLandscapeScreenHeight is an Int divided by a Float, so the scale keeps its fraction;
        // for example, 1005 / 670f = 1.5.
        val mulValue = data.getLandscapeScreenHeight() / bgStandardHeight
        val praiseSvga = findViewById<SVGAImageView>(R.id.liveroom_praise_svga)
        // If the SVGA view is absent, layoutParams stays null and both size assignments are
        // skipped.
        var layoutParams: ViewGroup.LayoutParams? = praiseSvga?.layoutParams
        // DESIGN_WIDTH equals DESIGN_HEIGHT, so the width works out to the landscape height; with
        // height 1005 the width is 670 × 1.5 = 1005, a square.
        layoutParams?.width = (DESIGN_WIDTH * mulValue).toInt()
        layoutParams?.height = data.getLandscapeScreenHeight()
        praiseSvga?.layoutParams = layoutParams
    }

    private fun startMaskShowAnim() {
        // Runs whether or not the SVGA load succeeded, because onLoadFinished ignores isSuccess.
        ObjectAnimator.ofFloat(maskView, "alpha", 0f, 1f).setDuration(150).start()
    }

    override fun init(context: Context?) {
        super.init(context)
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_praise_view, this, true)
        // maskView is only assigned here, so startMaskShowAnim depends on init having inflated the
        // layout first.
        maskView = findViewById(R.id.liveroom_praise_svga_mask_bg)
    }

    override fun onDestroy() {
        // super.onDestroy runs on every call, and only the cleanup below is guarded.
        super.onDestroy()
        if (isDestroy) {
            return
        }
        isDestroy = true
        // Clearing both image views drops their references to the GIF, WebP, bitmap or SVGA
        // drawables.
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif)?.setImageDrawable(null)
        findViewById<SVGAImageView>(R.id.liveroom_praise_svga)?.setImageDrawable(null)
        LiveRoomSdkStatisticsManager.onEventAnyInfo(if (isGroup) "close_praise_group" else "close_praise_personal")
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        // The block is posted so it runs after the current pass and reads a measuredHeight that
        // has been measured. It runs again for every child added, so sizing is repeated each time.
        post {
            findViewById<AppCompatImageView>(R.id.liveroom_praise_gif)?.let {
                // 按视图高度重新设置 gif 图的宽高
                findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let { gifView ->
                    val layoutParams: ViewGroup.LayoutParams = gifView.layoutParams
                    val realSizeRatio = 0.42f
                    // The GIF view becomes a square at 42% of the view height; a measuredHeight of
                    // 500 gives 210 px on each side.
                    val realSize = (measuredHeight * realSizeRatio).roundToInt()
                    layoutParams.width = realSize
                    layoutParams.height = realSize
                    it.layoutParams = layoutParams
                }
            }

            // In three-screen mode the SVGA size comes from the course layout data, and otherwise
            // it comes from this view's measured height.
            if (LiveCourseGlobalConfig.isThreeScreen()) {
                fitSVGASize()
            } else {
                findViewById<SVGAImageView>(R.id.liveroom_praise_svga)?.let { praiseSvga ->
                    val layoutParams: ViewGroup.LayoutParams = praiseSvga.layoutParams
                    // On a pad layout the animation uses 90% of the height; for example, 600 px
                    // gives a height of 540.
                    val resetDataHeight: Int = if (LiveCourseGlobalConfig.isPadLayout()) {
                        (measuredHeight * 0.9f).roundToInt()
                    } else {
                        (measuredHeight * 1.0f).roundToInt()
                    }
                    layoutParams.height = resetDataHeight
                    // The width is kept at 1.3 times the height, so a height of 540 gives a width
                    // of 702.
                    layoutParams.width = (layoutParams.height * 1.3).roundToInt()
                    praiseSvga.layoutParams = layoutParams
                }
            }
        }
    }

    constructor(context: Context?) : super(context)

    fun showPersonalPraiseViewSvga(url: String, isRequestFail: Boolean) {
        // The last argument is 0 when isRequestFail is true and 1 otherwise, while the image-based
        // show methods always pass 0 and 1.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_personal", url, 1, if (isRequestFail) 0 else 1)
        isGroup = false
        val svgaName: String = if (LiveCourseGlobalConfig.isThreeScreen()) "liveroom_praise_personal_three_new.svga" else "liveroom_praise_personal.svga"
        SvgaBuilder.load(context, svgaName)
                .setListener(object : SvgaBuilder.Callback2() {
                    override fun onLoadFinished(isSuccess: Boolean) {
                        startMaskShowAnim()
                    }

                    // On completion the root's children are removed, and 70057 is posted at once
                    // in place of the pending delayed one, which is cancelled first.
                    override fun onAnimationFinished() {
                        findViewById<RelativeLayout>(R.id.liveroom_praise_root)?.removeAllViews()
                        MessageManager.getEventSubscribe().removeMessages(70057)
                        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70057)
                    }
                }).bindImageView(findViewById(R.id.liveroom_praise_svga), true, true)
        // A 4000 ms fallback closes the praise if the animation has not finished by then. Removing
        // the earlier message first leaves only one timer pending.
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 4000)
    }

    fun showPersonalPraiseViewGif(drawable: GifDrawable, url: String) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_personal", url, 0, 1)
        isGroup = false
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let {
            // The animated drawable is passed through ImageUtils rather than set directly, unlike
            // the bitmap variants.
            ImageUtils.load(it, drawable, -1)
        }
        // The timer is restarted, so a new praise arriving within 4000 ms extends the display
        // instead of closing it early.
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 4000)
    }

    fun showPersonalPraiseViewWebp(drawable: WebpDrawable, url: String) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_personal", url, 0, 1)
        isGroup = false
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let {
            ImageUtils.load(it, drawable, -1)
        }
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 4000)
    }

    fun showGroupPraiseViewGif(drawable: GifDrawable, url: String) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_group", url, 0, 1)
        isGroup = true
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let {
            ImageUtils.load(it, drawable, -1)
        }
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 4000)
    }

    fun showGroupPraiseViewWebp(drawable: WebpDrawable, url: String) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_group", url, 0, 1)
        isGroup = true
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let {
            ImageUtils.load(it, drawable, -1)
        }
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 4000)
    }

    fun showPersonalPraiseViewDrawable(bitmapDrawable: BitmapDrawable, url: String) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_personal", url, 0, 1)
        isGroup = false
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let {
            it.setImageDrawable(bitmapDrawable)
        }
        MessageManager.getEventSubscribe().removeMessages(70057)
        // Static bitmaps close after 3000 ms, shorter than the 4000 ms used for the animated
        // variants.
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 3000)
    }

    fun showGroupPraiseViewDrawable(drawable: BitmapDrawable, url: String) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_group", url, 0, 1)
        isGroup = true
        findViewById<AppCompatImageView>(R.id.liveroom_praise_gif).let {
            it.setImageDrawable(drawable)
        }
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 3000)
    }

    fun showGroupPraiseViewSvga(group_name: String?, url: String, isRequestFail: Boolean) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_praise_group", url, 1, if (isRequestFail) 0 else 1)
        isGroup = true
        // The local copy shadows the parameter so the name can be replaced with a default or
        // truncated.
        var group_name = group_name
        if (StringUtil.isEmpty(group_name)) {
            group_name = "你的班组棒棒哒"
        }
        // Names longer than 8 characters keep their first 7 and gain "..."; a 10-character name
        // becomes 10 characters long, and a name of exactly 8 characters is left unchanged.
        if ((group_name?.length ?: 0) > 8) {
            group_name = group_name?.substring(0, 7) + "..."
        }
        val svgaName = if (LiveCourseGlobalConfig.isThreeScreen()) "liveroom_praise_group_three_new.svga" else "liveroom_praise_group.svga"
        // The group name is drawn into the animation's "img_name" element, using size 35 in
        // three-screen mode and 10 dp converted to pixels otherwise.
        SvgaBuilder.load(context, svgaName)
                .setTextPositionOptions(
                        "img_name",
                        group_name,
                        if (LiveCourseGlobalConfig.isThreeScreen()) 35 else ScreenUtils.dp2px(context, 10f),
                        Color.parseColor("#743A00"),
                        LiveCourseGlobalConfig.isThreeScreen()
                )
                .setListener(object : SvgaBuilder.Callback2() {
                    override fun onLoadFinished(isSuccess: Boolean) {
                        startMaskShowAnim()
                    }

                    // This has the same ending as the personal SVGA path: the root is cleared and
                    // 70057 is posted immediately, replacing the 4000 ms fallback set below.
                    override fun onAnimationFinished() {
                        findViewById<RelativeLayout>(R.id.liveroom_praise_root)?.removeAllViews()
                        MessageManager.getEventSubscribe().removeMessages(70057)
                        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70057)
                    }
                }).bindImageView(findViewById(R.id.liveroom_praise_svga), true, true)
        MessageManager.getEventSubscribe().removeMessages(70057)
        MessageManager.getEventSubscribe().sendEmptyMessageDelayed(70057, 4000)
    }

    companion object {
        /**
         * A square design size, which is the reference that fitSVGASize scales against the
         * landscape screen height.
         */
        private const val DESIGN_WIDTH = 670f
        private const val DESIGN_HEIGHT = 670f
    }
}
