/*
 * Drives an open-class chat list by turning socket messages, app events and notifies into changes
 * to a ChatListModel and redraws through a ChatListCallback. subscribeEvents registers this
 * presenter with the course event, message and notify centers, and all three handleMessage
 * overloads route into the model. Mute ("forbid") state lives in the shared
 * LiveCourseGlobalConfig.LIVE_INFO, and ForbidTimerHandler counts a timed mute down until it ends.
 * Call order is setListener and subscribeEvents first, then loadForbidStatus or loadHistory.
 * unsubscribeEvents or onRefresh tear the presenter down.
 */
package com.sybelio.library.liveroom.hx.chat.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.chat.ChatMessage;
import com.sybelio.library.liveroom.entity.meta.ChatCategory;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.callback.ChatListCallback;
import com.sybelio.library.liveroom.hx.chat.model.ChatListModel;
import com.sybelio.library.liveroom.hx.chat.notify.NativeSendNotify;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatText;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomChatCtrlNotify;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.Chat;
import com.sybelio.library.liveroom.hx.socket.kodec.ChatControl;
import com.sybelio.library.liveroom.hx.socket.kodec.ChatType;
import com.sybelio.library.liveroom.hx.socket.kodec.ForbidChat;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.recycleview.RefreshCallback;
import com.sybelio.utils.Utils;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class OpenClassChatPresenter extends RefreshCallback implements CourseMsgObserver<MsgType>,
        CourseEventObserver,
        CourseNotifyObserver {
    /**
     * Handler message code for the end of a timed mute. Each path that starts or lifts a mute
     * removes it first, so at most one countdown is pending.
     */
    private final static int FORBID_TIMEOUT_WHAT = 1122;
    private ChatListCallback listener;
    /**
     * When true, refreshList shows only the model's visible ids. It is also set through event
     * 60203, and it makes the broadcast handler drop chats from users whose type is neither 2 nor
     * 3.
     */
    private boolean teacherOnly = false;
    private boolean studentOnly = false;
    /**
     * Makes loadForbidStatus do its work only on the first call.
     */
    private boolean forbidCheckPending = true;
    public OpenClassChatPresenter.ForbidTimerHandler handler = new OpenClassChatPresenter.ForbidTimerHandler(this);
    /**
     * Last tip passed to updateForbidTip. It is used to drop an identical tip that arrives twice
     * in a row, and it is reset when chats are cleared by event 60143.
     */
    private String lastTipText = "";
    private ChatListModel model = new ChatListModel();

    /**
     * Pushes the current ids to the listener. studentOnly is checked before teacherOnly, so it
     * wins when both are set. The unfiltered branch hands over a copy of the model's list.
     */
    private void refreshList(){
        if(listener==null){
            return;
        }

        if (studentOnly) {
            listener.updateListView(model.removeFilteredChatIds());
        } else if (teacherOnly) {
            listener.updateListView(model.getVisibleChatIds());
        } else {
            listener.updateListView(new ArrayList<>(model.getChatIds()));
        }
    }

    public void setListener(ChatListCallback listener) {
        this.listener = listener;
    }

    public void setTeacherOnly(boolean teacherOnly) {
        this.teacherOnly = teacherOnly;
        refreshList();
    }

    public void setStudentOnly(boolean studentOnly) {
        this.studentOnly = studentOnly;
        refreshList();
    }

    /**
     * Full teardown. After it runs, handler, listener and model are null, so this presenter must
     * not receive any further messages or calls.
     */
    @Override
    public void onRefresh() {
        if (handler.hasMessages(FORBID_TIMEOUT_WHAT)) {
            handler.removeMessages(FORBID_TIMEOUT_WHAT);
        }
        unsubscribeEvents();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        listener = null;
        model = null;
    }

    /**
     * When the shared config says the user is muted, fills in a default tip if none is set and
     * asks the server for the remaining mute time. The reply comes back as
     * GET_FORBID_CHAT_TIME_RES.
     */
    public void loadForbidStatus() {
        if (forbidCheckPending) {
            if (LiveCourseGlobalConfig.LIVE_INFO.isForbidChat) {
                if (StringUtil.isEmpty(LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip)) {
                    LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = "你已被禁言";
                }
                LiveSocketManager.INSTANCE.sendRequest(MsgType.GET_FORBID_CHAT_TIME_REQ, new RequestMessage.Builder()
                        .get_forbid_chat_time(new RequestMessage.GetForbidChatTime.Builder().build()), null);
            }
            forbidCheckPending = false;
        }
    }

    public void unsubscribeEvents() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(OpenClassChatPresenter.class.getSimpleName(), "deleteEventListener");
        }
        // Removes this presenter through the global instance, which covers the registrations made
        // in subscribeEvents.
        MessageManager.getGlobalInstance().unsubscribe(this);
    }

    public void refresh() {
        refreshList();
    }

    public void loadHistory() {
        model.loadHistory();
    }

    /**
     * Clears the local chats and asks for the forbid list. The answer is handled under
     * GET_FORBID_LIST_WITH_INFO_RES, which may re-apply this user's own mute.
     */
    public void release() {
        model.clearChats();
        LiveSocketManager.INSTANCE.getForbidListWithInfo();
    }

    public void subscribeEvents(boolean forEle) {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(OpenClassChatPresenter.class.getSimpleName(), "addEventListener");
        }

        // Event 60000 carries the user's outgoing ChatMessage, so sending only works when forEle
        // is true.
        if (forEle) {
            MessageManager.getCourseEventCenter().subscribe(this, 60000);
        }
        MessageManager.getCourseEventCenter().subscribe(this, 60143, 60144, 60203, 10028);
        MessageManager.getCourseMsgCenter().subscribe(this,
                MsgType.STUDENT_CHAT_RES, MsgType.CHAT_RES, MsgType.PRIVATE_MSG_P2P, MsgType.CHAT_BROADCAST,
                MsgType.STUDENT_CHAT_BROADCAST,
                MsgType.GET_FORBID_CHAT_TIME_RES,
                MsgType.STAGE_UP_BROADCAST, MsgType.FORBID_CHAT_BROADCAST,
                MsgType.CHAT_CONTROL_BROADCAST, MsgType.STAGE_NOTIFICATION_BROADCAST,
                MsgType.GET_CHAT_RECORD_RES, MsgType.GET_FORBID_LIST_WITH_INFO_RES);
        MessageManager.getNotifySubscribe().subscribe(this, NativeSendNotify.class);
    }

    @Override
    public void handleMessage(Class<? extends MessageNotify> classType, Object object, MessageData<Class<? extends MessageNotify>> data) {
        // Chats posted under NativeSendNotify go straight to the model with lock flag true, type 1
        // and no response callback, so no 10028 follow-up is raised for them.
        if (classType == NativeSendNotify.class) {
            ChatMessage chatMsg = object instanceof ChatMessage ? (ChatMessage) object : null;
            if (chatMsg != null) {
                Log.e("OpenClassChatPresenter", "handleMessage");
                model.sendChat(chatMsg, true, 1, null);
            }
        }
    }


    @Override
    public void handleMessage(int what, Object object, MessageData<Integer> data) {
        if (what == 60000 && object instanceof ChatMessage) {
            final ChatMessage chatMessage = (ChatMessage) object;
            // Private chats are not sent from this list.
            if(ChatCategory.PRIVATE_CHAT.equals(chatMessage.category)){
                return;
            }
            // The send is skipped while chat is closed or the user is muted, but the first-chat
            // notice below still runs.
            if (!LiveCourseGlobalConfig.LIVE_INFO.isChatClosed && !LiveCourseGlobalConfig.LIVE_INFO.isForbidChat) {
                // CourseChatText is sent as type 2, and any other ChatMessage as type 0.
                int type = object instanceof CourseChatText ? 2 : 0;
                // The lock state is looked up by content together with this presenter's hash code.
                boolean isChatLock = ChatIdManager.getInstance().isChatLock(chatMessage.content, this.hashCode());
                model.sendChat(chatMessage, isChatLock, type, new LiveSocketManager.SocketCallback() {
                    @Override
                    public void onResponse(@Nullable MsgType msgType, Message<?, ?> body, @Nullable MessageEnvelope envelope) {
                        ResponseMessage.ChatRes chatRes = MessageUtils.castOrNull(body, ResponseMessage.ChatRes.class);
                        if (chatRes == null) {return;}

                        // On a ChatRes reply, the request id is posted as event 10028, which this
                        // same method handles below to restore the chat in the model.
                        MessageManager.getEventSubscribe().sendAsyncMessage(10028,chatMessage.clientChatReqId);
                    }

                    @Override
                    public void onRequestReady(@Nullable RequestPackage requestPackage) {

                    }
                });
            }

            // In a small class the first-chat notice fires once per session, because
            // isFirstChatNoticed is set before event 60191 is posted.
            if (LiveCourseGlobalConfig.isSmallClass() && !LiveCourseGlobalConfig.LIVE_INFO.skipFirstChatNotice && !LiveCourseGlobalConfig.LIVE_INFO.isFirstChatNoticed) {
                LiveCourseGlobalConfig.LIVE_INFO.isFirstChatNoticed = true;
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60191);
            }
        }
        // Clears all chats and forgets the last tip, so a tip shown before the clear can be shown
        // again.
        if(what == 60143){
            lastTipText = "";
            model.clearChats();
            refreshList();
        }
        if (what == 60144 && object instanceof List) {
            // The list is cast without checking its elements, so senders must put Long ids in it.
            List<Long> clientChatReqIds = (List<Long>) object;
            for(Long clientChatReqId:clientChatReqIds){
                model.addChatId(clientChatReqId);
            }
            refreshList();
        }
        if (what == 60203) {
            setTeacherOnly((boolean) object);
        }
        // The payload is unboxed as an int, so it must be an Integer; an id posted from
        // chatMessage.clientChatReqId must fit that type. The list is redrawn only when the model
        // reports a change.
        if (what == 10028) {
            int clientChatReqId = (int) object;
            if(model.restoreChatIdByRequest(clientChatReqId)){
                refreshList();
            }
        }
    }



    /**
     * Starts the mute countdown and builds the tip, counting any partial minute as a whole one.
     * For example, 90500 ms gives minute 1 and second 30, so the tip says 2 minutes, while 120000
     * ms gives exactly 2. A value of 0 or more than one hour returns the generic tip and schedules
     * no timer.
     */
    private String formatForbidTime(int millisecond) {
        if (millisecond == 0 || millisecond > 1000 * 60 * 60) {
            return "你已被禁言";
        }
        handler.sendEmptyMessageDelayed(FORBID_TIMEOUT_WHAT, millisecond);
        int minute = millisecond / (1000 * 60);
        int second = (millisecond / 1000) % 60;
        return "禁言" + (second != 0 ? minute + 1 : minute) + "分钟";
    }


    /**
     * Adds text as a system line and redraws, unless it is empty or the same as the previous tip.
     * lastTipText is updated before the closed-chat check, so in a closed small class the tip is
     * suppressed and still blocks a repeat.
     */
    public void updateForbidTip(boolean isMe, String text) {
        if (StringUtil.isEmpty(text) || text.equals(lastTipText)) {
            return;
        }
        lastTipText = text;
        if (LiveCourseGlobalConfig.LIVE_INFO.isChatClosed && LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        model.addSystemMessage(text);
        refreshList();
    }

    @Override
    public void handleMessage(MsgType what, Message<?, ?> body, MessageData<MsgType> data) {
        switch (what) {
            case STUDENT_CHAT_RES:
            case CHAT_RES: {
                ResponseMessage.ChatRes chatRes = MessageUtils.castOrNull(body, ResponseMessage.ChatRes.class);
                if (chatRes == null) {
                    return;
                }

                // chat_id is narrowed to int to match the request ids the model tracks.
                if(model.restoreChatIdByRequest((int) chatRes.chat_id)){
                    refreshList();
                }
                break;
            }
            case CHAT_BROADCAST:
            case STUDENT_CHAT_BROADCAST: {
                LiveLog.d("OpenClassChatPresenter", "handleMessage: STUDENT_CHAT_BROADCAST");
                Chat chat = MessageUtils.castOrNull(body, Chat.class);
                if (chat == null) {
                    return;
                }

                String userId = chat.user_id;
                // The user's own messages are not added again.
                if (userId != null && userId.equals(LiveRoomLibraryConfig.COURSE_DATA.userId)) {
                    return;
                }
                // While only teachers may chat, chats from user types other than 2 and 3 are
                // dropped outright, barrage included.
                if (LiveCourseGlobalConfig.LIVE_INFO.isOnlyTeacherChat) {
                    int userType = chat.user_type;
                    if (userType != 3 && userType != 2) {
                        return;
                    }
                }
                // The teacher-only view hides student chat, but student barrage is still forwarded
                // to event 10020 so it can be shown outside the list.
                if (teacherOnly) {
                    int userType = chat.user_type;
                    if (userType != 3 && userType != 2) {
                        if (LiveCourseGlobalConfig.LIVE_INFO.isBarrageEnabled() && ChatType.CHAT_BARRAGE.equals(chat.chat_type)) {
                            MessageManager.getEventSubscribe().sendMessage(10020, chat);
                        }
                        return;
                    }
                }
                // When barrage is enabled, barrage chats go to event 10020 and never enter the
                // list, and system barrage always goes to event 10024.
                if (LiveCourseGlobalConfig.LIVE_INFO.isBarrageEnabled() && ChatType.CHAT_BARRAGE.equals(chat.chat_type)) {
                    MessageManager.getEventSubscribe().sendMessage(10020, chat);
                    return;
                }
                if (ChatType.CHAT_SYS_BARRAGE.equals(chat.chat_type)) {
                    MessageManager.getEventSubscribe().sendMessage(10024, chat);
                    return;
                }
                model.addChat(chat);
                refreshList();

                List<String> toUserIds = chat.to_user_ids;
                // The chat is already in the list. When it is also addressed to this user and has
                // content, the text is raised again as event 10018 in a small class or 10017
                // otherwise.
                if (toUserIds != null && toUserIds.contains(LiveRoomLibraryConfig.COURSE_DATA.userId)) {
                    if (TextUtils.isEmpty(chat.content)) {
                        return;
                    }
                    int eventWhat = LiveCourseGlobalConfig.isSmallClass() ? 10018 :
                            10017;
                    MessageManager.getEventSubscribe().sendMessage(eventWhat, chat.content);
                }
                break;
            }

            case STAGE_UP_BROADCAST: {
                ResponseMessage.StageUpBroadcast stageUpInvite = MessageUtils.castOrNull(body, ResponseMessage.StageUpBroadcast.class);
                if (stageUpInvite == null) {
                    return;
                }
                // No invitation line is added when the nickname is missing or when this user is
                // the one invited.
                if (TextUtils.isEmpty(stageUpInvite.nickname) || Utils.isStringEquals(stageUpInvite.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                    return;
                }
                String text = "老师邀请" + stageUpInvite.nickname + "进行上台互动";
                model.addSystemMessage(text);
                refreshList();
                break;
            }
            case GET_FORBID_CHAT_TIME_RES: {//禁言
                ResponseMessage.GetForbidChatTimeRes forbidChat = MessageUtils.castOrNull(body, ResponseMessage.GetForbidChatTimeRes.class);
                if (forbidChat == null) {
                    return;
                }

                // The server sends an absolute end time in ms, and subtracting the current time
                // gives the remaining ms. For example, an end 150000 ms away gives a tip of 3
                // minutes and a 150000 ms countdown.
                long finishTime = CourseToolSupport.changeLongTolong(forbidChat.forbid_chat_end_time);
                finishTime = finishTime - System.currentTimeMillis();
                // The mute has already ended, so the state is cleared and listeners of
                // LiveRoomChatCtrlNotify re-read it.
                if (finishTime <= 0) {
                    LiveCourseGlobalConfig.LIVE_INFO.isForbidChat = false;
                    LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = "";
                    MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomChatCtrlNotify.class);
                    return;
                }

                int time = (int) finishTime;
                LiveCourseGlobalConfig.LIVE_INFO.isForbidChat = true;

                // formatForbidTime must run before the tip is shown, because it also schedules the
                // countdown that lifts the mute.
                LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = formatForbidTime(time);
                updateForbidTip(true, "你已被禁言");
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomChatCtrlNotify.class);
                break;
            }
            // The four branches cover this user or another user, crossed with operation 1 (mute)
            // or 0 (unmute). Any other operation value does nothing.
            case FORBID_CHAT_BROADCAST: {//禁言
                ForbidChat forbidChat = MessageUtils.castOrNull(body, ForbidChat.class);
                if (forbidChat == null) {
                    return;
                }

                //1 禁言
                //0 解禁
                if (Utils.isStringEquals(forbidChat.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId) &&
                        CourseToolSupport.changeIntegerToInt(forbidChat.operation) == 1) {
                    // Any earlier countdown is dropped so that only the new timeout is pending.
                    handler.removeMessages(FORBID_TIMEOUT_WHAT);
                    int timeout = CourseToolSupport.changeIntegerToInt(forbidChat.timeout);
                    LiveCourseGlobalConfig.LIVE_INFO.isForbidChat = true;
                    LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = formatForbidTime(timeout);
                    updateForbidTip(true, "你已被禁言");
                    MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomChatCtrlNotify.class);
                } else if (!Utils.isStringEquals(forbidChat.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId) &&
                        CourseToolSupport.changeIntegerToInt(forbidChat.operation) == 1) {
                    // The muted user's chats are removed from the model. The list is redrawn only
                    // if updateForbidTip goes on to add the tip.
                    model.removeChatsByUser(forbidChat.user_id);
                    updateForbidTip(false, forbidChat.nickname + "被禁言");
                } else if (Utils.isStringEquals(forbidChat.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId) &&
                        CourseToolSupport.changeIntegerToInt(forbidChat.operation) == 0) {
                    handler.removeMessages(FORBID_TIMEOUT_WHAT);
                    LiveCourseGlobalConfig.LIVE_INFO.isForbidChat = false;
                    LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = "";
                    updateForbidTip(true, "你已被解除禁言");
                    MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomChatCtrlNotify.class);
                } else if (!Utils.isStringEquals(forbidChat.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId) &&
                        CourseToolSupport.changeIntegerToInt(forbidChat.operation) == 0) {
                    updateForbidTip(false, forbidChat.nickname + "已被解除禁言");
                }
                break;
            }
            case CHAT_CONTROL_BROADCAST: {
                LiveLog.d("CHAT", "CHAT_CONTROL_BROADCAST");
                ChatControl chatControl = MessageUtils.castOrNull(body, ChatControl.class);
                if (chatControl == null) {
                    return;
                }

                // operation 1 closes the chat, and bullet_chat_op 1 turns bullet chat on. The
                // chat-control notify is sent before the list is cleared.
                boolean isClose = chatControl.operation == 1;
                boolean isShowBean = chatControl.bullet_chat_op == 1;
                LiveCourseGlobalConfig.LIVE_INFO.isChatClosed = isClose;
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomChatCtrlNotify.class);
                if (LiveCourseGlobalConfig.LIVE_INFO.isChatClosed) {
                    model.clearChats();
                    refreshList();
                }

                // The open or closed tip is shown only when the bullet state is unchanged. A
                // message that only flips bullet chat updates that state and shows no tip.
                if (LiveCourseGlobalConfig.LIVE_INFO.isBulletChatOpen() == isShowBean) {
                    updateForbidTip(true, LiveCourseGlobalConfig.LIVE_INFO.isChatClosed ? "老师已关闭聊天" : "老师已开启聊天");
                } else {
                    LiveCourseGlobalConfig.LIVE_INFO.setBulletChatOpen(isShowBean);
                }
                break;
            }
            case STAGE_NOTIFICATION_BROADCAST: {
                ResponseMessage.StageNotificationRes response = MessageUtils.castOrNull(body, ResponseMessage.StageNotificationRes.class);
                if (response == null) {
                    return;
                }
                // Announces an accepted invitation only for user_type 1, a true operate_type, and
                // a user other than this one.
                if (response.user_type == 1 &&
                        CourseToolSupport.changeBooleanToBool(response.operate_type) &&
                        !Utils.isStringEquals(response.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                    String msg = response.nickname + "接受邀请";
                    model.addSystemMessage(msg);
                    refreshList();
                }
                break;
            }

            case GET_CHAT_RECORD_RES: {
                // History is dropped when no listener is set, because the listener must also be
                // told whether more history can be pulled.
                if(listener==null){return;}
                ResponseMessage.ChatRecord response = MessageUtils.castOrNull(body, ResponseMessage.ChatRecord.class);
                if (response == null) {return;}
                model.appendHistory(response);

                // Pull-to-refresh stays enabled only while the model reports more history.
                listener.setPullToRefreshEnable(model.hasMoreHistory());
                refreshList();
                break;
            }

            case GET_FORBID_LIST_WITH_INFO_RES: {
                ResponseMessage.GetForbidListWithInfoRes res = MessageUtils.castOrNull(body, ResponseMessage.GetForbidListWithInfoRes.class);
                if (res == null) return;
                // Only this user's entries with a future expiry set the mute state and start a
                // countdown. Missing or expired entries leave the current state as it is.
                for (ForbidChat chat : res.forbid_list) {
                    if (chat.user_id.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                        long finishTime = CourseToolSupport.changeLongTolong(chat.expired);
                        finishTime = finishTime - System.currentTimeMillis();
                        if (finishTime > 0) {
                            LiveCourseGlobalConfig.LIVE_INFO.isForbidChat = true;
                            LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = formatForbidTime((int) finishTime);
                        }
                    }
                }
                updateForbidTip(true, "");
                break;
            }
        }
    }

    /**
     * Non-static inner class, so it reaches the presenter's fields and updateForbidTip directly.
     * It runs when a timed mute started by formatForbidTime ends.
     */
    public class ForbidTimerHandler extends ActivityHandler<OpenClassChatPresenter> {
        public ForbidTimerHandler(OpenClassChatPresenter ref) {
            super(ref);
        }

        @Override
        public void onHandleMessage(android.os.Message msg, OpenClassChatPresenter outerRef) {
            // When the countdown ends, the mute is lifted in the shared config, an unmute tip is
            // shown, event 70030 is posted, and LiveRoomChatCtrlNotify listeners re-read the
            // state.
            if (msg.what == FORBID_TIMEOUT_WHAT) {
                LiveCourseGlobalConfig.LIVE_INFO.isForbidChat = false;
                LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip = "";
                updateForbidTip(true, "你已被解除禁言");
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70030);
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomChatCtrlNotify.class);
            }
        }
    }
}
