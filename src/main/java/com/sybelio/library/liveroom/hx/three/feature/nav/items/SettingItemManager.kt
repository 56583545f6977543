/*
 * Creates the settings rows in display order, then builds each row's view and adds it to a parent.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.view.ViewGroup

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.feature.nav.items.player.PlayerSwitchGroup

class SettingItemManager {

    private val items = mutableListOf<SettingItem>()

    /**
     * Appends without clearing, so a second call duplicates rows; the stream and player-switch
     * rows are added only in playback.
     */
    fun createItems() {
        items.apply {
            add(ProtectEyeSettingItem())
            add(TeacherVideoChatSettingItem())
            if (LiveCourseGlobalConfig.isPlayback()) {
                add(StreamPlaySettingItem())
                add(PlayerSwitchGroup())
            }
            add(FeedbackSettingItem())
        }
    }

    fun attachAll(parent: ViewGroup) {
        items.forEach {
            it.createView(parent.context)
            it.addToParent(parent)
        }
    }

    /**
     * Applies the value at view level regardless of each row's hidden flag.
     */
    fun setAllVisibility(visibility: Int) {
        items.forEach {
            it.setVisibility(visibility)
        }
    }


}
