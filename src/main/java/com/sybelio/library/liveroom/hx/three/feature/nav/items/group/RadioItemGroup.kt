/*
 * Keeps keyed check items acting as one radio choice. addItem stores each item in insertion order
 * and registers the group as its callback. When an item reports a change, onCheckedChangedCall
 * flips every other item to the opposite state and then hands the item's key to onItemChecked for
 * subclasses. View creation, attaching and visibility are passed on to each item in insertion
 * order, so items must be added before createView and addToParent run.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items.group

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.three.feature.nav.items.SettingItem

open class RadioItemGroup<T>: SettingItem("", false), Callback {

    /**
     * Insertion order sets view order and decides which item getSelected falls back to.
     */
    private val items = linkedMapOf<T, SettingItemProxy>()

    fun addItem(key: T, item: SettingItemProxy) {
        items[key] = item
        item.setCallback(this)
    }

    fun getItems(): Map<T, SettingItemProxy> = items

    fun getItem(key: T): SettingItemProxy? {
        return items[key]
    }

    fun findKey(item: SettingItemProxy?): T? {
        return items
            .filterValues { it == item }
            .keys.firstOrNull()
    }

    /**
     * A null argument unchecks every item.
     */
    fun select(selected: SettingItemProxy?) {
        items.forEach { (_, v) ->
            v.updateChecked(v == selected)
        }
    }

    override fun setVisibility(visibility: Int) {
        items.forEach {
            it.value.setVisibility(visibility)
        }
    }

    /**
     * With several checked items the last one in insertion order wins.
     */
    fun getSelected(): SettingItemProxy? {
        var selected: SettingItemProxy? = null
        items.forEach { (_, v) ->
            if (v.isChecked()) {
                selected = v
            }
        }
        // nothing checked: fall back to an item of the group
        if (selected == null) {
            // The loop ends holding the last item in insertion order, and an empty group returns
            // null.
            items.forEach { (_, v) ->
                if (v != selected) {
                    selected = v
                }
            }
        }
        return selected
    }

    override fun createView(context: Context) {

        items.forEach {
            it.value.createView(context)
        }

    }

    override fun addToParent(parent: ViewGroup?) {

        items.forEach {
            it.value.addToParent(parent)
        }

    }

    open fun onItemChecked(key: T?, item: SettingItemProxy?, isChecked: Boolean) {

    }

    override fun onCheckedChangedCall(item: SettingItemProxy?, isChecked: Boolean) {
        // Stays null when the item does not belong to this group.
        var key: T? = null
        items.forEach { (k, v) ->
            if (v != item) {
                // With two items, checking one unchecks the other and unchecking one checks the
                // other.
                v.updateChecked(!isChecked)
            } else {
                key = k
            }
        }
        onItemChecked(key, item, isChecked)
    }

}
