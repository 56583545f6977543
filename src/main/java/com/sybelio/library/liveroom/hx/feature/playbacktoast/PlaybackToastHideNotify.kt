/*
 * Memberless marker; its class object keys the message that hides the toast.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktoast

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface PlaybackToastHideNotify : MessageNotify
