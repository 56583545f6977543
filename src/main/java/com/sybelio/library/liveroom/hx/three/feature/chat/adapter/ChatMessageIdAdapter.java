/*
 * Abstract RecyclerView adapter base that holds a Context for subclasses and leaves storing the
 * message id list to them.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ChatMessageIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;

    public ChatMessageIdAdapter(Context context) {
        this.context = context;
    }

    /**
     * After this call, any subclass use of context sees null.
     */
    public void releaseContext() {
        this.context = null;
    }

    public abstract List<Long> getMessageIds();

    public abstract void setMessageIds(List<Long> messageIds);
}
