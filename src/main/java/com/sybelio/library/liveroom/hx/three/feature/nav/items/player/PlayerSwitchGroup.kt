/*
 * Radio group choosing between the YQ_VIDEO and EXO_VIDEO course players, kept in step with
 * LiveRoomLibraryConfig.coursePlayerType. The constructor adds both items, then subscribes to
 * event 10030, on which handleMessage checks the item that matches the stored type. A user change
 * passes through the base group's onCheckedChangedCall into onItemChecked, which either writes the
 * chosen key to the config or restores the checked item, and then sends event 60147.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items.player

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType
import com.sybelio.library.liveroom.hx.three.feature.nav.items.group.RadioItemGroup
import com.sybelio.library.liveroom.hx.three.feature.nav.items.group.SettingItemProxy
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class PlayerSwitchGroup: RadioItemGroup<CoursePlayerType>(), CourseEventObserver {

    init {
        // YQ_VIDEO goes first, so when nothing is checked getSelected falls back to the EXO_VIDEO
        // item.
        addItem(CoursePlayerType.YQ_VIDEO, DefaultPlayerItem().also {
            it.setHidden(false)
        })
        addItem(CoursePlayerType.EXO_VIDEO, BuiltInPlayerItem().also {
            it.setHidden(false)
        })
        // on this event the checked item is re-synced with the configured player type
        MessageManager.getEventSubscribe().subscribe(this, 10030)
    }

    override fun handleMessage(what: Int, extra1: Any?, messageData: MessageData<Int>?) {
        if (10030 == what) {
            LiveRoomLibraryConfig.coursePlayerType.let {
                // A null config type skips getItem, so select gets null and both items end
                // unchecked.
                select(it?.let { type -> getItem(type) })
            }
        }
    }

    override fun onItemChecked(key: CoursePlayerType?, item: SettingItemProxy?, isChecked: Boolean) {
        val sel = getSelected()
        // When the reported item is not the one now checked, the check is set back on the selected
        // item and the config is left unchanged.
        if (item != sel) {
            select(sel)
        } else {
            LiveRoomLibraryConfig.coursePlayerType = key
        }
        // Sent after either branch.
        MessageManager.getEventSubscribe().sendEmptyMessage(60147)
    }

}
