package com.sybelio.library.liveroom.hx.three.feature.preview.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.entity.Evaluation;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel of the three-screen chat: one button per emoji, the server's emojis first and
 * then the built-in three-screen ones. A tap sends the emoji's tag as a chat message (event 60000)
 * and asks the chat panel to close the emoji panel (event 70007).
 */
public class NewThreeEmojiView extends LinearLayout {

    public NewThreeEmojiView(Context context) {
        this(context, null);
    }

    public NewThreeEmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the emojis known now, and again once the server's emoji list has loaded.
     */
    public void refresh() {
        EmojiHelper.INSTANCE.init();
        show();
        EmojiHelper.INSTANCE.loadData(this::show);
    }

    private void show() {
        removeAllViews();
        List<Evaluation> emojis = new ArrayList<>(EmojiHelper.INSTANCE.getEmojiMap().values());
        emojis.addAll(EmojiHelper.INSTANCE.getDefaultThreeEmojiList());
        int size = ScreenUtils.dp2px(getContext(), 40);
        for (final Evaluation emoji : emojis) {
            ImageView view = new ImageView(getContext());
            if (emoji.getIndex() != null && emoji.getIndex() > 0) {
                view.setImageResource(emoji.getIndex());
            } else {
                Glide.with(view).load(emoji.getLabel()).into(view);
            }
            view.setOnClickListener(v -> send(emoji.getTag()));
            addView(view, new LayoutParams(size, size));
        }
    }

    private void send(String tag) {
        MessageManager.getEventSubscribe().sendMessage(60000, ChatIdManager.getInstance().buildMsg(tag));
        MessageManager.getEventSubscribe().sendEmptyMessage(70007);
    }
}
