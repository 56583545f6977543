/*
 * Declares no members, so it only serves as a MessageNotify type.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public class SubjectiveVoiceOverlayNotify implements MessageNotify {

}
