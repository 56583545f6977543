/*
 * Runs the private chat between the student and the assistant, working from socket messages and
 * outgoing chat events. Incoming private messages and history responses update the assistant's
 * nickname and id and feed PrivateChatModel; each change pushes a copy of the model's messages to
 * the ChatListCallback. postAutoReply starts a timer that adds a canned system reply unless an
 * assistant message arrives first. subscribeMessages must run before any messages arrive, and
 * setListCallback before history is requested, because history responses are dropped while no
 * callback is set. onRefresh tears everything down and nulls the handler and the model, so the
 * presenter cannot be reused afterwards.
 */
package com.sybelio.library.liveroom.hx.chat.presenter;

import android.os.Message;
import android.util.Log;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.meta.ChatType2;
import com.sybelio.library.liveroom.hx.chat.callback.ChatListCallback;
import com.sybelio.library.liveroom.hx.chat.model.ChatHistoryModel;
import com.sybelio.library.liveroom.hx.chat.model.PrivateChatModel;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChat;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.recycleview.RefreshCallback;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatPresenter extends RefreshCallback implements CourseMsgObserver<MsgType>, CourseEventObserver {
    private String assistantNickname = "";
    private String assistantId = "";
    private int totalCount = 0;
    /**
     * Message code that marks the auto-reply in the handler queue; onHandleMessage reacts only to
     * this code.
     */
    private static final int AUTO_REPLY_WHAT = 1123;
    public PresenterHandler handler = new PresenterHandler(this);
    private ChatListCallback listCallback;
    private PrivateChatModel chatModel;
    /**
     * The task does not add the reply itself; it posts AUTO_REPLY_WHAT so the reply is built in
     * onHandleMessage. removeCallbacks can only cancel it while the runnable is still waiting.
     */
    private Runnable autoReplyTask = new Runnable() {
        public void run() {
            Message replyMessage = handler.obtainMessage(AUTO_REPLY_WHAT);
            handler.sendMessage(replyMessage);
        }
    };

    /**
     * The model must exist before loadAssistantInfo runs, because that method writes the peer user
     * id into it.
     */
    public PrivateChatPresenter() {
        chatModel = new PrivateChatModel();
        loadAssistantInfo();
    }

    private void recordChatId(int chatId) {
        chatModel.setLastReadChatId(chatId);
    }

    private void addAutoReply(String content) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_3mautoreply_exposure");
        chatModel.addSystemMessage(content);
        refreshListView();
    }

    /**
     * Does nothing until a callback is set. The callback gets a new list, so later changes to the
     * model do not change what it already holds.
     */
    private void refreshListView() {
        if (listCallback == null) {
            return;
        }
        listCallback.updateListView(new ArrayList<>(chatModel.getMessages()));
    }

    /**
     * Unsubscribes first so no message reaches the model after it is nulled. Then it clears every
     * pending message and callback, the auto-reply task included.
     */
    @Override
    public void onRefresh() {
        unsubscribeMessages();
        if (handler.hasMessages(AUTO_REPLY_WHAT)) {
            handler.removeMessages(AUTO_REPLY_WHAT);
        }
        handler.removeCallbacksAndMessages(null);
        handler = null;
        listCallback = null;
        chatModel = null;
    }

    /**
     * Private messages arrive as socket MsgTypes, while the student's own sent chats arrive as
     * event 60000, which the int-based handleMessage handles. PRIVATE_MSG_RES is subscribed to but
     * goes to the default case.
     */
    public void subscribeMessages() {
        MessageManager.getInstance().subscribe(this, MsgType.PRIVATE_MSG_P2P, MsgType.GET_PRIVATE_MSG_BY_UID_RES, MsgType.PRIVATE_MSG_RES);
        MessageManager.getEventSubscribe2().subscribe(this, 60000);
    }

    public String getAssistantNickname() {
        return assistantNickname;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Changes the fields only when the live info carries assistant data. Otherwise the empty
     * defaults stay, and outgoing messages are dropped until a message supplies an assistant id.
     */
    public void loadAssistantInfo() {
        if (LiveCourseGlobalConfig.LIVE_INFO.assistantInfo != null) {
            assistantNickname = LiveCourseGlobalConfig.LIVE_INFO.assistantInfo.assistant_nickname;
            assistantId = LiveCourseGlobalConfig.LIVE_INFO.assistantInfo.assistant_id;
            chatModel.setPeerUserId(assistantId);
        }
    }


    public void startChat() {
        chatModel.clearPrivateChats();
    }

    public void stopChat() {
        chatModel.resetLoadedCount();
    }

    @Override
    public void handleMessage(MsgType type, com.squareup.wire.Message<?, ?> message, MessageData<MsgType> data) {
        switch (type) {
            // The latest content and the global scene type and id are updated, and the auto-reply
            // is cancelled, even in group chat mode. Only adding the message to the model is
            // skipped there.
            case PRIVATE_MSG_P2P:
                if (message instanceof PrivateChat) {
                    PrivateChat privateChat = (PrivateChat) message;
                    ChatHistoryModel.getInstance().setLatestContent(privateChat.content);
                    LiveCourseGlobalConfig.LIVE_INFO.sceneType = privateChat.scene_type;
                    LiveCourseGlobalConfig.LIVE_INFO.sceneId = privateChat.scene_id;
                    // The nickname is taken only while it is still empty, so the first non-empty
                    // one is kept. The id is replaced by every message that has one.
                    if (!Utils.isStringEmpty(privateChat.nickname) && StringUtil.isEmpty(assistantNickname)) {
                        assistantNickname = privateChat.nickname;
                    }
                    if (!Utils.isStringEmpty(privateChat.user_id)) {
                        assistantId = privateChat.user_id;
                        chatModel.setPeerUserId(assistantId);
                    }

                    // The handler is null after onRefresh.
                    if (handler != null) {
                        handler.removeCallbacks(autoReplyTask);
                    }
                    if (LiveCourseGlobalConfig.isGroupChatType()) return;
                    chatModel.addPrivateChat(privateChat);
                    refreshListView();
                    recordChatId(privateChat.chat_id);
                }
                break;

            case GET_PRIVATE_MSG_BY_UID_RES:
                if (message instanceof ResponseMessage.GetPrivateMsgByUidRes) {
                    // With no callback, the whole response is ignored, including the assistant
                    // details it carries.
                    if (listCallback == null) return;
                    ResponseMessage.GetPrivateMsgByUidRes res = (ResponseMessage.GetPrivateMsgByUidRes) message;

                    if (res != null && res.data != null && res.data.size() > 0) {
                        ChatHistoryModel chatHistoryModel = ChatHistoryModel.getInstance();
                        // The last element counts as the latest, so the list is expected in
                        // chronological order.
                        chatHistoryModel.setLatestContent(res.data.get(res.data.size() - 1).content);
                        int temp = res.data.size() - 1;
                        while (temp >= 0) {
                            PrivateChat chat = res.data.get(temp);
                            if (chat.user_type == 2) {
                                break;
                            }
                            temp--;
                        }

                        // user_type 2 marks messages from the assistant
                        for (int i = 0; i < res.data.size(); i++) {
                            PrivateChat privateChat = res.data.get(i);
                            if (privateChat.user_type == 2) {
                                if (!Utils.isStringEmpty(privateChat.nickname) && StringUtil.isEmpty(assistantNickname)) {
                                    assistantNickname = privateChat.nickname;
                                }
                                if (!Utils.isStringEmpty(privateChat.user_id)) {
                                    assistantId = privateChat.user_id;
                                    chatModel.setPeerUserId(assistantId);
                                }
                                totalCount = res.total_num;
                            }
                        }
                    }

                    // In group chat mode the assistant details are updated, but the model and the
                    // list are not.
                    if (LiveCourseGlobalConfig.getChatType() == ChatType2.GROUP_CHAT) return;
                    chatModel.handleHistoryResponse(res);
                    // Pull-to-refresh stays on only while the model reports more history to load.
                    listCallback.setPullToRefreshEnable(chatModel.hasMoreHistory());
                    refreshListView();
                }
                break;
            default:
                break;
        }
    }

    private void fillMockHistory(ResponseMessage.GetPrivateMsgByUidRes res) {
        res.total_num = 10;
        res.data = new ArrayList<>();
        List<PrivateChat> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            PrivateChat.Builder privateChatBuilder = new PrivateChat.Builder();
            privateChatBuilder.avatar_url = "https://images.example/avatar.jpg";
            privateChatBuilder.chat_id = 1;
            privateChatBuilder.content = "你好，我是一名学生";
            privateChatBuilder.created_at = 1600672541140l;
            privateChatBuilder.nickname = "A-666t";
            privateChatBuilder.room_index = 70848;
            privateChatBuilder.to_user_id = "";
            privateChatBuilder.user_id = "666t";
            if (i % 2 == 0) {
                privateChatBuilder.user_type = 1;
            } else {
                privateChatBuilder.user_id = "666";
                privateChatBuilder.user_type = 2;
                privateChatBuilder.to_user_id = "666t";
                privateChatBuilder.content = "同学你好，我是老师";
            }
            list.add(privateChatBuilder.build());
        }
        res.data.addAll(list);
    }

    public void setListCallback(ChatListCallback listCallback) {
        this.listCallback = listCallback;
    }

    /**
     * Passes the flag straight to the model's history request.
     */
    public void setAutoReplyEnabled(boolean enable) {
        chatModel.requestPrivateMsgs(enable);
    }

    /**
     * The log line is written only when event listener logging is enabled in the support config.
     */
    public void unsubscribeMessages() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.
                isSupportEventListenerLog()) {
            LiveLog.d(PrivateChatPresenter.class.getSimpleName(), "deleteEventListener");
        }
        MessageManager.getGlobalInstance().unsubscribe(this);
    }

    /**
     * time is in seconds; for example, 180 schedules the task after 180000 ms. Any pending task is
     * removed first, so only the latest schedule can fire.
     */
    public void postAutoReply(int time) {
        handler.removeCallbacks(autoReplyTask);
        handler.postDelayed(autoReplyTask, time * 1000);
    }

    @Override
    public void handleMessage(int opCode, Object obj, MessageData<Integer> data) {
        // 60000 is the outgoing chat event. Group chat messages are ignored, and nothing is sent
        // until an assistant id is known, because the message needs a recipient.
        if (opCode == 60000) {
            if (!(obj instanceof com.sybelio.library.liveroom.entity.chat.ChatMessage)) return;

            com.sybelio.library.liveroom.entity.chat.ChatMessage chat = (com.sybelio.library.liveroom.entity.chat.ChatMessage) obj;
            if (ChatType2.GROUP_CHAT.equals(chat.chatType)) return;//触发私聊，过滤
            if (StringUtil.isEmpty(assistantId)) return;
            chatModel.sendPrivateMessage(chat.chatId, chat.content, assistantId, LiveCourseGlobalConfig.LIVE_INFO.sceneType, LiveCourseGlobalConfig.LIVE_INFO.sceneId);
            refreshListView();

            // The join prompt event 60191 is sent at most once. joinPromptSent is set before
            // sending, and nothing is sent while a join is pending.
            if (LiveCourseGlobalConfig.isSmallClass()) {
                //小班才添加
                if (!LiveCourseGlobalConfig.LIVE_INFO.pendingJoin && !LiveCourseGlobalConfig.LIVE_INFO.joinPromptSent) {
                    LiveCourseGlobalConfig.LIVE_INFO.joinPromptSent = true;
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60191);
                }
            }
        }
    }

    /**
     * An inner class, so it uses the outer presenter's handler and task directly rather than the
     * presenter passed in.
     */
    public class PresenterHandler extends ActivityHandler<PrivateChatPresenter> {
        public PresenterHandler(PrivateChatPresenter presenterChat) {
            super(presenterChat);
        }

        @Override
        public void onHandleMessage(Message msg, PrivateChatPresenter presenter) {
            if (msg.what == AUTO_REPLY_WHAT) {
                String content = "哎呀，辅导老师太忙了，看到会立即回复哦～";
                Log.e("MSG_PRIVATE_TIME", "哎呀，辅导老师太忙了，看到会立即回复哦～");
                // Removes any copy of the task that was rescheduled after this message was queued,
                // so one timer cannot produce two replies.
                handler.removeCallbacks(autoReplyTask);
                addAutoReply(content);
            }
        }
    }
}
