/*
 * Base RecyclerView adapter that keeps rows in a list and inflates one fixed list-item layout for
 * every row. Binding is left to subclasses through bindItemViewHolder. Each add appends to the
 * list and reports an insert at notifiedCount, which is then set to the new list size. Clear
 * empties the list and redraws everything. The two ellipsize helpers shorten a nickname to the
 * width left once the width already used is subtracted from the maximum.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.hx.three.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemViewHolder> {

    protected List<T> items = new ArrayList<>();
    private int notifiedCount = 0;

    public void addItems(List<T> list) {
        items.addAll(list);
        // Example: with 3 items and a list of 2 added, notifiedCount is 3, so positions 3 and 4
        // are reported. The counter then becomes 5.
        notifyItemRangeInserted(notifiedCount, list.size());
        notifiedCount = items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_hx_three_star_red_list_item, parent, false));
    }

    public void addItem(T bubbleInfo) {
        items.add(bubbleInfo);
        notifyItemRangeInserted(notifiedCount, 1);
        notifiedCount = items.size();
    }

    protected abstract void bindItemViewHolder(ItemViewHolder holder, int position);

    public void clear() {
        items.clear();
        // Resets notifiedCount so the next add reports its insert starting at 0.
        notifiedCount = 0;
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.liveroom_starred_award_list_item_tv);
        }
    }

    /**
     * Truncates at the end to maxWidth minus width pixels, measured with the view's own paint. A
     * null result becomes an empty string, so callers always get text.
     */
    protected CharSequence ellipsizeView(TextView view, String nickname, int width, int maxWidth) {
        CharSequence newName = TextUtils.ellipsize(nickname, view.getPaint(), maxWidth - width, TextUtils.TruncateAt.END);
        return newName != null ? newName : "";
    }

    protected CharSequence ellipsizePaint(TextPaint paint, String nickname, int width, int maxWidth) {
        CharSequence newName = TextUtils.ellipsize(nickname, paint, maxWidth - width, TextUtils.TruncateAt.END);
        return newName != null ? newName : "";
    }
}
