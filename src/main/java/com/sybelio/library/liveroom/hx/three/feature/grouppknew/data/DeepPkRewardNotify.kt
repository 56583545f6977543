/*
 * Declares an empty MessageNotify subtype whose class object can act as a notify key.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.data

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface DeepPkRewardNotify :MessageNotify {
}
