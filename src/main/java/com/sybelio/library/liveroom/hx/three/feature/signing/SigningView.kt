/*
 * A sign-in prompt that plays an SVGA animation and reports whether the user signed in. init
 * inflates the layout. showSigningAnim loads the animation and makes the animation and its mask
 * background call onSign(true) on click. If loading fails, onFinish runs. After the animation
 * ends, onSign(false) fires ten seconds later unless the view was closed or clicked first.
 * dismissSigningAnim stops and clears the animation and detaches the view, and onDestroy removes
 * its children.
 */
package com.sybelio.library.liveroom.hx.three.feature.signing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicConstraintLayout
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.svga.SvgaBuilder

open class SigningView(feature: LogicFeature?):AbstractLogicConstraintLayout<SigningLogicAgent>(feature) {

    private var mRootView: View? = null

    init {
        initView()
    }

    fun initView() {

    }

    // 已关闭
    var mIsClose = false

    // 已点击签到
    private var mIsSigned = false

    // 关闭
    fun dismissSigningAnim() {
        // Set first so that a timeout already posted returns without calling onSign.
        mIsClose = true
        findViewById<SVGAImageView?>(R.id.liveroom_three_signing_svga)?.stopAnimation()
        findViewById<SVGAImageView?>(R.id.liveroom_three_signing_svga)?.clear()
        (this.parent as? ViewGroup)?.removeView(this)
    }

    fun showSigningAnim(onSign: (isClick: Boolean) -> Unit, onFinish: () -> Unit) {
        val svgaBuilder = SvgaBuilder.load(context, "liveroom_3screen_signing.svga")
        svgaBuilder.setListener(object : SvgaBuilder.Callback2() {
            override fun onLoadFinished(isSuccess: Boolean) {
                if(!isSuccess) {
                    onFinish.invoke()
                }
            }

            override fun onAnimationFinished() {
                // Posted on the view's handler; this is not cancelled on close, so the callback
                // relies on mIsClose and mIsSigned.
                handler.postDelayed({
                    if (mIsClose || mIsSigned) return@postDelayed
                    onSign.invoke(false)
                }, 10000)
            }

        })
        svgaBuilder.bindImageView(findViewById(R.id.liveroom_three_signing_svga), true, false)
        findViewById<SVGAImageView>(R.id.liveroom_three_signing_svga).setOnClickListener {
            // Set before the callback so the delayed timeout cannot report a second, unclicked
            // result.
            mIsSigned = true
            onSign.invoke(true)
        }
        findViewById<View>(R.id.liveroom_three_signing_svga_mask_bg).setOnClickListener {
            mIsSigned = true
            onSign.invoke(true)
        }
    }

    override fun init(context: Context?) {
        super.init(context)
        // inflate with attachToRoot true returns this view, so mRootView refers to this layout
        // rather than the inflated child.
        mRootView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_signing_view, this, true)
    }

    override fun onDestroy() {
        this.removeAllViews()
        super.onDestroy()
    }
}
