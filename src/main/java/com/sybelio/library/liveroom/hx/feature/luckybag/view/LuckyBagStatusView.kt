package com.sybelio.library.liveroom.hx.feature.luckybag.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * The lucky bag's entry on the room's edge: the bag icon with the draw countdown under it. A tap on
 * rlBagStatusRoot opens the bag's card; the icon shakes while the bag is about to close.
 */
class LuckyBagStatusView(context: Context?) : CourseRelativeLayout(context) {
    var rlBagStatusRoot: RelativeLayout? = null
    private var ivBag: ImageView? = null
    private var tvTime: TextView? = null
    private var shake: ObjectAnimator? = null

    override fun init(context: Context?) {
        super.init(context)
        val view = View.inflate(context, R.layout.live_hx_common_lucky_bag_status_view, this)
        rlBagStatusRoot = view.findViewById(R.id.rl_bag_status_root)
        ivBag = view.findViewById(R.id.iv_bag_status)
        tvTime = view.findViewById(R.id.tv_bag_status_time)
    }

    /**
     * Seconds left before the draw, as mm:ss; a negative count hides the time.
     */
    fun setCountdownTime(countdown: Int) {
        // A negative count hides the time, but zero still shows 00:00.
        if (countdown < 0) {
            tvTime?.visibility = View.GONE
            return
        }
        tvTime?.visibility = View.VISIBLE
        // For example, 125 seconds shows 02:05. Minutes are not capped at two digits, so 6000
        // seconds shows 100:00.
        tvTime?.text = String.format("%02d:%02d", countdown / 60, countdown % 60)
    }

    fun startShake() {
        // A second call while the icon is shaking keeps the running animator rather than stacking
        // a new one on the icon.
        if (shake?.isRunning == true) {
            return
        }
        val icon = ivBag ?: return
        // The icon swings 12 degrees each way and back to level every 500 ms, and repeats until
        // stopShake.
        shake = ObjectAnimator.ofFloat(icon, View.ROTATION, 0f, -12f, 12f, 0f).apply {
            duration = 500L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopShake() {
        shake?.cancel()
        shake = null
        // Cancelling leaves the icon at whatever angle it had reached, so it is put back level
        // here.
        ivBag?.rotation = 0f
    }

    override fun onDestroy() {
        // The shake repeats forever, so it is stopped here before the view goes away.
        stopShake()
        super.onDestroy()
    }
}
