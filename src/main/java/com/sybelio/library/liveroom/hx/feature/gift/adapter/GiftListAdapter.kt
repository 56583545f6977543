/*
 * Adapts a list of gift entries to cells inflated from the gift item layout, and tracks one
 * selected entry that is matched by identity when binding. A tap records the entry, redraws every
 * cell so only that entry shows as selected, and then tells the listener.
 */
package com.sybelio.library.liveroom.hx.feature.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.feature.gift.data.GiftEntry

/**
 * Cells of the gift list: the gift's picture, name and price in coins. A tap selects the cell and
 * hands its entry to the listener.
 */
class GiftListAdapter(private val context: Context?) : RecyclerView.Adapter<GiftListAdapter.GiftHolder>() {

    interface OnGiftSelectListener {
        fun onSelect(gift: GiftEntry?)
    }

    private val gifts = mutableListOf<GiftEntry>()
    private var selected: GiftEntry? = null
    private var listener: OnGiftSelectListener? = null

    fun setOnGiftSelectListener(listener: OnGiftSelectListener?) {
        this.listener = listener
    }

    /**
     * The list is replaced and a selection missing from it is dropped. No notify call is made
     * here, so the caller has to refresh the view.
     */
    fun setData(list: List<GiftEntry>?) {
        gifts.clear()
        list?.let { gifts.addAll(it) }
        if (selected !in gifts) {
            selected = null
        }
    }

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftHolder {
        // A null context falls back to the parent's context.
        val view = LayoutInflater.from(context ?: parent.context).inflate(R.layout.live_hx_common_gift_item, parent, false)
        return GiftHolder(view)
    }

    override fun onBindViewHolder(holder: GiftHolder, position: Int) {
        val entry = gifts[position]
        val detail = entry.detail
        holder.name.text = detail?.name ?: ""
        // A missing detail shows an empty name and a price of 0.
        holder.price.text = (detail?.gift_price ?: 0).toString()
        holder.itemView.isSelected = entry === selected
        if (!detail?.gift_url.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(detail?.gift_url).into(holder.picture)
        }
        holder.itemView.setOnClickListener {
            selected = entry
            // notifyDataSetChanged rebinds every cell, so the previously selected cell loses its
            // selected state.
            notifyDataSetChanged()
            listener?.onSelect(entry)
        }
    }

    class GiftHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.iv_gift_picture)
        val name: TextView = view.findViewById(R.id.tv_gift_name)
        val price: TextView = view.findViewById(R.id.tv_gift_price)
    }
}
