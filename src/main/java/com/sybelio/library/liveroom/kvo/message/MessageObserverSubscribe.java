package com.sybelio.library.liveroom.kvo.message;

/**
 * Sender side of the bus for keys of type T (MsgType for socket messages). The queued forms take a
 * queue id: a queued message is held until the one before it in the same queue is finished.
 */
public interface MessageObserverSubscribe<T> {
    void subscribe(MessageObserver observer, T... keys);

    void unsubscribe(MessageObserver observer);

    void unsubscribe(MessageObserver observer, T... keys);

    String sendMessage(T key, Object payload);

    String sendEmptyMessage(T key);

    String sendEmptyMessage(T key, int queue);

    String sendEmptyMessageDelayed(T key, long delayMillis);

    String sendMessage(T key, Object payload, int queue);

    String sendAsyncMessage(T key, Object payload);

    String sendAsyncEmptyMessage(T key);

    void removeMessages(T key);

    String sendMessageDelayed(T key, Object payload, long delayMillis);

    String sendAsyncMessage(T key, Object payload, String token);

    void removeMessages(int queue, T key);

    void removeMessages(int queue, T key, String token);

    void finishedMessage(int queue);

    void finishedMessage(int queue, String token);
}
