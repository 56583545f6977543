package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LiveVideoDefinition
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.control.utils.LiveStateChecker
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * @description 切换清晰度 view of a multi-rate class: one row per definition, in the order of
 * [SwitchDefinitionBase.switchDefinition] (HD, standard); the current one is marked, a tap
 * switches. [getType] tells which layout the view was built for.
 */
abstract class SwitchDefinitionView(context: Context) : CourseRelativeLayout(context), SwitchDefinitionBase {

    override var definition: LiveVideoDefinition? = null

    /**
     * One row per enum constant, so adding a constant adds a row.
     */
    override val definitionCount: Int
        get() = LiveVideoDefinition.values().size

    abstract fun getType(): SwitchLineMode

    override fun init(context: Context?) {
        super.init(context)
        // Pad and phone layouts must both hold the ids looked up below.
        val root = if (LiveCourseGlobalConfig.isPadLayout()) {
            View.inflate(context, R.layout.live_hx_three_switch_definition_window_pad, this)
        } else {
            View.inflate(context, R.layout.live_hx_three_switch_definition_window, this)
        }
        root.findViewById<TextView>(R.id.switch_definition_title1).text = "清晰度"
        // Only the first title and list are used; the tip, second title and second list stay
        // hidden.
        root.findViewById<View>(R.id.switch_definition_tip).visibility = GONE
        root.findViewById<View>(R.id.switch_definition_title2).visibility = GONE
        root.findViewById<View>(R.id.switch_definition_list2).visibility = GONE
        val list = root.findViewById<RecyclerView>(R.id.switch_definition_list1)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list.adapter = DefinitionAdapter()
    }

    /**
     * Marks the definition the manager plays now.
     */
    fun show() {
        // Reads the current definition from the manager, then rebinds so the marked icon follows
        // it.
        definition = SwitchLineManager.instance.getCurrentDefinition()
        findViewById<RecyclerView>(R.id.switch_definition_list1)?.adapter?.notifyDataSetChanged()
    }

    inner class DefinitionAdapter : RecyclerView.Adapter<SwitchLineViewHolder>() {

        override fun getItemCount(): Int {
            return definitionCount
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchLineViewHolder {
            val root = if (LiveCourseGlobalConfig.isPadLayout()) {
                LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_definition_list_item_pad, parent, false)
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_definition_list_item, parent, false)
            }
            return SwitchLineViewHolder(root)
        }

        override fun onBindViewHolder(holder: SwitchLineViewHolder, index: Int) {
            // The row index is the enum ordinal, and switchDefinition gets the same index, so the
            // row order and switchDefinition's order must match.
            val rowDefinition = LiveVideoDefinition.values()[index]
            holder.text.text = SwitchLineManager.instance.getDefinitionDoc(rowDefinition)
            holder.icon.isSelected = definition == rowDefinition
            holder.itemView.setOnClickListener {
                // A tap while switching is not allowed changes nothing.
                if (!LiveStateChecker.isSwitchable()) return@setOnClickListener
                switchDefinition(index)
                // Re-reads the definition after the switch so the mark moves.
                show()
            }
        }
    }
}
