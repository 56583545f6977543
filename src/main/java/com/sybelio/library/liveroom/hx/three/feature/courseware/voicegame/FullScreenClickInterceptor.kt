/*
 * Handles taps on a full-screen view by only writing a debug log, so the tap does nothing else.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import android.view.View

import com.sybelio.library.liveroom.common.utils.log.LiveLog

object FullScreenClickInterceptor : View.OnClickListener {
    override fun onClick(view: View?) {
        LiveLog.d("VoiceGame", "full screen click intercept")
    }

}
