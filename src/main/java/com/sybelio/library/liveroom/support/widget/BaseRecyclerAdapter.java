/*
 * Empty abstract RecyclerView adapter base; subclasses supply every adapter method.
 */
package com.sybelio.library.liveroom.support.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
