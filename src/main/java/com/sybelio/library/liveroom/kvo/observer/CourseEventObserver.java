package com.sybelio.library.liveroom.kvo.observer;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;

/**
 * Receives the int events it subscribed to.
 */
public interface CourseEventObserver extends MessageObserver {
    void handleMessage(int what, Object payload, MessageData<Integer> data);
}
