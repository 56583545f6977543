/*
 * Builds a line-picker panel with one row per stream item from the live info, and calls
 * manualSwitchLine when a row is tapped. init inflates a pad or phone layout, hides the panel's
 * second section and wires a single RecyclerView to SwitchLineAdapter. show copies the stream
 * items into streamItemList; notifyList reloads definition and lineIndex from SwitchLineManager
 * and then rebinds. Rows read streamItemList and lineIndex from the outer view, so both must be
 * refreshed before notifyDataSetChanged. Refreshes come from show, from a row click or from
 * SwitchLineObserver.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LiveVideoDefinition
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.AnswerPanelLeftView
import com.sybelio.library.liveroom.hx.three.feature.control.utils.LiveStateChecker
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * @description 切换线路 view new
 */
open class SwitchLineViewNew : CourseRelativeLayout , SwitchLineBase {
    /**
     * Starts null; updateDefinitionAndLine overwrites it with the manager's current definition.
     */
    override var definition: LiveVideoDefinition? = null
    /**
     * Zero-based index of the current line; rows compare their position against it to mark
     * selection, while row labels show position plus one.
     */
    override var lineIndex: Int = 0
    /**
     * Backing data for the adapter: only its size is used, and rows never read the item contents.
     */
    internal val streamItemList = arrayListOf<StreamItem>()
    /**
     * Set in initView through the overridable initAdapter; notifyList skips the rebind while it is
     * null.
     */
    internal var adapter: RecyclerView.Adapter<SwitchLineViewHolder>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

     override fun init(context: Context?) {
        super.init(context)
        val root = if (LiveCourseGlobalConfig.isPadLayout()){
            View.inflate(context, R.layout.live_hx_three_switch_definition_window_pad, this)
        }else{
            View.inflate(context, R.layout.live_hx_three_switch_definition_window, this)
        }
        // Row spacing follows the same pad check as the layout: 20dp on pad, 15dp otherwise,
        // converted to pixels before being passed on.
        val itemSpace = if (LiveCourseGlobalConfig.isPadLayout()){
            ScreenUtils.dp2px(this.context,20f)
        }else{
            ScreenUtils.dp2px(this.context,15f)
        }
        initView(root, itemSpace)
        // Bound after the views and adapter exist, so a refresh notification has an adapter to
        // rebind.
        bindObserver()
     }

    /**
     * Uses only the first title and list of the inflated layout; the tip, second title and second
     * list are hidden. The adapter is built for HD, and subclasses change that by overriding
     * initAdapter or initView.
     */
    open fun initView(root: View, itemSpace: Int) {
        val title = root.findViewById<TextView>(R.id.switch_definition_title1)
        title.text = "线路"
        val tips = root.findViewById<View>(R.id.switch_definition_tip)
        tips.visibility = GONE
        val title2 = root.findViewById<View>(R.id.switch_definition_title2)
        title2.visibility = GONE
        val list2 = root.findViewById<View>(R.id.switch_definition_list2)
        list2.visibility = GONE

        adapter = initAdapter(LiveVideoDefinition.HD)
        val list1 = root.findViewById<RecyclerView>(R.id.switch_definition_list1)
        initRecyclerView(list1, adapter, itemSpace)
    }

    open fun initAdapter(definition: LiveVideoDefinition): RecyclerView.Adapter<SwitchLineViewHolder>{
        return SwitchLineAdapter(definition)
    }

    internal fun bindObserver() {
        this.bingingObserverHandler(SwitchLineObserver())
    }

    /**
     * Called by show, by every row click and by SwitchLineObserver; the manager state is re-read
     * first so every row binds against the latest line index.
     */
    open fun notifyList() {
        LiveLog.d(javaClass.simpleName, "notifyList() index:${SwitchLineManager.instance.getCurrentIndex()}")
        updateDefinitionAndLine()
        adapter?.notifyDataSetChanged()
    }

    open fun getType(): SwitchLineType {
        return SwitchLineType.SINGLE_SMALL
    }

    internal fun updateDefinitionAndLine() {
        this.definition = SwitchLineManager.instance.getCurrentDefinition()
        this.lineIndex = SwitchLineManager.instance.getCurrentIndex()
    }

     /**
      * Delegates to SwitchLineBase's default body; subclasses can override it to change what a row
      * click does.
      */
     override fun manualSwitchLine(definition: LiveVideoDefinition, lineIndex: Int) {
         super<SwitchLineBase>.manualSwitchLine(definition, lineIndex)
     }

    /**
     * When stream_items is null, definition and lineIndex are still refreshed but the rows and
     * list stay as before; otherwise the list is replaced wholesale, keeping duplicate entries as
     * separate rows.
     */
    fun show() {
        updateDefinitionAndLine()
        val streamItems = LiveCourseGlobalConfig.LIVE_INFO.streamInfo.stream_items
        if (streamItems != null) {
            streamItemList.clear()
            streamItemList.addAll(streamItems)
            notifyList()
        }
    }

    /**
     * Vertical, non-reversed list with fixed gaps from LinearSpaceItemDecoration; a null adapter
     * leaves the list empty.
     */
    internal fun initRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<SwitchLineViewHolder>?,
        itemSpace: Int) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(AnswerPanelLeftView.LinearSpaceItemDecoration(itemSpace))
        recyclerView.adapter = adapter
    }

    /**
     * All rows are labelled and matched using the one definition captured at construction, not the
     * manager's current definition.
     */
    inner class SwitchLineAdapter(val definition: LiveVideoDefinition) : RecyclerView.Adapter<SwitchLineViewHolder>() {

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: SwitchLineViewHolder, index: Int) {
            // A new listener is set on every bind and captures that bind's index, replacing the
            // one left by a recycled holder.
            holder.itemView.setOnClickListener(object : OnClickListener{
                override fun onClick(v: View?) {
                    // The click is ignored, with no visual change, when the live state forbids
                    // switching or the live info disables line switching.
                    if (!LiveStateChecker.isSwitchable()) return
                    if (LiveCourseGlobalConfig.LIVE_INFO.isLineSwitchDisabled()) return

                    // The icon is selected at once, but notifyList then rebinds every row from the
                    // manager's state, which clears it again if the manager's line index did not
                    // become this index.
                    holder.icon.isSelected = true
                    manualSwitchLine(definition, index)
                    notifyList()
                    // Logged after notifyList, so the reported line id is whatever the manager
                    // holds after manualSwitchLine returns.
                    LiveRoomSdkStatisticsManager.onEventAnyInfo_remove(
                        "circuitSwitching_click", SwitchLineManager.instance.getCurrentLineId())
                }

            })
            // Position 0 shows getDoc(definition) followed by " 1".
            holder.text.text = getDoc(definition) + " ${index+1}"
            // In a multi-rate class a row is selected only if the adapter's definition equals the
            // manager's current one and lineIndex equals index. For example, with the adapter on
            // HD, the manager on another definition and lineIndex 0, row 0 stays unselected.
            // Otherwise only the index comparison counts.
            val isMultiRateClass = SwitchLineManager.instance.isCurrentClassSupportMultiRate()
            if (isMultiRateClass) {
                if (definition == SwitchLineManager.instance.getCurrentDefinition()) {
                    holder.icon.isSelected = lineIndex == index
                } else {
                    holder.icon.isSelected = false
                }
            } else {
                holder.icon.isSelected = lineIndex == index
            }
        }

        override fun getItemCount(): Int {
            return streamItemList.size
        }

        /**
         * The row layout follows the same pad check as the panel layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchLineViewHolder {
            val root = if (LiveCourseGlobalConfig.isPadLayout()){
                LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_definition_list_item_pad, parent, false)
            }else{
                LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_definition_list_item, parent, false)
            }
            return SwitchLineViewHolder(root)
        }
    }
    /**
     * Prefix for every row label; the definition argument is ignored here, so overrides can vary
     * the label by definition.
     */
    open fun getDoc(definition: LiveVideoDefinition): String {
        return "线路"
    }
}
