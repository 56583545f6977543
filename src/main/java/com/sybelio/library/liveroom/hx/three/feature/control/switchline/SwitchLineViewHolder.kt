/*
 * Keeps a row's icon and text views, looked up once by id when the holder is created, so each
 * later bind reuses them; both item layouts must provide these ids.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.liveroom.hx.three.R

class SwitchLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val text: TextView = itemView.findViewById(R.id.text)
}
