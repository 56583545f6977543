/*
 * Bridges the message bus to the open-class chat fragment. Event 305 and the teacher-type notify
 * both re-check the assistant state, event 10017 with a String payload opens the @ view outside
 * small classes, and event 70007 sends an emoji chat. The chat-control notify switches the chat
 * state.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.fragment.observer;

import android.content.Context;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomChatCtrlNotify;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomTeacherTypeNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.chat.fragment.OpenClassChatFragment;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * Routes chat events and notifies to the fragment it was built with; it only sees the event ids
 * and notify classes registered in subscribeMessages.
 */
public class OpenClassChatObserver extends MessageObserver2<OpenClassChatFragment, MsgType> {
    public OpenClassChatObserver(OpenClassChatFragment data) {
        super(data);
    }

    /**
     * Dispatches on the raw event id. Ids with no case here fall through silently, and each case
     * calls exactly one fragment method.
     */
    @Override
    public void onEvent(int message, OpenClassChatFragment mHoster, Object object, MessageData<Integer> data) {
        switch (message) {
            case 305:
                mHoster.checkAsistantState();
                break;
            case 10017:
                // The payload is used as text for the @ view only when it really is a String, so a
                // null or other payload is ignored rather than cast.
                if (!LiveCourseGlobalConfig.isSmallClass() && object instanceof String) {//小班不需要@功能
                    mHoster.onShowAiteView((String) object);
                }
                break;
            case 70007:
                mHoster.onSendEmojiChat();
                break;
        }

    }

    @Override
    public void onNotify(Class<? extends MessageNotify> clz, OpenClassChatFragment mHoster, Object object, MessageData<Class<? extends MessageNotify>> notifyData) {
        // The two checks are independent ifs, but clz is compared by identity to distinct classes,
        // so at most one branch runs per notify.
        if (clz == LiveRoomTeacherTypeNotify.class) {
            //指导老师消息
            mHoster.checkAsistantState();
        }
        if (clz == LiveRoomChatCtrlNotify.class){
            mHoster.switchChatState();
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // These ids must match the cases in onEvent; an id handled there but not subscribed here
        // is never delivered.
        MessageManager.getEventSubscribe().subscribe(this,
                70007,
                305,
                10017
        );

        // These are the only two notify classes onNotify reacts to, so the class list and the
        // branches there must be kept in step.
        MessageManager.getNotifySubscribe().subscribe(this, LiveRoomTeacherTypeNotify.class,LiveRoomChatCtrlNotify.class);

    }
}
