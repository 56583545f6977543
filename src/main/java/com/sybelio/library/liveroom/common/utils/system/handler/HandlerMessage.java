package com.sybelio.library.liveroom.common.utils.system.handler;

import android.os.Message;

/**
 * Receives the messages of {@link CourseLooperHandler} while it is registered there.
 */
public interface HandlerMessage {
    /**
     * Runs on the looper thread of the handler it is registered with.
     */
    void handleMessage(Message message);
}
