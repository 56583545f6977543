/*
 * Plain view holder that only wraps the item view, adding no fields or behavior.
 */
package com.sybelio.library.liveroom.support.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
