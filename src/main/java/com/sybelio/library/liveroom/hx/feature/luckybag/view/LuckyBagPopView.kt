package com.sybelio.library.liveroom.hx.feature.luckybag.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagModel
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * The prize the student won in the draw: the coins and the lucky prize with its picture. The close
 * button hands over to the callback; the winners link sends NotifyClickUsers.
 */
class LuckyBagPopView(context: Context?) : CourseRelativeLayout(context) {

    interface LuckyBagPopCallback {
        fun onClickClose()
    }

    /**
     * Null until setCallback runs; until then the close button does nothing.
     */
    private var callback: LuckyBagPopCallback? = null
    private var tvContent: TextView? = null
    private var ivPicture: ImageView? = null

    override fun init(context: Context?) {
        super.init(context)
        val view = View.inflate(context, R.layout.live_hx_common_lucky_bag_pop_view, this)
        tvContent = view.findViewById(R.id.tv_lucky_bag_pop_content)
        ivPicture = view.findViewById(R.id.iv_lucky_bag_pop_picture)
        // Close only calls the callback. Hiding or removing this view is left to the callback.
        view.findViewById<View>(R.id.iv_lucky_bag_pop_close).setOnClickListener {
            callback?.onClickClose()
        }
        // The winners link closes the prize for the result page (LuckyBagView.onClickUsers), which
        // leads on to a won item's delivery address.
        view.findViewById<View>(R.id.tv_lucky_bag_pop_users).setOnClickListener {
            MessageManager.getNotifySubscribe().sendEmptyMessage(LuckyBagObserver.NotifyClickUsers::class.java)
        }
    }

    fun setCallback(callback: LuckyBagPopCallback?) {
        this.callback = callback
    }

    /**
     * Reads rewardInfo straight from the model, while the card's showInfo reads status.rewardInfo.
     * Coins show their value, falling back to the name when the value is null.
     */
    fun setData(model: LuckyBagModel?) {
        tvContent?.text = LuckyBagRewardView.rewardText(model?.rewardInfo?.fixed_reward?.title,
            model?.rewardInfo?.fixed_reward?.value ?: model?.rewardInfo?.fixed_reward?.name,
            model?.rewardInfo?.probability_reward?.title, model?.rewardInfo?.probability_reward?.name)
        val picture = model?.rewardInfo?.probability_reward?.picture
        // Hidden when there is no picture, so an earlier prize's image isn't left visible.
        ivPicture?.visibility = if (picture.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!picture.isNullOrEmpty()) {
            ivPicture?.let { Glide.with(it).load(picture).into(it) }
        }
    }
}
