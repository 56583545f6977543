/*
 * Marker interface extending MessageNotify that adds no members.
 */
package com.sybelio.library.liveroom.hx.feature.continueright.notify

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface TotalRightNotify : MessageNotify
