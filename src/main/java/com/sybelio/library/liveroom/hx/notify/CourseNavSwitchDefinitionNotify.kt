/*
 * Empty marker type extending MessageNotify; it declares no members.
 */
package com.sybelio.library.liveroom.hx.notify

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface CourseNavSwitchDefinitionNotify : MessageNotify {

}
