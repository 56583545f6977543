/*
 * Adapts integer event ids to the generic MessageSender. Each send or remove call wraps the id in
 * one of two forms: a MessageData for the base class's send, delayed, async and remove paths, or,
 * when a queue id is given, an Event QueueMessage handed to the shared MessageQueue. Subscriptions
 * turn the ids into string keys with toStringArray and register a SessionSubscriber. dispatchEvent
 * hands a message only to CourseEventObserver instances. Every send and remove call first records
 * the id with KvoLogger, and the queue methods skip the queue when it is null.
 */
package com.sybelio.library.liveroom.kvo.subscribe;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.kvo.KvoLogger;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.message.MessageObserverEventSubscribe;
import com.sybelio.library.liveroom.kvo.message.MessageSender;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.queue.MessageQueue;
import com.sybelio.library.liveroom.kvo.queue.MessageType;
import com.sybelio.library.liveroom.kvo.queue.QueueMessage;

@Deprecated
public class CourseEventSubscriber extends MessageSender<Integer, Integer>
        implements MessageObserverEventSubscribe {

    /**
     * Registers under the simple class name "Integer". The queue passed here is the one the
     * queue-id methods read; with a null queue they only log, or return "".
     */
    public CourseEventSubscriber(MessageQueue queue) {
        super(Integer.class.getSimpleName(), queue);
    }

    /**
     * Plain decimal text of the id, so 42 gives "42", and a null value gives "null" through string
     * concatenation.
     */
    @Override
    public String describe(MessageData<Integer> liveData) {
        return "" + liveData.value;
    }

    @Override
    public Integer unwrap(MessageData<Integer> liveData) {
        return liveData.value;
    }

    @Override
    public void subscribe(SessionSubscriber subscriber) {
        super.subscribe(subscriber);
    }

    /**
     * The ids become string keys, so subscribe(obs, 3, 7) registers obs under {"3", "7"}; with no
     * ids the key array is empty.
     */
    @Override
    public void subscribe(MessageObserver messageObserver, int... messageID) {
        subscribe(new SessionSubscriber(toStringArray(messageID), messageObserver));
    }

    /**
     * Builds the SessionSubscriber the same way subscribe does, from the string keys and the
     * observer, and hands it to unsubscribeSession.
     */
    @Override
    public void unsubscribe(MessageObserver messageObserver, int... messageID) {
        unsubscribeSession((new SessionSubscriber(toStringArray(messageID), messageObserver)));
    }

    @Override
    public void removeMessages(int queueId, int what) {
        KvoLogger.INSTANCE.logSentMessage(what);
        if (queue != null) {
            // The event id travels inside the QueueMessage as its value, and queueId selects the
            // queue to remove it from.
            queue.remove(queueId, new QueueMessage(MessageType.Event, what, null));
        }

    }

    @Override
    public void finishedMessage(int queueId) {
        KvoLogger.INSTANCE.logFinishedMessage();
        if (queue != null) {
            queue.finish(queueId);
        }

    }

    @Override
    public String sendEmptyMessage(int what, int queueId) {
        KvoLogger.INSTANCE.logSentMessage(what);
        // Passes a null payload; the event id in what and the queue in queueId keep the same order
        // as in sendMessage.
        return sendMessage(what, null, queueId);
    }

    /**
     * Returns the queue's result string, or "" when there is no queue, in which case nothing is
     * sent.
     */
    @Override
    public String sendMessage(int what, Object payload, int queueId) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return queue != null ? queue.send(queueId, new QueueMessage(MessageType.Event, what, payload)) : "";
    }

    /**
     * Unlike the queue overloads, the tag here travels inside the MessageData through the base
     * class's async path rather than going to a queue.
     */
    @Override
    public String sendAsyncMessage(int what, Object payload, String tag) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.sendAsync(new MessageData<>(what, payload, tag));
    }

    /**
     * Same removal as the untagged overload, with the tag passed to queue.remove as an extra
     * argument.
     */
    @Override
    public void removeMessages(int queueId, int what, String tag) {
        KvoLogger.INSTANCE.logSentMessage(what);
        if (queue != null) {
            queue.remove(queueId, new QueueMessage(MessageType.Event, what, null), tag);
        }
    }

    @Override
    public void finishedMessage(int queueId, String tag) {
        KvoLogger.INSTANCE.logFinishedMessage();
        if (queue != null) {
            queue.finish(queueId, tag);
        }
    }

    @Override
    public String sendMessage(int what, Object payload) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.send(new MessageData<>(what, payload));
    }

    @Override
    public String sendMessageDelayed(int what, Object payload, long delayMillis) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.sendDelayed(new MessageData<>(what, payload), delayMillis);
    }

    @Override
    public String sendAsyncMessage(int what, Object payload) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.sendAsync(new MessageData<>(what, payload));
    }

    @Override
    public String sendAsyncEmptyMessage(int what) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.sendAsync(new MessageData<>(what));
    }

    @Override
    public String sendEmptyMessage(int what) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.send(new MessageData<>(what));
    }

    @Override
    public String sendEmptyMessageDelayed(int what, long delayMillis) {
        KvoLogger.INSTANCE.logSentMessage(what);
        return super.sendDelayed(new MessageData<>(what), delayMillis);
    }

    /**
     * Removal goes through the base class with an id-only MessageData, independent of the queue.
     */
    @Override
    public void removeMessages(int what) {
        KvoLogger.INSTANCE.logSentMessage(what);
        super.removeMessage(new MessageData<>(what));
    }


    /**
     * Observers that are not CourseEventObserver instances get nothing and raise no error. For the
     * rest, the id, the payload and the whole MessageData go to handleMessage, preceded by a debug
     * line only when the event-listener log flag is on.
     */
    @Override
    public void dispatchEvent(MessageObserver observer, Integer ev, MessageData<Integer> liveData) {
        if (observer instanceof CourseEventObserver) {
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
                LiveLog.d("KVO", observer.getClass().getSimpleName() + " event:" + ev);
            }
            final CourseEventObserver notifyObserver = (CourseEventObserver) observer;
            notifyObserver.handleMessage(ev, liveData.payload, liveData);
        }
    }

    /**
     * Boxed twin of the int[] version; a null element becomes "null" rather than failing.
     */
    @Override
    public String[] toStringArray(Integer[] ev) {
        String[] ret = new String[ev.length];
        for (int i = 0; i < ev.length; ++i) {
            ret[i] = "" + ev[i];
        }
        return ret;
    }

    /**
     * Used by subscribe and unsubscribe for the varargs ids. Each element is turned into text,
     * e.g. {1, 20} gives {"1", "20"}, and the result has the same length as the input.
     */
    public String[] toStringArray(int[] ev) {
        String[] ret = new String[ev.length];
        for (int i = 0; i < ev.length; ++i) {
            ret[i] = "" + ev[i];
        }
        return ret;
    }
}
