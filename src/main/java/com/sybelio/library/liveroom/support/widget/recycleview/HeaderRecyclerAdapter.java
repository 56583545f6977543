/*
 * Wraps another RecyclerView adapter and places header views before its items. Positions below
 * getHeaderCount are headers, and the rest are shifted down and passed to the inner adapter. Each
 * header gets its own view type from 100000 upward, which onCreateViewHolder uses to tell header
 * holders from inner ones; inner view types in that range would be taken for headers.
 */
package com.sybelio.library.liveroom.support.widget.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 对于RecyclerView的adapter装饰，支持添加头部View
 */
public class HeaderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /* 头部View的viewType从100000开始 */
    private static final int HEADER_TYPE_OFFSET = 100000;
    /* 内部Adapter */
    private RecyclerView.Adapter innerAdapter;
    /* 包含的头部View列表 */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();

    public HeaderRecyclerAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    private boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getInnerItemCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getInnerItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Keys are added in ascending order, so the key at index i is 100000 plus i; for
            // example, position 1 gives type 100001.
            return headerViews.keyAt(position);
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            // The same header view instance goes into its holder each time, and headers need no
            // binding.
            return new HeaderViewHolder(headerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    /**
     * 添加头部View
     */
    public void addHeaderView(View view) {
        // Using the current size keeps keys consecutive: the first header gets 100000, the second
        // 100001.
        this.headerViews.put(headerViews.size() + HEADER_TYPE_OFFSET, view);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
