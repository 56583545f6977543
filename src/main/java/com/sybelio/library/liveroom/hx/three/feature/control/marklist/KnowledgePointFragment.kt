/*
 * Shows the playback's knowledge points, read from the global playback info, in a vertical list,
 * or an empty-state message when there are none. onViewCreated binds the list and empty text view
 * first and then calls showKnowledgeListView, which needs that binding because it dereferences
 * emptyView with !!. Tapping an item sends its time as async message 60189 and then calls
 * scheduleSwitchTouch with the activity.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.marklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.Knowledge
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.app.Fragment

class KnowledgePointFragment : Fragment(), View.OnClickListener {

    private var recyclerView: RecyclerView? = null
    private var adapter: KnowledgeListAdapter? = null
    private var emptyView: TextView? = null

    /**
     * Builds a fresh adapter on every call, and treats the data as empty when knowledgeInfo is
     * null, its answers are null, or answers has no entries.
     */
    fun showKnowledgeListView() {
        adapter = KnowledgeListAdapter(activity)

        var isEmpty = true
        if (LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo != null) {
            if (LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo.answers != null && LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo.answers.size > 0) {
                isEmpty = false
            }
        }
        // In the empty case the recycler view's visibility stays as the layout left it, and no
        // adapter or layout manager is attached.
        if (isEmpty) {
            emptyView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            adapter!!.setCourseInfo(LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo)
            adapter!!.setClickListener(object : KnowledgeListAdapter.ClickListener<Any> {
                override fun onClickItem(pos: Int, item: Any?) {
                    // The item is cast to Knowledge, so the adapter must pass back Knowledge
                    // objects; any other type throws ClassCastException here.
                    MessageManager.getInstance().sendAsyncMessage(60189, (item as Knowledge).time)
                    LiveCourseGlobalConfig.scheduleSwitchTouch(activity)
                }
            })
            val mLayoutmanager = LinearLayoutManager(activity)
            mLayoutmanager.orientation = LinearLayoutManager.VERTICAL
            // Inside apply, a bare adapter is the RecyclerView's own property, so the qualified
            // this is needed to read the fragment's field.
            recyclerView?.apply {
                layoutManager = mLayoutmanager
                adapter = this@KnowledgePointFragment.adapter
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
        // The text is set before the list is built, so the empty state never shows the layout's
        // default text.
        emptyView!!.text = "暂无知识点信息"
        showKnowledgeListView()
    }

    override fun onClick(v: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
