package com.sybelio.library.liveroom.kvo.message;

/**
 * Sender side of the bus for notify classes. The queued forms take a queue id: a queued notify is
 * held until the one before it in the same queue is finished.
 */
public interface MessageObserverNotifySubscribe {
    void subscribe(MessageSender.SessionSubscriber subscriber);

    void subscribe(MessageObserver observer, Class<? extends MessageNotify>... keys);

    void unsubscribe(MessageObserver observer);

    void unsubscribe(MessageObserver observer, Class<? extends MessageNotify>... keys);

    String sendMessage(Class<? extends MessageNotify> key, Object payload);

    String sendEmptyMessage(Class<? extends MessageNotify> key);

    String sendEmptyMessage(Class<? extends MessageNotify> key, int queue);

    String sendEmptyMessageDelayed(Class<? extends MessageNotify> key, long delayMillis);

    String sendMessage(Class<? extends MessageNotify> key, Object payload, int queue);

    String sendAsyncMessage(Class<? extends MessageNotify> key, Object payload);

    String sendAsyncEmptyMessage(Class<? extends MessageNotify> key);

    void removeMessages(Class<? extends MessageNotify> key);

    String sendMessageDelayed(Class<? extends MessageNotify> key, Object payload, long delayMillis);

    String sendAsyncMessage(Class<? extends MessageNotify> key, Object payload, String token);

    void removeMessages(int queue, Class<? extends MessageNotify> key);

    void removeMessages(int queue, Class<? extends MessageNotify> key, String token);

    void finishedMessage(int queue);

    void finishedMessage(int queue, String token);
}
