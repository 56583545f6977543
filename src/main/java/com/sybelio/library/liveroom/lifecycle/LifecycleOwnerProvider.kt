/*
 * Lets an Activity expose a LifecycleOwner for LiveRoomLifecycleFinder to find.
 */
package com.sybelio.library.liveroom.lifecycle

import androidx.lifecycle.LifecycleOwner

/** 提供直播间自有的 LifecycleOwner。 */
interface LifecycleOwnerProvider {
    fun liveRoomCycleOwner(): LifecycleOwner
}
