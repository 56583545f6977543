/*
 * Check item that can report its changes to a group. The button listener stores the new state
 * first and only then notifies the callback, so the group already sees the item updated.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items.group

import android.widget.CompoundButton
import com.sybelio.library.liveroom.hx.three.feature.nav.items.SettingItem

abstract class SettingItemProxy: SettingItem {

    private var callback: Callback? = null

    constructor(title: String, checked: Boolean): super(title, checked)

    constructor(title: String, tips: String, checked: Boolean): super(title, tips, checked)

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Events that carry the state already held are dropped.
        if (isChecked != isChecked()) {
            setChecked(isChecked)
            callback?.onCheckedChangedCall(this, isChecked)
        }
    }

}
