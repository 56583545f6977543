/*
 * Shows the user's saved marks from the global playback info as a vertical list with dividers,
 * sorted by offset, or an empty-state message when there are none. onViewCreated binds the views
 * and builds the list. refreshList rebuilds only while the current adapter reports zero items, and
 * otherwise just asks it to redraw. Tapping a mark sends its offset as async message 60189 and
 * calls scheduleSwitchTouch.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.marklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.Offset
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.manager.message.MessageManager
import java.util.Collections
import java.util.Comparator

class MarkListFragment : Fragment(), View.OnClickListener {

    /**
     * Orders marks by ascending offset, with a null Offset counted as 0; for example, compare(30,
     * 10) returns 20, so the mark at 10 sorts first.
     */
    class OffsetComparator : Comparator<Offset> {
        override fun compare(f1: Offset?, f2: Offset?): Int {
            return ((f1?.offset ?: 0) - (f2?.offset ?: 0))
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: MarkListAdapter? = null
    private var emptyView: TextView? = null

    fun refreshList() {
        // When adapter is null, null == 0 is false, so no rebuild happens, and the safe call on
        // the next line does nothing.
        if (adapter?.countItems() == 0) {
            showMarkListView()
        }
        adapter?.notifyDataSetChanged()
    }

    fun showMarkListView() {
        // Replaces the adapter field on each call, even in the empty branch, where the new adapter
        // is never attached to the recycler view.
        adapter = MarkListAdapter(activity)

        var isEmpty = true
        if (LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets != null) {
            if (LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets.offsets != null && LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets.offsets!!.size > 0) {
                isEmpty = false
            }
        }
        if (isEmpty) {
            emptyView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.visibility = View.GONE
            // Sorts the shared offsets list in place, so anything else reading userOffsets also
            // sees it in ascending order.
            Collections.sort(LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets.offsets, OffsetComparator())
            adapter!!.setCourseInfo(LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets)
            adapter!!.setClickListener(object : MarkListAdapter.ClickListener<Any> {
                override fun onClickItem(pos: Int, item: Any?) {
                    // The cast requires the adapter to pass back Offset items; any other type
                    // throws ClassCastException.
                    MessageManager.getInstance().sendAsyncMessage(60189, (item as Offset).offset)
                    LiveCourseGlobalConfig.scheduleSwitchTouch(activity)
                }
            })
            val mLayoutmanager = LinearLayoutManager(activity)
            mLayoutmanager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.apply {
                // The divider drawable comes from resources; the qualified this below reaches the
                // fragment's adapter field rather than the RecyclerView's own property.
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(context.resources.getDrawable(R.drawable.live_hx_three_mark_list_divider_shape))
                })
                layoutManager = mLayoutmanager
                adapter = this@MarkListFragment.adapter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_hx_three_open_class_playback_marklist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.listview)
        emptyView = view.findViewById(R.id.tv_empty)
        emptyView!!.text = "暂无标记信息"
        showMarkListView()
    }

    override fun onClick(v: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
