package com.sybelio.library.liveroom.kvo.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatch center of one message manager: the senders registered here stop delivering once it is
 * stopped, and lose their subscriptions once it is released.
 */
public class ObserverHub {

    private final boolean mainThread;
    private final List<MessageSender<?, ?>> senders = new ArrayList<>();
    private volatile boolean stopped;

    /**
     * @param mainThread true: a plain send made off the main thread is delivered on it
     */
    public ObserverHub(boolean mainThread) {
        this.mainThread = mainThread;
    }

    /**
     * Registers a sender.
     */
    public void a(MessageSender<?, ?> sender) {
        sender.attach(this);
        senders.add(sender);
    }

    /**
     * Stops delivery: nothing sent through the registered senders reaches an observer any more.
     */
    public void e() {
        stopped = true;
    }

    /**
     * Releases the registered senders with their subscriptions and undelivered messages.
     */
    public void d() {
        for (MessageSender<?, ?> sender : senders) {
            sender.clear();
            sender.attach(null);
        }
        senders.clear();
    }

    boolean isStopped() {
        return stopped;
    }

    boolean isMainThread() {
        return mainThread;
    }
}
