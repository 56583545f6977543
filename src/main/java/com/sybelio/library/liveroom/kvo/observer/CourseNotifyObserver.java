/*
 * Callback for notifies, keyed by their MessageNotify class.
 */
package com.sybelio.library.liveroom.kvo.observer;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;

/**
 * Receives the notifies it subscribed to.
 */
public interface CourseNotifyObserver extends MessageObserver {
    /**
     * MessageObserver2 forwards each such call to onNotify, adding its feature.
     */
    void handleMessage(Class<? extends MessageNotify> notify, Object payload, MessageData<Class<? extends MessageNotify>> data);
}
