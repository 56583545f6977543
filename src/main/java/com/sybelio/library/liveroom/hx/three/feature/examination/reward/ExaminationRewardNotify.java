/*
 * Marker type with no members, used as the notification key that links the observer's stop case to
 * ExaminationRewardHandler.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination.reward;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public interface ExaminationRewardNotify extends MessageNotify {
}
