/*
 * Keeps the public room chat as an ordered list of saved chat ids, oldest first, plus maps from
 * each saved id to its sender and sets of senders seen as system (user type 3) or teacher (user
 * type 2). Outgoing chats are built from the global course config, saved through the data helper
 * and sent by ChatIdManager, but they join the list only when restoreChatIdByRequest is called
 * with their request id. Live chats come in through addChat, and history comes back in pages that
 * appendHistory puts in front of the list after loadHistory asks for them. The visibility filters
 * read the sender sets, which grow only when a save goes through a data helper.
 */
package com.sybelio.library.liveroom.hx.chat.model;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.database.table.ChatInfo;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.Evaluation;
import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatPlain;
import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatText;
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.Chat;
import com.sybelio.library.liveroom.hx.socket.kodec.ChatBarrage;
import com.sybelio.library.liveroom.hx.socket.kodec.ChatType;
import com.sybelio.library.liveroom.hx.socket.kodec.ExtendedFields;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.entity.chat.ChatMessage;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 直播间公聊模型
 */
public class ChatListModel {

    /**
     * Every locally created notice is filed under this sender, so the filters treat such notices
     * as system messages.
     */
    private static final String SYSTEM_USER_ID = "-1000000";
    private final int PAGE_SIZE = 20;
    private final int MAX_CACHE_SIZE = 200; // 聊天最大缓存数
    /**
     * Saved chat ids in display order: history pages go in at the front and live, sent and system
     * entries are appended at the end.
     */
    private List<Long> chatIds = Collections.synchronizedList(new ArrayList<Long>());
    /**
     * Entries stay here when ids leave chatIds through clearChats or trimming, so
     * removeChatsByUser can still match older ids.
     */
    private Map<Long, String> chatUserIds = new HashMap<>();
    /**
     * Senders of any message stored with user type 3, including every history sender, because
     * saveRecord always stores type 3.
     */
    private Set<String> systemUserIds = new HashSet<>();
    private Set<String> teacherUserIds = new HashSet<>();
    /**
     * Holds a sent message's request chatId mapped to its saved id until restoreChatIdByRequest
     * moves the saved id into chatIds.
     */
    private Map<Integer, Long> chatIdByRequestId = new HashMap<>();
    /**
     * Cursor for the next history page: the chat_id of the first record of the last page, or null
     * before any page and after clearChats.
     */
    private Integer firstChatId = null;
    private CourseInfoDataHelper dataHelper;
    /**
     * totalCount is the server's total_num from the last history page, and loadedCount counts
     * every record received, including ones skipped by hideStudentChat.
     */
    private int totalCount = 0;
    private int loadedCount = 0;

    private void initDataHelper() {
        if (dataHelper == null) {
            dataHelper = CourseInfoDataManager.getDataHelper();
        }
    }

    /**
     * msgType 2 selects the barrage type and styling and is never saved locally. Other types are
     * saved and remembered by request id without joining chatIds. The chat type set last wins:
     * barrage or default first, then CourseChatPlain sets spoke-together, then an image emoji sets
     * emoticon.
     */
    public void sendChat(ChatMessage chatMessage, boolean howToMakeLive, final int msgType, LiveSocketManager.SocketCallback socketCallback) {
        int chatId = chatMessage.chatId;
        String message = chatMessage.content;
        Chat.Builder builder = new Chat.Builder();
        builder.avatar_url(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl);
        builder.nickname(LiveCourseGlobalConfig.COURSE_DATA.nickname);
        builder.adornment_url(LiveCourseGlobalConfig.COURSE_DATA.getAdornmentUrl());
        builder.user_type(1);
        builder.chat_id(chatId).user_id(LiveCourseGlobalConfig.COURSE_DATA.userId);
        // COURSE_DATA.userId must be non-null here, because equals is called on it.
        if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(LiveCourseGlobalConfig.LIVE_INFO.getMvpUserId())) {
            builder.is_mvp(true);
        } else {
            builder.is_mvp(false);
        }
        if (chatMessage instanceof CourseChatText) {
            CourseChatText courseChatText = (CourseChatText) chatMessage;
            ExtendedFields.Builder extendedFieldsBuilder = new ExtendedFields.Builder();
            extendedFieldsBuilder.url(courseChatText.getText());
            builder.extended_fields(extendedFieldsBuilder.build());
        }
        builder.continue_right_num(LiveCourseGlobalConfig.LIVE_INFO.getContinueRightNum());
        // Line breaks become spaces in the sent content, but the emoji lookup below still uses the
        // original message.
        builder.content(message.replace("\n", " "));

        if (2 == msgType) {
            builder.chat_type(ChatType.CHAT_BARRAGE);
            ChatBarrage.Builder barrageBuilder = new ChatBarrage.Builder();
            barrageBuilder.avatar_frame_url(LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame);
            barrageBuilder.front_barrage_image(LiveCourseGlobalConfig.GRADING_CONFIG.boxPre);
            barrageBuilder.back_barrage_image(LiveCourseGlobalConfig.GRADING_CONFIG.boxEnd);
            barrageBuilder.color(LiveCourseGlobalConfig.GRADING_CONFIG.boxRgb);
            builder.chat_barrage(barrageBuilder.build());
        } else {
            builder.chat_type(ChatType.CHAT_DEFAULT);
        }
        if (chatMessage instanceof CourseChatPlain) {
            builder.chat_type(ChatType.CHAT_SPOKE_TOGETHER);
        }

        // 表情图片地址
        Evaluation emoji = EmojiHelper.instance.getEmoji(message);
        if (emoji != null && !emoji.isBasicTag() && StringUtil.isNotEmpty(emoji.getLabel())) {
            builder.emoticon_url(emoji.getLabel());
        }
        // 图片表情
        if (emoji != null && !emoji.isKnownTag()) {
            builder.chat_type(ChatType.CHAT_EMOTICON);
        }
        Chat chat = builder.build();
        if (2 != msgType) {
            // The saved id is not shown yet; it waits in chatIdByRequestId for
            // restoreChatIdByRequest.
            DecoratedChatInfo saved = saveChatMessage(chat, msgType);
            if (emoji != null && !emoji.isKnownTag()) {
                saved.setEmoji(true);
            }
            chatIdByRequestId.put(chatId, saved.getId());
        }
        // When howToMakeLive is set and the message is an emoji, a local warning notice is
        // appended before the chat is sent. The notice therefore comes before the chat's own id in
        // chatIds.
        if (howToMakeLive && EmojiHelper.instance.getEmoji(message) != null) {
            addSystemMessage("认真听讲，少刷表情");
        }
        // ChatIdManager gets the builder rather than the built chat, together with the caller's
        // callback.
        ChatIdManager.getInstance().sendChatMsg(chatId, howToMakeLive, builder, socketCallback);

    }

    /**
     * Resets only the history cursor, loadedCount and the shown ids. totalCount, the sender maps
     * and pending requests remain, so the next loadHistory starts again from a null cursor.
     */
    public void clearChats() {
        firstChatId = null;
        loadedCount = 0;
        chatIds.clear();
    }

    /**
     * Returns the backing list itself, so callers see later changes and their own changes alter
     * the model.
     */
    public List<Long> getChatIds() {
        return chatIds;
    }

    /**
     * Keeps ids from system or teacher senders and from the current user, in list order, without
     * changing chatIds.
     */
    public List<Long> getVisibleChatIds() {
        List<Long> visibleChatIds = new ArrayList<>();
        for (Long chatId : chatIds) {
            String userId = chatUserIds.get(chatId);
            if (systemUserIds.contains(userId) || teacherUserIds.contains(userId) || Utils.isStringEquals(userId, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                visibleChatIds.add(chatId);
            }
        }
        return visibleChatIds;
    }

    /**
     * Unlike getVisibleChatIds, this also drops the current user's own chats unless that user is a
     * known system or teacher sender. It removes them from chatIds and returns the ids that
     * remain.
     */
    public List<Long> removeFilteredChatIds() {
        List<Long> filteredChatIds = new ArrayList<>();
        List<Long> visibleChatIds = new ArrayList<>();
        for (Long chatId : chatIds) {
            String userId = chatUserIds.get(chatId);
            if (!systemUserIds.contains(userId) && !teacherUserIds.contains(userId)) {
                filteredChatIds.add(chatId);
            } else {
                visibleChatIds.add(chatId);
            }
        }
        chatIds.removeAll(filteredChatIds);
        return visibleChatIds;
    }

    public void loadHistory() {
        // Asks for PAGE_SIZE records from the cursor. The cursor is null on the first request, and
        // appendHistory moves it to each page's first record.
        LiveSocketManager.INSTANCE.getChatRecordInfo(firstChatId, PAGE_SIZE);
    }


    /**
     * Notices are stored as user type 3 with msgType 1. Without a data helper the notice is
     * returned unsaved and is not registered under SYSTEM_USER_ID.
     */
    private DecoratedChatInfo createSystemMessage(final String muteNotice) {
        DecoratedChatInfo chatInfo = new DecoratedChatInfo();
        chatInfo.setContent(muteNotice);
        chatInfo.setUserType(3);
        chatInfo.setMsgType(1);
        initDataHelper();
        if (dataHelper != null) {
            dataHelper.save(chatInfo);
            chatUserIds.put(chatInfo.getId(), SYSTEM_USER_ID);
            systemUserIds.add(SYSTEM_USER_ID);
        }
        return chatInfo;
    }

    /**
     * Turns the protobuf unknown fields into a string with the platform charset. The whole string
     * is returned only if it holds one of the mute, unmute, close, open, hide or show keywords;
     * otherwise the result is null.
     */
    private String getMuteNotice(Chat chat) {
        if (chat.unknownFields() != null) {
            try {
                // Any failure while reading the bytes is printed and treated as no notice.
                String s = new String(chat.unknownFields().toByteArray());
                if (s.contains("解禁") || s.contains("禁言") || s.contains("关闭") || s.contains("打开") || s.contains("已屏蔽其他同学的聊天") || s.contains("已显示其他同学的聊天")) {
                    return s;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Looks up senders through chatUserIds, which keeps old entries, so ids already trimmed are
     * matched as well; removing ids that are not in the list does nothing.
     */
    public void removeChatsByUser(String userId) {
        List<Long> removedChatIds = new ArrayList<>();
        for (Long chatId : chatUserIds.keySet()) {
            if (Utils.isStringEquals(chatUserIds.get(chatId), userId)) removedChatIds.add(chatId);
        }
        chatIds.removeAll(removedChatIds);
    }

    /**
     * A chat whose unknown fields carry a mute notice is stored as a system notice in place of the
     * chat. Otherwise boxed protobuf fields are turned into primitives through CourseToolSupport
     * before saving.
     */
    private DecoratedChatInfo saveChatMessage(Chat chat, int msgType) {
        String muteNotice = getMuteNotice(chat);
        if (muteNotice != null) {
            return createSystemMessage(muteNotice);
        }

        DecoratedChatInfo chatInfo = new DecoratedChatInfo();
        chatInfo.setChatId(CourseToolSupport.changeIntegerToInt(chat.chat_id));
        chatInfo.setAdornmentUrl(chat.adornment_url);
        chatInfo.setAvatarUrl(chat.avatar_url);
        chatInfo.setContent(chat.content);
        chatInfo.setDeviceType(CourseToolSupport.changeIntegerToInt(chat.device_type));
        int chat_type = CourseToolSupport.changeIntegerToInt(chat.user_type);
        chatInfo.setUserType(chat_type);
        chatInfo.setUserId(chat.user_id);
        chatInfo.setNickname(chat.nickname);
        chatInfo.setIsMvp(CourseToolSupport.changeBooleanToBool(chat.is_mvp));
        chatInfo.setContinueRightNum(CourseToolSupport.changeIntegerToInt(chat.continue_right_num));
        chatInfo.setTotalRightNum(CourseToolSupport.changeIntegerToInt(chat.total_right_num));
        chatInfo.setTo(CourseToolSupport.changeIntegerToInt(chat.to));
        chatInfo.setIp(CourseToolSupport.changeIntegerToInt(chat.ip));
        chatInfo.setMsgType(msgType);
        // The avatar frame is copied only for barrage messages that carry barrage data.
        if (2 == msgType && chat.chat_barrage != null) {
            chatInfo.setAvatarFrameUrl(chat.chat_barrage.avatar_frame_url);
        }
        String emoticon_url = chat.emoticon_url;
        if (emoticon_url != null) {
            chatInfo.setEmoticonUrl(emoticon_url);
        }
        if (ChatType.CHAT_EMOTICON.equals(chat.chat_type)) {
            chatInfo.setEmoji(true);
        }
        if (ChatType.CHAT_SPOKE_TOGETHER.equals(chat.chat_type)) {
            chatInfo.setSpoke(true);
        }
        initDataHelper();
        // The sender is recorded, and added to a filter set by user type, only after a save with
        // an available data helper.
        if (dataHelper != null) {
            dataHelper.save(chatInfo);
            chatUserIds.put(chatInfo.getId(), chatInfo.getUserId());
            if (chatInfo.getUserType() == 3) {
                systemUserIds.add(chatInfo.getUserId());
            }
            if (chatInfo.getUserType() == 2) {
                teacherUserIds.add(chatInfo.getUserId());
            }
        }
        return chatInfo;
    }

    /**
     * History records are always stored as user type 3 with msgType 0, device type and IP from the
     * global config, and zero streak counts. Every saved sender is added to systemUserIds, so it
     * passes the visibility filters from then on.
     */
    private DecoratedChatInfo saveRecord(ResponseMessage.ChatRecord.Record chat) {
        DecoratedChatInfo chatInfo = new DecoratedChatInfo();
        chatInfo.setChatId(CourseToolSupport.changeIntegerToInt(chat.chat_id));
        chatInfo.setAdornmentUrl(null);
        chatInfo.setAvatarUrl(chat.avatar_url);
        chatInfo.setContent(chat.content);
        chatInfo.setDeviceType(LiveCourseGlobalConfig.getDeviceType());
        chatInfo.setUserType(3);
        chatInfo.setUserId(chat.user_id);
        chatInfo.setNickname(chat.nickname);
        chatInfo.setIsMvp(false);
        chatInfo.setContinueRightNum(0);
        chatInfo.setTotalRightNum(0);
        chatInfo.setTo(0L);
        chatInfo.setIp(LiveCourseGlobalConfig.DNS_CONFIG.USER_INT_IP);
        chatInfo.setMsgType(0);
        String emoticon_url = chat.emoticon_url;
        if (emoticon_url != null) {
            chatInfo.setEmoticonUrl(emoticon_url);
        }
        if (ChatType.CHAT_EMOTICON.equals(chat.chat_type)) {
            chatInfo.setEmoji(true);
        }
        initDataHelper();
        if (dataHelper != null) {
            dataHelper.save(chatInfo);
            chatUserIds.put(chatInfo.getId(), chatInfo.getUserId());
            systemUserIds.add(chatInfo.getUserId());
        }
        return chatInfo;
    }

    /**
     * Returns without changes on a null record, a total_num of 0 or an empty page. Otherwise it
     * saves the page in order and puts it before the existing ids.
     */
    public void appendHistory(ResponseMessage.ChatRecord chatRecord) {
        if (chatRecord == null) return;
        int count = CourseToolSupport.changeIntegerToInt(chatRecord.total_num);
        if (count == 0) return;
        if (chatRecord.records == null || chatRecord.records.size() <= 0) return;
        firstChatId = chatRecord.records.get(0).chat_id;
        totalCount = chatRecord.total_num;
        List<Long> records = new ArrayList<>();
        for (int i = 0; i < chatRecord.records.size(); i++) {
            ResponseMessage.ChatRecord.Record record = chatRecord.records.get(i);
            // With hideStudentChat set, only records from senders already known as system or
            // teacher are kept. Skipped records are not saved, so they never enter systemUserIds
            // here.
            if (LiveCourseGlobalConfig.LIVE_INFO.hideStudentChat) {
                if (!systemUserIds.contains(record.user_id) && !teacherUserIds.contains(record.user_id)) {
                    continue;
                }
            }
            ChatInfo chatInfo = saveRecord(record);
            if (chatInfo != null) {
                records.add(chatInfo.getId());
            }
        }
        // Skipped records count too, so hasMoreHistory follows the server total. For example, a
        // total of 45 loaded in pages of 20, 20 and 5 reaches 45, and then hasMoreHistory is
        // false.
        loadedCount += chatRecord.records.size();
        chatIds.addAll(0, records);
    }

    public boolean hasMoreHistory() {
        return loadedCount < totalCount;
    }

    /**
     * Appends the saved id of a sent chat once and then forgets the mapping. It returns false for
     * unknown ids, for ids already restored and for barrage sends, which were never recorded. The
     * MAX_CACHE_SIZE trim is not applied here.
     */
    public boolean restoreChatIdByRequest(int requestId) {
        Long chatId = chatIdByRequestId.get(requestId);
        if (chatId != null) {
            chatIds.add(chatId);
            chatIdByRequestId.remove(requestId);
            return true;
        }
        return false;
    }

    /**
     * The oldest id is dropped before adding, so this path keeps the list at most 200 long: for
     * example, 200 entries become 199 and then 200 again. Live chats are saved with msgType 0.
     */
    public void addChat(Chat chat) {
        if (chatIds.size() >= MAX_CACHE_SIZE) {
            chatIds.remove(0);
        }
        ChatInfo chatInfo = saveChatMessage(chat, 0);
        chatIds.add(chatInfo.getId());
    }

    public void addChatId(Long chatId) {
        if (chatIds.size() >= MAX_CACHE_SIZE) {
            chatIds.remove(0);
        }
        chatIds.add(chatId);
    }


    /**
     * Appends a saved notice at the end without the size trim.
     */
    public void addSystemMessage(String message) {
        if (chatIds == null) return;
        DecoratedChatInfo chatInfo = createSystemMessage(message);
        chatIds.add(chatInfo.getId());
    }

}
