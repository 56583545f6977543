/*
 * Wraps an int and posts it asynchronously through the event subscriber under message id 10004.
 */
package com.sybelio.library.liveroom.hx.feature.event;

import com.sybelio.library.liveroom.manager.message.MessageManager;

//通过消息管理器异步派发的事件消息
public class EventMessage {

    public int value;

    public EventMessage(int value) {
        this.value = value;
    }
    public static void post(int value){
        MessageManager.getEventSubscribe().sendAsyncMessage(10004, new EventMessage(value));
    }
}
