/*
 * Lazily built coroutine scope shared by the RTC code; its SupervisorJob keeps one child's failure
 * from cancelling the others.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val commonRtcScope: CoroutineScope by lazy {
  CoroutineScope(SupervisorJob() + Dispatchers.Default);
}
