package com.sybelio.library.liveroom.kvo.message;

/**
 * Sender side of the bus for int event codes. The queued forms take a queue id: a queued event is
 * held until the one before it in the same queue is finished.
 */
public interface MessageObserverEventSubscribe {
    String sendMessage(int what, Object payload);

    String sendEmptyMessage(int what);

    String sendEmptyMessageDelayed(int what, long delayMillis);

    String sendAsyncMessage(int what, Object payload);

    String sendAsyncEmptyMessage(int what);

    String sendMessageDelayed(int what, Object payload, long delayMillis);

    String sendMessage(int what, Object payload, int queue);

    String sendEmptyMessage(int what, int queue);

    String sendAsyncMessage(int what, Object payload, String token);

    void removeMessages(int what);

    void removeMessages(int queue, int what);

    void finishedMessage(int queue);

    void subscribe(MessageSender.SessionSubscriber subscriber);

    void subscribe(MessageObserver observer, int... whats);

    void unsubscribe(MessageObserver observer);

    void unsubscribe(MessageObserver observer, int... whats);

    void removeMessages(int queue, int what, String token);

    void finishedMessage(int queue, String token);
}
