/*
 * Marker interface that only extends MessageNotify and adds no members.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public interface PlaybackStarFlyNotify extends MessageNotify {
}
