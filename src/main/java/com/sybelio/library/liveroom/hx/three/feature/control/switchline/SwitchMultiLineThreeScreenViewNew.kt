package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.liveroom.hx.manager.autoswitchline.LiveVideoDefinition
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager
import com.sybelio.library.liveroom.hx.three.R

/**
 * @description 三分屏多码率切换线路 view: the lines at HD in the first list and at standard
 * definition in the second; each row is labelled with its definition.
 */
class SwitchMultiLineThreeScreenViewNew(context: Context) : SwitchLineViewNew(context) {

    override fun getType(): SwitchLineType {
        return SwitchLineType.MULTI_THREE_SCREEN
    }

    override fun initView(root: View, itemSpace: Int) {
        // super sets up the first list; this shows the second one, bound to standard definition.
        super.initView(root, itemSpace)
        val list2 = root.findViewById<RecyclerView>(R.id.switch_definition_list2)
        list2.visibility = VISIBLE
        initRecyclerView(list2, initAdapter(LiveVideoDefinition.STANDARD), itemSpace)
    }

    override fun notifyList() {
        super.notifyList()
        // The second list is refreshed too, so both mark the same line.
        findViewById<RecyclerView>(R.id.switch_definition_list2)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Each row is labelled with its definition's text from the manager.
     */
    override fun getDoc(definition: LiveVideoDefinition): String {
        return SwitchLineManager.instance.getDefinitionDoc(definition)
    }
}
