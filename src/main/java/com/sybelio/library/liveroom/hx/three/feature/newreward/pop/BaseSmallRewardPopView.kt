package com.sybelio.library.liveroom.hx.three.feature.newreward.pop

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.feature.newreward.notify.StarFlyAnimNotify
import com.sybelio.library.liveroom.hx.three.feature.newreward.view.RewardPopContentView
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.svga.SvgaLoader

/**
 * A small reward pop over the board: the animation and title of its kind (RewardPopAnimConfig)
 * above the reward (RewardPopContentView). Collecting sends the stars flying to the counter
 * (StarFlyAnimNotify, which also queries the new count) and closes the pop through its listener.
 */
abstract class BaseSmallRewardPopView(context: Context) : BaseObserverView(context) {

    /** Told when the pop is done, with the reward it showed (null when it has none). */
    interface OnRewardViewClose {
        fun onCloseView(popView: BaseObserverView, rewardId: String?)
    }

    private var closeListener: OnRewardViewClose? = null
    protected val popHandler = Handler(Looper.getMainLooper())
    protected val svgaView: SVGAImageView = SVGAImageView(context)
    protected val titleView: ImageView = ImageView(context)
    protected val contentView: RewardPopContentView = RewardPopContentView(context)
    private var closed = false

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        addView(svgaView, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        column.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        column.addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(column, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
    }

    fun setCloseListener(listener: OnRewardViewClose?) {
        closeListener = listener
    }

    /** Shows the title of the pop's kind and plays its animation once it has loaded. */
    protected fun showAnim(type: Int) {
        val animData = RewardPopAnimConfig.getAnimData(type)
        titleView.setImageResource(animData.title)
        SvgaLoader.getInstance().load(animData.svgaPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (closed) {
                    return
                }
                svgaView.loops = 1
                svgaView.setVideoItem(videoItem)
                svgaView.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    /** Flies the pop's stars to the counter, then closes. */
    protected fun flyStarsAndClose(rewardId: String?) {
        contentView.getSeaStarFlyData()?.let {
            MessageManager.getNotifySubscribe().sendMessage(StarFlyAnimNotify::class.java, it)
        }
        close(rewardId)
    }

    protected fun close(rewardId: String?) {
        if (closed) {
            return
        }
        closed = true
        releaseView()
        closeListener?.onCloseView(this, rewardId)
    }

    override fun updateViewLayout() {
    }

    override fun releaseView() {
        popHandler.removeCallbacksAndMessages(null)
        svgaView.stopAnimation()
    }
}
