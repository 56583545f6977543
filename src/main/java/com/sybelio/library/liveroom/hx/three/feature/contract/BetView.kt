/*
 * Shows a bet prompt inside a logic-driven constraint layout: an SVGA animation autoplays on the
 * left, a message carries the coin count, a time text is shown, and the join and close buttons
 * forward to caller callbacks. init inflates the layout into this view and binds the child fields.
 * showBetView needs that to have run first, because its safe calls silently skip any child that is
 * still null. dismissBetView flags the view closed and detaches it from its parent.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicConstraintLayout
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader

class BetView(feature: LogicFeature?) : AbstractLogicConstraintLayout<ContractLogicController>(feature) {

    //<editor-fold desc="内部组件">
    private var rootView : View? = null
    private var viewCache4: HashMap<Int, View?>? = null

    private var svgaLeftImg : SVGAImageView? = null
    private var descView : TextView? = null
    private var timeView : TextView? = null
    private var joinView : ImageView? = null
    private var closeView : ImageView? = null
    //</editor-fold>

    //<editor-fold desc="logic/feature 内部申明">
    var mIsClose = false
    //</editor-fold>

    //<editor-fold desc="logic/feature 对外申明">

    init {
        initView()
    }

    fun showBetView(count: Int, time : String, onClickBet: () -> Unit, onFinish : () -> Unit) {
        // The animation starts on load and keeps its last frame on screen after it stops, because
        // clearing after stop is turned off.
        SvgaLoader.with(context,"liveroom_3screen_bet.svga")
            .withAutoStart(true)
            .withClearsAfterStop(false)
            .setImageView(svgaLeftImg)
        descView?.text = "签约成功，参加直播能量翻倍，还可再加"+ count +"金币获得开奖资格哦！"
        timeView?.text = time
        // Each call replaces the earlier listeners, so only the callbacks from the latest
        // showBetView fire.
        joinView?.setOnClickListener {
            onClickBet.invoke()
        }
        closeView?.setOnClickListener {
            onFinish.invoke()
        }
    }

    fun dismissBetView() {
        mIsClose = true
        // The safe cast means that when the view has no parent, the flag is still set and removal
        // is just skipped.
        val parentVG = this.parent as? ViewGroup
        parentVG?.removeView(this)
    }
    //</editor-fold>

    //<editor-fold desc="Activity/Fragment 生命周期">

    override fun init(context: Context?) {
        super.init(context)

        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below can reach them.
        rootView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_bet_view, this, true)

        svgaLeftImg = findViewById(R.id.liveroom_three_bet_left_img)
        descView = findViewById(R.id.liveroom_three_bet_desc)
        timeView = findViewById(R.id.liveroom_three_bet_time)
        closeView = findViewById(R.id.liveroom_three_bet_close)
        joinView = findViewById(R.id.liveroom_three_bet_right_join)
    }

    override fun onDestroy() {
        removeAllViews()
        super.onDestroy()
    }

    override fun findViewCached(id: Int): View? {
        if (viewCache4 == null) {
            viewCache4 = HashMap()
        }

        // A stored null reads the same as a miss, so an id that is not found is searched again on
        // every call. A found view comes from the map from the second call on.
        var targetView = viewCache4!!.get(id)
        if (targetView == null){
            targetView = findViewById(id)
            viewCache4!!.put(id, targetView)
        }
        return targetView
    }

    override fun clearViewCache() {
        viewCache4?.clear()
    }

    fun initView(){

    }
    //</editor-fold>

}
