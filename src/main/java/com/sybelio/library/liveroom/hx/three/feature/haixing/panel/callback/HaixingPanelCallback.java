/*
 * Implements MessageNotify and declares no methods or state of its own.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel.callback;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public class HaixingPanelCallback implements MessageNotify {
}
