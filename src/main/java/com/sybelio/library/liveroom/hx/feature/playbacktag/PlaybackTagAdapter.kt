/*
 * Shows a list of InterInfo entries as rows with a description and a formatted offset time, using
 * alternating row backgrounds, and reports row clicks through an optional listener. setDataList
 * replaces the whole list and triggers a full rebind. onCreateViewHolder stores the parent
 * context, and onBindViewHolder binds nothing until that context is set.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktag

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.support.widget.RecyclerViewAdapter
import com.sybelio.library.liveroom.support.widget.SimpleViewHolder

class PlaybackTagAdapter : RecyclerViewAdapter<PlaybackTagAdapter.RecyclerViewHolder>() {

    private val mInterInfoList: ArrayList<InterInfo>
    var onItemClickStateListener: OnItemClickStateListener? = null
    private var mContext: Context? = null

    init {
        mInterInfoList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaybackTagAdapter.RecyclerViewHolder {
        // The stored context is only checked for null in onBindViewHolder.
        mContext = parent.context
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.live_hx_common_playback_tag_item_view, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaybackTagAdapter.RecyclerViewHolder, position: Int) {
        if (mInterInfoList.isEmpty() || mContext == null) {
            return
        }
        val item = mInterInfoList[position]
        holder.nameView.text = item.desc
        holder.timeView.text = timeStr(item.offsetTime)

        // Even positions get light gray and odd ones white, so position 0 is gray and position 1
        // is white.
        if (position % 2 == 0) {
            holder.contentLayout.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.contentLayout.setBackgroundColor(Color.WHITE)
        }

        // The listener captures the position at bind time and is replaced on each rebind.
        holder.contentLayout.setOnClickListener { v -> onItemClickStateListener?.onItemClick(v, position) }
    }

    override fun getItemCount(): Int {
        return mInterInfoList.size
    }

    private fun timeStr(time: Long): String {
        // The time is taken as seconds: 3725 gives 1 hour, 2 minutes and 5 seconds, shown as
        // "1:02:05", while 125 has no hours and is shown as "02:05".
        val hours = time / 3600 // 每小时的秒数
        val remainingSeconds = time % 3600
        val minutes = remainingSeconds / 60
        val s = remainingSeconds % 60

        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, s)
        } else {
            String.format("%02d:%02d", minutes, s)
        }
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list
     * are not shown until this is called again.
     */
    fun setDataList(studentList: List<InterInfo>) {
        if (mInterInfoList.size > 0) {
            mInterInfoList.clear()
        }
        mInterInfoList.addAll(studentList)
        notifyDataSetChanged()
    }

    interface OnItemClickStateListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * contentLayout is the row container that receives the background colour and the click
     * listener.
     */
    inner class RecyclerViewHolder(itemView: View) : SimpleViewHolder(itemView) {
        var contentLayout: LinearLayout = itemView.findViewById(R.id.tv_content)
        var nameView: TextView = itemView.findViewById(R.id.tv_name)
        var timeView: TextView = itemView.findViewById(R.id.tv_time)
    }
}
