/*
 * Provides one shared click listener that does nothing, so taps are silently consumed.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view

import android.view.View

class EmptyClickListener private constructor(): View.OnClickListener {

    companion object {
        val instance = EmptyClickListener()
    }

    override fun onClick(v: View?) {

    }
}
