/*
 * Marker type: a ChatMessage posted under this notify class is sent through the chat model.
 */
package com.sybelio.library.liveroom.hx.chat.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public interface NativeSendNotify extends MessageNotify {

}
