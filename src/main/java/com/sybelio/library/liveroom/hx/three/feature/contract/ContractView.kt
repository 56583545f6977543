/*
 * Plays the contract animation with caller text drawn into the SVGA's text slot, and lets the user
 * sign by tapping a click area while playback is between frames 60 and 150. The SVGA step callback
 * records the current frame and holds playback at frame 150. The hold lasts until
 * dismissContractAnim sets mIsDismissing and replays from 150, after which frame 165 stops the
 * animation. mCurSvgaFram and mIsDismissing are shared by that callback, the click gate and the
 * dismiss call, and showContractAnim resets both. contractSuccess marks the view closed, stops and
 * clears the animation and detaches the view.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.utils.SVGARange
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicConstraintLayout
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText
import com.sybelio.logger.YrLogger
import com.sybelio.utils.Utils

class ContractView(feature: LogicFeature?) : AbstractLogicConstraintLayout<ContractLogicController>(feature) {

    //<editor-fold desc="内部组件">
    private var rootView : View? = null
    private var viewCache5: HashMap<Int, View?>? = null
    //</editor-fold>

    //<editor-fold desc="logic/feature 内部申明">
    var mCurSvgaFram = 0
    var mIsClose =false
    private var mIsDismissing = false
    //</editor-fold>

    //<editor-fold desc="logic/feature 对外申明">

    init {
        initView()
    }

    fun showContractAnim(content : String, onClickContract : () -> Unit, onFinish : () -> Unit) {
        // Reset on every show, so a replay starts with the click gate closed (frame 0 is below 60)
        // and the hold at frame 150 active again.
        mCurSvgaFram = 0
        mIsDismissing = false

        // The text goes into the slot keyed contract_text: 7dp, black, normal alignment, with a
        // line setting of 5.
        SvgaLoader.with(context,"liveroom_3screen_contract.svga")
            .addItem(SvgaText.Builder("contract_text")
                .withSize(Utils.dip2px(context,7f).toFloat())
                .withAlign(Layout.Alignment.ALIGN_NORMAL)
                .withLine(5)
                .withColor(Color.parseColor("#000000"))
                .withText(content)
                .build2()
            )
            .withAutoStart(true)
            .withClearsAfterStop(false)
            .withCallback(
                object : SvgaLoader.Callback2 {
                    override fun onLoadFinished(isSuccess: Boolean) {
                        // Only a load failure is handled here: the view is marked closed and
                        // onFinish is called so the caller can remove it. A successful load just
                        // plays.
                        if (!isSuccess) {
                            mIsClose = true
                            onFinish?.invoke()
                        }
                    }

                    override fun onAnimationFinished() {
                        YrLogger.e("liveroom_3screen_contract ", "onfinish")
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                        super.onStep(frame, percentage)
                        // The frame is stored before the checks below so the click gate always
                        // compares against the latest position.
                        mCurSvgaFram = frame
                        YrLogger.e("liveroom_3screen_contract", "onStep frame $frame")
                        // The animation is held on frame 150 by pausing and stepping to it. Once
                        // dismissing, frame 150 passes through and playback goes on to 165, where
                        // it is stopped.
                        if (frame == 150 && !mIsDismissing) {
                            (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.pauseAnimation()
                            (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.stepToFrame(150, false)
                        }else if (frame == 165) {
                            (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.stopAnimation()
                        }

                    }
                }
            ).setImageView(findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)

        findViewCached(R.id.liveroom_three_contract_click)!!.setOnClickListener {
            // Taps count only from frame 60 to 150 inclusive. At frame 59 a tap is ignored, while
            // at 60, or while held on 150, it calls onClickContract.
            if (60 <= mCurSvgaFram &&  150 >=  mCurSvgaFram ) {
                onClickContract?.invoke()
            }
        }
        (findViewCached(R.id.liveroom_three_contract_close) as AppCompatImageView).setOnClickListener {
            onFinish?.invoke()
        }
    }

    fun dismissContractAnim(){
        // The flag is set before the restart so the step callback does not pause again at frame
        // 150. Playback then resumes from frame 150 for 15 frames.
        mIsDismissing = true
        (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.pauseAnimation()
        (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.startAnimation(SVGARange(150,15))
    }

    fun contractSuccess() {
        // The closed flag is set first. The SVGA then loses its click listener and is stopped and
        // cleared before the view leaves its parent.
        mIsClose = true
        (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)!!.setOnClickListener(null)
        (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.stopAnimation()
        (findViewCached(R.id.liveroom_three_contract_svga) as SVGAImageView?)?.clear()
        val parentVG = parent as? ViewGroup
        parentVG?.removeView(this)
    }
    //</editor-fold>

    //<editor-fold desc="Activity/Fragment 生命周期">

    override fun init(context: Context?) {
        super.init(this.context)
        rootView = LayoutInflater.from(this.context).inflate(R.layout.live_hx_three_contract_view, this, true)
    }

    override fun onDestroy() {
        removeAllViews()
        super.onDestroy()
    }

    override fun findViewCached(id: Int): View? {
        if (viewCache5 == null) {
            viewCache5 = HashMap()
        }

        // This works like the cache in BetView: the repeated SVGA lookups above come from the map
        // after the first one, while ids that are not found are searched again each time.
        var targetView = viewCache5!!.get(id)
        if (targetView == null){
            targetView = findViewById(id)
            viewCache5!!.put(id, targetView)
        }
        return targetView
    }

    override fun clearViewCache() {
        viewCache5?.clear()
    }

    fun initView(){

    }
    //</editor-fold>

}
