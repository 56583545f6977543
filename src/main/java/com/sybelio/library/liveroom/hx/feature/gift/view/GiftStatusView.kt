package com.sybelio.library.liveroom.hx.feature.gift.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * The gift entry shown while the teacher has gifts open: a tap on rlBagStatusRoot opens the gift
 * list.
 */
class GiftStatusView(context: Context?) : CourseRelativeLayout(context) {
    /**
     * Null until init inflates the layout. Nothing in this class sets a click listener on it.
     */
    var rlBagStatusRoot: RelativeLayout? = null

    override fun init(context: Context?) {
        super.init(context)
        val view = View.inflate(context, R.layout.live_hx_common_gift_status_view, this)
        rlBagStatusRoot = view.findViewById(R.id.rl_gift_status_root)
    }
}
