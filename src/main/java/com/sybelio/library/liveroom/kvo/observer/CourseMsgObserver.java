package com.sybelio.library.liveroom.kvo.observer;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;

/**
 * Receives the socket messages of the types it subscribed to.
 */
public interface CourseMsgObserver<M> extends MessageObserver {
    void handleMessage(M type, Message<?, ?> message, MessageData<M> data);
}
