/*
 * Declares an empty MessageNotify subtype whose class object can serve as a notify key.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface I3ScreenPKScoreAnimNotify : MessageNotify
