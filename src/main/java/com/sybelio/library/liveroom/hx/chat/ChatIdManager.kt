/*
 * Assigns increasing ids to outgoing chat, danmu and spoken messages, drops repeated sends of the
 * same id, and throttles repeated emoji sends. The build methods draw ids from one counter.
 * Callers then pass the id to sendChatMsg or sendPrivateChatMsg, which record it in a set of the
 * latest 20 ids before sending through the socket or reporting local success. isChatLock keeps
 * per-key timing records of emoji sends and yields the lock flag that sendChatMsg accepts. A
 * shared, lazily created instance is exposed through the companion object.
 */
package com.sybelio.library.liveroom.hx.chat

import android.text.TextUtils
import com.sybelio.library.liveroom.entity.chat.ChatMsgInfo
import com.sybelio.library.liveroom.entity.chat.SendEmojiTimeData
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.chat.DanMuMsgInfo
import com.sybelio.library.liveroom.hx.entity.course.chat.SpokeMsgInfo
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.Chat
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import kotlin.jvm.JvmStatic

class ChatIdManager {

    /**
     * Next id to hand out; it starts at 1 and onDestroy resets it to 1.
     */
    var chatIdIndex = 1
    /**
     * Insertion-ordered, so the first element is the oldest id, which the send methods evict once
     * more than 20 are held.
     */
    val chatIdSet: MutableSet<Int> = LinkedHashSet()

    /**
     * Keyed by the message text followed by the hash value; each entry tracks recent send times
     * and the lock state for that key.
     */
    private val emojiTimeMap = HashMap<String, SendEmojiTimeData>()

    fun onDestroy() {
        chatIdSet.clear()
        chatIdIndex = 1
    }

    /**
     * Post-increment returns the current value, so the first call gives 1 and the next gives 2.
     */
    fun nextChatIndex(): Int {
        return chatIdIndex++
    }

    fun buildMsg(msg: String): ChatMsgInfo {
        return ChatMsgInfo(nextChatIndex(), msg, LiveCourseGlobalConfig.getChatType())
    }

    fun buildDanMuMsg(msg: String): DanMuMsgInfo {
        return DanMuMsgInfo(nextChatIndex(), msg, LiveCourseGlobalConfig.getChatType())
    }

    fun buildSpokeMsg(msg: String): SpokeMsgInfo {
        return SpokeMsgInfo(nextChatIndex(), msg, LiveCourseGlobalConfig.getChatType())
    }

    /**
     * Only non-empty text that EmojiHelper.getEmoji resolves is tracked, and other text returns
     * false; a key's first send only creates its record and also returns false.
     */
    fun isChatLock(data: String, hash: Int): Boolean {
        var chatLock = false
        //进行防刷屏判定逻辑逻辑
        if (!TextUtils.isEmpty(data) && EmojiHelper.getEmoji(data) != null) {
            val sendKey = data + hash
            if (emojiTimeMap.containsKey(sendKey)) {
                val unit1 = 1000
                val unit2 = 20
                val unit3 = 4
                val emijiSendRecord = emojiTimeMap[sendKey]!!
                // Shifts the history: thePreTime becomes the previous send, theLastTime the send
                // before it, and lastTime then becomes now.
                emijiSendRecord.number++
                val thePreTime = emijiSendRecord.lastTime
                val theLastTime = emijiSendRecord.theLastTime
                emijiSendRecord.thePreThirdTime = theLastTime
                emijiSendRecord.theLastTime = thePreTime
                emijiSendRecord.lastTime = System.currentTimeMillis()
                // Locks when this send comes under 4 s after the previous one with a count above
                // 2, or under 20 s after the one before that with a count of at least 4.
                // Whole-second integer division means 3.9 s counts as 3. For example, with sends
                // at 0 s, 2 s and 5 s, the third has count 3 and a gap of 3 s, so it locks.
                if (((System.currentTimeMillis() - thePreTime) / unit1 < unit3 && emijiSendRecord.number > unit3 - 2) || (System.currentTimeMillis() - theLastTime) / unit1 < unit2 && (emijiSendRecord.number >= unit3)
                ) {
                    // Reports the event only when the state changes from unlocked to locked, not
                    // on each repeat.
                    if (!emijiSendRecord.lockStatu) {
                        //触发屏蔽
                        LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.SWIPE_SCREEN_FORBBIDEN)
                    }
                    // Each triggering send restarts the lock period.
                    emijiSendRecord.lockTime = System.currentTimeMillis()
                    emijiSendRecord.lockStatu = true
                }
                // Unlocks once 300 s have passed since the last trigger; a send that just
                // re-locked never passes this check, and with lockTime 0 the flag simply stays
                // false.
                if ((System.currentTimeMillis() - emijiSendRecord.lockTime) / unit1 >= 300) {
                    emijiSendRecord.lockStatu = false
                }
                chatLock = emijiSendRecord.lockStatu
            } else {
                val emijiSendRecord = SendEmojiTimeData()
                emijiSendRecord.number = 1
                emijiSendRecord.lastTime = System.currentTimeMillis()
                emijiSendRecord.theLastTime = System.currentTimeMillis()
                emijiSendRecord.thePreThirdTime = System.currentTimeMillis()
                emijiSendRecord.lockTime = 0L
                emijiSendRecord.lockStatu = false
                emojiTimeMap[sendKey] = emijiSendRecord
            }
        }
        return chatLock
    }


    /**
     * 上传信息直播间聊天消息
     */
    fun sendChatMsg(
        chatId: Int, emojiLock: Boolean,
        builder: Chat.Builder,
        callback: LiveSocketManager.SocketCallback? = null
    ) {
        // A repeated id returns without sending anything.
        if (chatIdSet.contains(chatId)) {
            return
        }

        chatIdSet.add(chatId)
        // Keeps at most 20 ids; an id evicted this way is no longer treated as a duplicate.
        if(chatIdSet.size > 20) {
            chatIdSet.remove(chatIdSet.first())
        }
        // Locked emoji messages and open-class playback both skip the socket and are reported as
        // sent locally.
        if (!emojiLock) {
            if (CourseVideoType.OPEN_CLASS_PLAYBACK == LiveCourseGlobalConfig.getCourseVideoType()) {
                SocketSessionSupport.getInstance().localChatSuccess(chatId)
            } else {
                LiveSocketManager.sendChat(builder, callback)
            }
        } else {
            SocketSessionSupport.getInstance().localChatSuccess(chatId)
        }
    }

    /**
     * 上传信息私聊消息
     */
    fun sendPrivateChatMsg(chatId: Int, builder: RequestMessage.PrivateMsgReq.Builder,
                           callback: LiveSocketManager.SocketCallback? = null): String {
        // Same duplicate check and 20-id cap as sendChatMsg, but a repeat returns an empty string
        // instead of the socket call's result.
        if (chatIdSet.contains(chatId)) {
            return ""
        }
        chatIdSet.add(chatId)
        if(chatIdSet.size > 20) {
            chatIdSet.remove(chatIdSet.first())
        }

        return LiveSocketManager.sendChat(builder, callback)

    }


    companion object {
        private const val TAG = "ChatIdManager"

        /**
         * Synchronized lazy init creates the shared instance once on first access; the public
         * constructor still allows separate instances.
         */
        @JvmStatic
        val DEFAULT: ChatIdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatIdManager()
        }

        @JvmStatic
        fun getInstance(): ChatIdManager = DEFAULT
    }
}
