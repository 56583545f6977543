/*
 * Shows praised students' nicknames as RecyclerView rows. setList replaces the adapter's backing
 * list and rebinds everything. onCreateViewHolder picks a pad or phone row layout.
 * onBindViewHolder writes each entry's nickname into the row's TextView.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank.three

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.widget.RecyclerViewAdapter
import com.sybelio.library.liveroom.support.widget.SimpleViewHolder

class LiveRoomBeforeClassRankAdapter3s(private var columnNum: Int) : RecyclerViewAdapter<LiveRoomBeforeClassRankAdapter3s.RecyclerViewHolder>() {

    private var lineLength = 0

    private val dataList = ArrayList<PraiseStudentListBroadcast.PraiseStudentInfo>()

    internal var type = 0

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        var view: View
        // The layout is picked for each view holder from the global pad flag, so both layouts must
        // hold the name TextView id that RecyclerViewHolder looks up.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_beforeclass_rank_item_3s_pad, parent, false)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_beforeclass_rank_item_3s, parent, false)
        }

        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // getItemCount returns the list size, so RecyclerView asks only for positions 0 to size-1.
        // This guard returns before the list lookup when the list is empty.
        if (dataList.size <= 0) {
            return
        }
        val praiseStudentInfo = dataList[position]

        holder.nameView.text = praiseStudentInfo.nickname
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the passed
     * list are not shown until setList runs again. notifyDataSetChanged rebinds every row because
     * no per-item difference is computed.
     */
    fun setList(list: List<PraiseStudentListBroadcast.PraiseStudentInfo>) {
        if (dataList.size > 0)
            dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class RecyclerViewHolder(itemView: View) : SimpleViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so binding only has to set the text.
         */
        var nameView: TextView = this.itemView.findViewById(R.id.liveroom_beforeclass_rank_item_3s_name_tv)
    }

}
