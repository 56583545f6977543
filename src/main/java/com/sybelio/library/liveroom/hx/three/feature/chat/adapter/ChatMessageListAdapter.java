/*
 * Abstract RecyclerView adapter base that keeps a Context until releaseContext clears it, and
 * leaves the CourseChatEmoticon message list and the current index to subclasses.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatEmoticon;

import java.util.List;

public abstract class ChatMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;

    public ChatMessageListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Subclass code that reads context after this call gets null.
     */
    public void releaseContext() {
        this.context = null;
    }

    public abstract void setMessages(List<CourseChatEmoticon> messages);

    /**
     * Subclasses decide how the index is stored and whether it is range-checked.
     */
    public abstract void setCurrentIndex(int index);

    public abstract int getCurrentIndex();
}
