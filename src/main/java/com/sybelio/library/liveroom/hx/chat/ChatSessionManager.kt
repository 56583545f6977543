/*
 * Holds one group-chat presenter and one private-chat presenter behind a lazily created
 * process-wide instance. init tears down any existing pair through onDestroy, then creates and
 * subscribes fresh presenters. release and onDestroy both call onRefresh on each presenter and
 * null it, so both fields read null until init runs again.
 */
package com.sybelio.library.liveroom.hx.chat

import android.util.Log
import com.sybelio.library.liveroom.hx.chat.presenter.OpenClassChatPresenter
import com.sybelio.library.liveroom.hx.chat.presenter.PrivateChatPresenter


class ChatSessionManager {
    /**
     * 群聊的chat presenter
     */
    var multiChatPresenter: OpenClassChatPresenter? = null

    /**
     * 私聊的chat presenter
     */
    var privateChatPresenter: PrivateChatPresenter? = null

    companion object {
        @JvmStatic
        val Default: ChatSessionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatSessionManager()
        }

        @JvmStatic
        fun getInstance(): ChatSessionManager = Default

        private const val TAG = "ChatSessionManager"
    }

    /**
     * 启动聊天服务
     */
    fun init() {
        Log.e(TAG, "init")
        // Clearing first means a second init call does not keep the earlier presenters referenced
        // alongside the new ones.
        onDestroy()
        multiChatPresenter = OpenClassChatPresenter()
        privateChatPresenter = PrivateChatPresenter()

        multiChatPresenter?.subscribeEvents(true)
        privateChatPresenter?.subscribeMessages()
    }

    fun release() {
        onDestroy()
    }

    /**
     * 停止聊天服务
     */
    fun onDestroy() {
        multiChatPresenter?.onRefresh()
        multiChatPresenter = null

        privateChatPresenter?.onRefresh()
        privateChatPresenter = null
    }
}
