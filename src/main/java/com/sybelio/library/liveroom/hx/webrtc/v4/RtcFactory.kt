/*
 * Singleton holding an optional IWebRtcAdapter engine; getEngine returns it or null, and release
 * does nothing when none is held.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.IWebRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcConfig

object RtcFactory {
  private var engine: IWebRtcAdapter? = null
  private var callback: RtcConfig? = null
  private const val TAG = "RtcFactory"
  private val lock = Any()

  @JvmStatic
  fun getEngine(): IWebRtcAdapter? {
    return engine
  }

  fun release() {
    engine?.let {
      it.release()
    }
  }
}
