/*
 * Empty marker interface extending MessageNotify; it declares no members itself.
 */
package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public interface PraiseAfterClassNotify extends MessageNotify {
}
