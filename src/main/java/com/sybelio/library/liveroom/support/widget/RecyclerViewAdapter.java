package com.sybelio.library.liveroom.support.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter base the room's lists extend; the common base type under the name they use.
 */
public abstract class RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {
}
