/*
 * Base for one settings row: it holds the title, optional tips, checked and hidden state, builds a
 * SettingItemView from them and registers itself as the switch listener, so subclasses react to
 * toggles by overriding onCheckedChanged. updateChecked, setVisibility and addToParent act on a
 * view only after createView has built it.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

abstract class SettingItem : CompoundButton.OnCheckedChangeListener {
    private var title: String = ""
    private var tips: String? = null
    private var checked: Boolean = false
    private var hidden: Boolean = false
    private var itemView: SettingItemView? = null

    constructor(title: String, checked: Boolean) {
        this.title = title
        this.checked = checked
    }

    constructor(title: String, tips: String, checked: Boolean) {
        this.title = title
        this.checked = checked
        this.tips = tips
    }

    protected fun setTips(tips: String?) {
        this.tips = tips
    }

    protected fun setTitle(title: String) {
        this.title = title
    }

    protected fun getTips(): String? = tips

    protected fun getTitle(): String = title

    fun isChecked(): Boolean = checked

    /**
     * Changes only the stored flag and leaves the view untouched, unlike updateChecked.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
        itemView?.visibility = if (this.hidden) View.GONE else View.VISIBLE
    }

    fun isHidden(): Boolean = hidden

    open fun createView(context: Context) {
        itemView = SettingItemView(context).apply {
            setTitle(title, tips)
            // The checked state is applied before the listener is attached, so building the view
            // does not fire onCheckedChanged.
            setChecked(checked)
            setOnCheckedChangeListener(this@SettingItem)
            visibility = if (isHidden()) View.GONE else View.VISIBLE
        }
    }

    open fun updateChecked(checked: Boolean) {
        this.checked = checked
        itemView?.setChecked(checked)
    }

    /**
     * Writes the view directly and leaves the hidden flag unchanged.
     */
    open fun setVisibility(visibility: Int) {
        itemView?.visibility = visibility
    }

    open fun addToParent(parent: ViewGroup?) {
        parent?.addView(itemView)
    }

    /**
     * The default ignores toggles.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

    }
}
