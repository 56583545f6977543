/*
 * Holds one private conversation in memory as a list of message objects and a set of loaded
 * chat_id strings used to drop copies. Sent messages are appended at once under their request
 * chatId, and the server's chat_id is added to the set when the reply arrives, so copies from
 * history or live pushes are skipped. History is asked for with requestPrivateMsgs and taken in by
 * handleHistoryResponse, and live messages come through addPrivateChat. Both paths report the read
 * position with peerUserId, so setPeerUserId has to be called first for the report to carry a
 * peer.
 */
package com.sybelio.library.liveroom.hx.chat.model;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.Evaluation;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatEmoticon;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChat;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSourceType;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PrivateChatModel {

    private final int PAGE_SIZE = 20;
    private final int MAX_CACHE_SIZE = 200; // 聊天最大缓存数
    private String peerUserId;//跟谁聊天
    /**
     * loadedCount counts every history record received, copies included, and totalCount is the
     * server's total_num from the last non-empty page.
     */
    private int loadedCount;
    private int totalCount;
    /**
     * The chat id last reported as read, compared against the other side's read id on each history
     * page.
     */
    private Integer lastReadChatId = 0;
    private List<CourseChatEmoticon> messages = Collections.synchronizedList(new ArrayList<CourseChatEmoticon>());
    /**
     * Chat ids kept as strings, which sent replies, history and live messages all share to skip
     * copies.
     */
    private Set<String> loadedChatIds = Collections.synchronizedSet(new HashSet<String>());

    public PrivateChatModel() {
        loadedCount = 0;
        totalCount = 0;
    }

    /**
     * Scans every message and ignores chat_id 0 and user_id "0", which local system notices use.
     * It returns 0 when nothing is left; for example, chat ids 5, 12 and 9 give 12.
     */
    private int findMaxChatId() {
        int maxId = 0;
        for (int i = messages.size() - 1; i >= 0; i--) {
            CourseChatEmoticon chat = messages.get(i);

            if (chat.chat_id != 0 && !"0".equals(chat.user_id) && chat.chat_id > maxId) {
                maxId = (int) chat.chat_id;
            }
        }
        return maxId;
    }

    /**
     * Leaves loadedCount, totalCount and peerUserId unchanged.
     */
    public void clearPrivateChats() {
        LiveLog.d("PrivateChatModel","clearPrivateChatList");
        lastReadChatId = 0;
        messages.clear();
        loadedChatIds.clear();
    }


    /**
     * Returns the backing list itself, not a copy.
     */
    public List<CourseChatEmoticon> getMessages() {
        return messages;
    }

    public void resetLoadedCount() {
        this.loadedCount = 0;
    }

    /**
     * The cursor is 0 when fromStart is true and otherwise the highest chat id held. Sent messages
     * count with their request chatId.
     */
    public void requestPrivateMsgs(boolean fromStart) {
        int chat_id = 0;
        if (!fromStart) {
            chat_id = findMaxChatId();
        }
        LiveLog.d("PrivateChatModel","getPrivateMsgByUid chat_id:" + chat_id);
        LiveSocketManager.INSTANCE.getPrivateMsgByUid(chat_id, PAGE_SIZE);
    }

    public void setLastReadChatId(int lastReadChatId) {
        this.lastReadChatId = lastReadChatId;
    }

    public void setPeerUserId(String peerUserId) {
        this.peerUserId = peerUserId;
    }

    /**
     * The message is shown before it is sent, under the request chatId. Scene fields go out only
     * when non-null, and an image emoji switches both the local copy and the request to emoticon.
     */
    public void sendPrivateMessage(int chatId, String content, String id, @Nullable PrivateChatSceneType scene_type, @Nullable String scene_id) {
        CourseChatEmoticon emoticon = new CourseChatEmoticon(LiveCourseGlobalConfig.COURSE_DATA.userId, content, id,  1, 0);
        emoticon.chat_id = chatId;
        messages.add(emoticon);
        RequestMessage.PrivateMsgReq.Builder req = new RequestMessage.PrivateMsgReq.Builder();
        req.content(content);
        if (scene_type != null) {
            req.scene_type = scene_type;
        }
        if (scene_id != null) {
            req.scene_id = scene_id;
        }

        Evaluation emoji = EmojiHelper.instance.getEmoji(content);
        if (emoji != null && !emoji.isBasicTag() && StringUtil.isNotEmpty(emoji.getLabel())) {
            req.emoticon_url(emoji.getLabel());
            emoticon.setEmoticonUrl(emoji.getLabel());
        }
        if (emoji != null && !emoji.isKnownTag()) { // 图片表情
            emoticon.isEmoji = true;
            req.chat_type(PrivateChatType.PRIVATE_CHAT_EMOTICON);
        } else {
            req.chat_type(PrivateChatType.PRIVATE_CHAT_DEFAULT);
        }
        req.to_user_id(id);
        req.source_type(PrivateChatSourceType.STUDENT_TO_ASSISTANT);
        ChatIdManager.getInstance().sendPrivateChatMsg(chatId, req, new LiveSocketManager.SocketCallback() {
            @Override
            public void onRequestReady(@Nullable RequestPackage rp) {
            }

            @Override
            public void onResponse(@Nullable MsgType type, Message<?, ?> msg, @Nullable MessageEnvelope envelope) {
                // Only a private message reply adds anything: the server chat_id is recorded so
                // later copies of this message are skipped.
                if (msg != null) {
                    if (msg instanceof ResponseMessage.PrivateMsgRes) {
                        int chat = CourseToolSupport.changeIntegerToInt(((ResponseMessage.PrivateMsgRes) msg).chat_id);
                        LiveLog.d("setPrivateChatRecord","hash:"+PrivateChatModel.this.hashCode());
                        LiveLog.d("PrivateChatModel", "sendPrivateChatMsg add:" + chat);
                        loadedChatIds.add(chat + "");
                    }
                }
            }
        });
    }

    public void handleHistoryResponse(ResponseMessage.GetPrivateMsgByUidRes res) {
        // Both fields read as 0 when res is null, so a null res takes the empty-page path.
        int total_num = res == null ? 0 : CourseToolSupport.changeIntegerToInt(res.total_num);
        int other_side_last_read_chat_id = res == null ? 0 : CourseToolSupport.changeIntegerToInt(res.other_side_last_read_chat_id);
        // An empty page changes no counts, but it can still send a read report.
        if (res == null || res.data == null || res.data.size() <= 0) {
            // A report is sent when the other side's read id differs from ours or the total is
            // above it. For example, lastReadChatId 0, other side 0 and total 3 send the highest
            // chat id held.
            if (other_side_last_read_chat_id != lastReadChatId || total_num > lastReadChatId) {
                lastReadChatId = findMaxChatId();
                LiveLog.d("setPrivateChatRecord","hash:"+hashCode());
                LiveLog.d("setPrivateChatRecord","reportLastReadChatId:"+lastReadChatId);
                reportLastReadChatId(lastReadChatId, peerUserId);
            }
            return;
        }
        {
            // Records are turned into messages and appended at the end of the list, not in front;
            // ids already loaded are skipped.
            totalCount = CourseToolSupport.changeIntegerToInt(res.total_num);
            List<CourseChatEmoticon> temp = new ArrayList<>();
            for (int i = 0; i < res.data.size(); i++) {
                CourseChatEmoticon emoticon = new CourseChatEmoticon();
                PrivateChat privateChat = res.data.get(i);
                if (PrivateChatType.PRIVATE_CHAT_EMOTICON.equals(privateChat.chat_type)) {
                    emoticon.isEmoji = true;
                }
                emoticon.emoticonUrl = privateChat.emoticon_url;
                emoticon.chat_id = CourseToolSupport.changeIntegerToInt(privateChat.chat_id);
                emoticon.content = privateChat.content;
                emoticon.to_user_id = privateChat.to_user_id;
                emoticon.user_id = privateChat.user_id;
                emoticon.nickname = privateChat.nickname;
                emoticon.user_type = CourseToolSupport.changeIntegerToInt(privateChat.user_type);
                emoticon.avatar_url = privateChat.avatar_url;
                emoticon.created_at = CourseToolSupport.changeLongTolong(privateChat.created_at);
                emoticon.room_index = CourseToolSupport.changeIntegerToInt(privateChat.room_index);
                emoticon.msg_type = 0;
                if (!loadedChatIds.contains(emoticon.chat_id + "")) {
                    LiveLog.d("setPrivateChatRecord","hash:"+hashCode());
                    LiveLog.d("PrivateChatModel", "setPrivateChatRecord add:" + emoticon.chat_id);
                    temp.add(emoticon);
                    loadedChatIds.add(emoticon.chat_id + "");
                }
            }
            // Copies are counted as well, so hasMoreHistory follows the server total.
            loadedCount += res.data.size();
            messages.addAll(temp);
            // Checked after the new records are in, so the reported id includes this page.
            if (other_side_last_read_chat_id != lastReadChatId || total_num > lastReadChatId) {
                lastReadChatId = findMaxChatId();
                LiveLog.d("PrivateChatModel","setPrivateChatRecord reportLastReadChatId:"+lastReadChatId);
                reportLastReadChatId(lastReadChatId, peerUserId);
            }
        }
    }

    private void reportLastReadChatId(int chat_id, String peerUserId) {
        LiveLog.d("PrivateChatModel", "reportLastReadChatId chat_id:" + chat_id);
        LiveSocketManager.INSTANCE.reportLastReadChatId(chat_id, peerUserId);
    }

    public boolean hasMoreHistory() {
        return loadedCount < totalCount;
    }

    /**
     * The incoming chat_id is reported as read before the copy check, so a message already loaded
     * is reported again.
     */
    public void addPrivateChat(PrivateChat privateChat) {
        reportLastReadChatId(CourseToolSupport.changeIntegerToInt(privateChat.chat_id), peerUserId);
        CourseChatEmoticon emoticon = new CourseChatEmoticon();
        if (PrivateChatType.PRIVATE_CHAT_EMOTICON.equals(privateChat.chat_type)) {
            emoticon.isEmoji = true;
        }
        emoticon.emoticonUrl = privateChat.emoticon_url;
        emoticon.chat_id = CourseToolSupport.changeIntegerToInt(privateChat.chat_id);
        LiveLog.d("PrivateChatModel", "addPrivateChatMsg chat_id:" + emoticon.chat_id);
        emoticon.content = privateChat.content;
        emoticon.to_user_id = privateChat.to_user_id;
        emoticon.user_id = privateChat.user_id;
        emoticon.nickname = privateChat.nickname;
        emoticon.user_type = CourseToolSupport.changeIntegerToInt(privateChat.user_type);
        emoticon.avatar_url = privateChat.avatar_url;
        emoticon.created_at = CourseToolSupport.changeLongTolong(privateChat.created_at);
        emoticon.room_index = CourseToolSupport.changeIntegerToInt(privateChat.room_index);
        emoticon.msg_type = 0;
        if (!loadedChatIds.contains(emoticon.chat_id + "")) {
            LiveLog.d("PrivateChatModel", "addPrivateChatMsg add:" + emoticon.chat_id);
            // The oldest entry makes room only for a message that is not already loaded.
            if (messages.size() >= MAX_CACHE_SIZE) {
                messages.remove(0);
            }
            messages.add(emoticon);
            loadedChatIds.add(emoticon.chat_id + "");
        }
    }


    /**
     * User id "0" keeps the notice out of findMaxChatId. It is not added to loadedChatIds and is
     * not trimmed to MAX_CACHE_SIZE.
     */
    public void addSystemMessage(String message) {
        if (messages == null) return;
        CourseChatEmoticon emoticon = new CourseChatEmoticon("0", message, "", 1, 1);
        messages.add(emoticon);
    }
}
