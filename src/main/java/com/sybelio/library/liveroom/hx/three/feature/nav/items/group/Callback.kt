/*
 * Lets a group hear when one of its member items changes checked state.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items.group

interface Callback {

    fun onCheckedChangedCall(item: SettingItemProxy?, isChecked: Boolean)
}
