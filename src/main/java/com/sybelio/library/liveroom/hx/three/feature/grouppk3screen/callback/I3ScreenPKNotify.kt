/*
 * Declares an empty MessageNotify subtype whose class is the channel Pk3ScreenObserver sends
 * PkRoundScoreEvent on.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface I3ScreenPKNotify : MessageNotify
