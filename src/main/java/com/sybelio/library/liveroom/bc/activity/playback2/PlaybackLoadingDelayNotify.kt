/*
 * Empty marker message type, matched by class in PlaybackRoomLogic's subscription.
 */
package com.sybelio.library.liveroom.bc.activity.playback2

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface PlaybackLoadingDelayNotify : MessageNotify
