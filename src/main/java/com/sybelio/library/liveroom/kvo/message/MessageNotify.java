package com.sybelio.library.liveroom.kvo.message;

/**
 * Marker for notify keys: a notify is sent and subscribed under its own interface class.
 */
public interface MessageNotify {
}
