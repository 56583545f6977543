/*
 * Declares hooks that receive a raw list of chats to show and turn pull-to-refresh on or off.
 */
package com.sybelio.library.liveroom.hx.chat.callback;

import java.util.List;

/**
 * 聊天列表回调
 */
public interface ChatListCallback {

    void updateListView(List chats);

    void setPullToRefreshEnable(boolean enable);
}
