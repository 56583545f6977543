package com.sybelio.library.liveroom.kvo.message;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.liveroom.kvo.queue.MessageQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers each MessageData to the observers subscribed to its key, on the main thread, in the
 * order sent. Subclasses turn keys into the text subscriptions are stored under (describe,
 * toStringArray) and hand a message to the observers of the type they serve (dispatchEvent).
 */
public abstract class MessageSender<K, V> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String name;
    protected MessageQueue queue;
    private ObserverHub hub;
    // key text -> observers, in the order they subscribed
    private final Map<String, List<MessageObserver>> sessions = new LinkedHashMap<>();
    // posted messages not yet delivered
    private final List<Delivery> pending = new ArrayList<>();

    public MessageSender(String name) {
        this(name, null);
    }

    public MessageSender(String name, MessageQueue queue) {
        this.name = name;
        this.queue = queue;
    }

    /**
     * Drops every message posted and not yet delivered, of all senders.
     */
    public static void e() {
        MAIN.removeCallbacksAndMessages(null);
    }

    /**
     * Hands this sender the queue its queued send/remove/finish calls go through.
     */
    public void a(MessageQueue queue) {
        this.queue = queue;
    }

    void attach(ObserverHub hub) {
        this.hub = hub;
    }

    /**
     * The text a message's key is subscribed under.
     */
    public abstract String describe(MessageData<K> data);

    public abstract V unwrap(MessageData<K> data);

    public abstract void dispatchEvent(MessageObserver observer, V value, MessageData<K> data);

    public abstract String[] toStringArray(K[] keys);

    public void subscribe(SessionSubscriber subscriber) {
        synchronized (sessions) {
            for (String key : subscriber.keys) {
                List<MessageObserver> observers = sessions.get(key);
                if (observers == null) {
                    observers = new ArrayList<>();
                    sessions.put(key, observers);
                }
                if (!observers.contains(subscriber.observer)) {
                    observers.add(subscriber.observer);
                }
            }
        }
    }

    public void subscribe(MessageObserver observer, K... keys) {
        subscribe(new SessionSubscriber(toStringArray(keys), observer));
    }

    public void unsubscribe(MessageObserver observer) {
        synchronized (sessions) {
            for (List<MessageObserver> observers : sessions.values()) {
                observers.remove(observer);
            }
        }
    }

    public void unsubscribe(MessageObserver observer, K... keys) {
        unsubscribeSession(new SessionSubscriber(toStringArray(keys), observer));
    }

    public void unsubscribeAll(K... keys) {
        unsubscribeSession(new SessionSubscriber(toStringArray(keys)));
    }

    /**
     * Removes the subscriber's observer from its keys; without an observer, the keys lose all of
     * theirs.
     */
    public void unsubscribeSession(SessionSubscriber subscriber) {
        synchronized (sessions) {
            for (String key : subscriber.keys) {
                List<MessageObserver> observers = sessions.get(key);
                if (observers == null) {
                    continue;
                }
                if (subscriber.observer == null) {
                    observers.clear();
                } else {
                    observers.remove(subscriber.observer);
                }
            }
        }
    }

    /**
     * Delivers at once when called on the main thread, else posts the message there.
     */
    public String send(MessageData<K> data) {
        if (Looper.myLooper() == Looper.getMainLooper() || (hub != null && !hub.isMainThread())) {
            deliver(data);
        } else {
            post(data, 0);
        }
        return tokenOf(data);
    }

    /**
     * Posts the message to the main thread, behind everything posted before it.
     */
    public String sendAsync(MessageData<K> data) {
        post(data, 0);
        return tokenOf(data);
    }

    public String sendDelayed(MessageData<K> data, long delayMillis) {
        post(data, delayMillis);
        return tokenOf(data);
    }

    /**
     * Drops the posted messages not yet delivered whose key is the key of data.
     */
    public void removeMessage(MessageData<K> data) {
        String key = describe(data);
        synchronized (pending) {
            Iterator<Delivery> iterator = pending.iterator();
            while (iterator.hasNext()) {
                Delivery delivery = iterator.next();
                if (key.equals(delivery.key)) {
                    MAIN.removeCallbacks(delivery);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Forgets every subscription and every message of this sender not yet delivered.
     */
    void clear() {
        synchronized (pending) {
            for (Delivery delivery : pending) {
                MAIN.removeCallbacks(delivery);
            }
            pending.clear();
        }
        synchronized (sessions) {
            sessions.clear();
        }
    }

    private void post(MessageData<K> data, long delayMillis) {
        Delivery delivery = new Delivery(data, describe(data));
        synchronized (pending) {
            pending.add(delivery);
        }
        MAIN.postDelayed(delivery, delayMillis);
    }

    private void deliver(MessageData<K> data) {
        if (hub != null && hub.isStopped()) {
            return;
        }
        String key = describe(data);
        List<MessageObserver> observers;
        synchronized (sessions) {
            List<MessageObserver> subscribed = sessions.get(key);
            if (subscribed == null || subscribed.isEmpty()) {
                return;
            }
            observers = new ArrayList<>(subscribed);
        }
        V value = unwrap(data);
        for (MessageObserver observer : observers) {
            // an observer released by one delivered before it gets nothing more
            if (isSubscribed(key, observer)) {
                dispatchEvent(observer, value, data);
            }
        }
    }

    private boolean isSubscribed(String key, MessageObserver observer) {
        synchronized (sessions) {
            List<MessageObserver> observers = sessions.get(key);
            return observers != null && observers.contains(observer);
        }
    }

    private static String tokenOf(MessageData<?> data) {
        return data.tag != null ? data.tag : "";
    }

    private final class Delivery implements Runnable {
        final MessageData<K> data;
        final String key;

        Delivery(MessageData<K> data, String key) {
            this.data = data;
            this.key = key;
        }

        @Override
        public void run() {
            synchronized (pending) {
                pending.remove(this);
            }
            deliver(data);
        }
    }

    /**
     * One observer and the key texts it subscribes to. Without an observer it stands for every
     * observer of those keys.
     */
    public static class SessionSubscriber {
        final String[] keys;
        final MessageObserver observer;

        public SessionSubscriber(String[] keys, MessageObserver observer) {
            this.keys = keys;
            this.observer = observer;
        }

        public SessionSubscriber(String[] keys) {
            this(keys, null);
        }
    }
}
