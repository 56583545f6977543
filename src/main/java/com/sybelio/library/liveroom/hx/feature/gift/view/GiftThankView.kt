/*
 * Shows a full-size overlay that plays an SVGA animation and then removes itself from its parent.
 * The overridden init hook inflates the gift-thank layout and caches its SVGA view. Both play
 * methods send their animation to that cached view. showGiftThankView plays the bundled asset
 * "liveroom_gift_thank.svga" and puts the caller's text into it. playSvgaView plays the file at
 * the gift's dynamic URL, with no text. Both set the same finish callback, which calls
 * dissmissAnima. Both log errors thrown while setting up playback and keep going.
 */
package com.sybelio.library.liveroom.hx.feature.gift.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.feature.gift.data.GiftEntry
import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText.Builder as SvgaTextBuilder
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import com.sybelio.logger.YrLogger

class GiftThankView : CourseRelativeLayout {
    /**
     * This is the target of both animations. It is set only in init, so it stays null until init
     * has run.
     */
    private var thankSvga: SVGAImageView? = null
    private var tv_gift_send: AppCompatTextView? = null

    constructor(context: Context?) : super(context)

    //礼物显示
    fun showGiftThankView(svg_content: String) {
        try {
            // The 8 dp text size goes through ScreenUtils to pixels, so the text scales with
            // screen density.
            var text_size = ScreenUtils.dp2px(context, 8f)
            SvgaLoader.load(
                context,
                "liveroom_gift_thank.svga"
            )
                .apply {
                    // This replaces the element keyed "img_704" in the asset with svg_content. The
                    // text is drawn white, centred and fake-bold, in a box 300 wide.
                    addItem(
                        SvgaTextBuilder("img_704")
                            .withText(svg_content)
                            .withSize(text_size)
                            .withColor(Color.WHITE)
                            .withWidth(300)
                            .withAlign(Layout.Alignment.ALIGN_CENTER)
                            .withNeedFakeBold(true)
                            .build2())
                }
                .withAutoStart(true)
                .withClearsAfterStop(true)
                .withCallback(object : SvgaLoader.Callback2 {
                    override fun onLoadFinished(success: Boolean) {

                    }

                    override fun onAnimationFinished() {
                        YrLogger.e(
                            "liveroom_smallclass_contract ",
                            "onAnimationFinished"
                        )

                        // Removing itself on finish makes each play a one-shot overlay, so a
                        // caller must add a new view for each thank-you.
                        dissmissAnima()
                    }

                })
                .setImageView(thankSvga)
        } catch (e: Throwable) {
            // On a setup error the view is not removed, because dissmissAnima only runs from the
            // finish callback.
            e.printStackTrace()
            YrLogger.e(
                "liveroom_smallclass_contract ",
                "onAnimationFinished: $e"
            )
        }
    }

    /**
     * This detaches the view only when its parent is a ViewGroup, so a second call after removal
     * does nothing. Errors are printed and swallowed.
     */
    fun dissmissAnima() {
        try {
            if (parent is ViewGroup) {
                (parent as ViewGroup).removeView(this)
            }
        } catch (e: Throwable) {
            e.printStackTrace()

        }
    }

    override fun init(context: Context?) {
        super.init(context)

        // The layout is inflated with a null root, so the MATCH_PARENT params added below decide
        // its size inside this view.
        val shake = View.inflate(context, R.layout.live_hx_common_gift_thank_view, null)
        addView(shake, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        var svgaHeader = shake.findViewById<SVGAImageView>(R.id.thankSvga)
        var tvGiftSend = shake.findViewById<AppCompatTextView>(R.id.tv_gift_send)

        this.thankSvga = svgaHeader
        this.tv_gift_send = tvGiftSend
    }


    /**
     * The animation source is data.gift_dynamic_url rather than a bundled asset, and nothing is
     * replaced in it.
     */
    fun playSvgaView(data: GiftDetail) {
        try {
            var padding = ScreenUtils.dp2px(context, 6f)

            SvgaLoader.load(
                context,
                data.gift_dynamic_url
            )
                .withOnlyLoad(true)
                .withAutoStart(true)
                .withClearsAfterStop(true)
                .withCallback(object : SvgaLoader.Callback2 {
                    override fun onLoadFinished(success: Boolean) {

                    }

                    override fun onAnimationFinished() {
                        YrLogger.e(
                            "liveroom_smallclass_contract ",
                            "onAnimationFinished"
                        )

                        dissmissAnima()
                    }

                })
                .setImageView(thankSvga)

        } catch (e: Throwable) {
            e.printStackTrace()
            YrLogger.e(
                "liveroom_smallclass_contract ",
                "onAnimationFinished: $e"
            )
        }

    }

    interface GiftListCallback {
        fun onGiftSelected(entry: GiftEntry?)
    }

    var remainCount: Int = 0

    var callback: GiftListCallback? = null

}
