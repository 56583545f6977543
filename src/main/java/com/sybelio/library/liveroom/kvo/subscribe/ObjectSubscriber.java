/*
 * Abstract base for senders whose message value is any Object. Each send or remove wraps the
 * object in a MessageData for the base class's send, delayed, async and remove paths, or, when a
 * queue selector is given, in a MsgType QueueMessage for the inherited queue. Every send and
 * remove call first logs the object with KvoLogger, and queue calls are skipped when the queue is
 * null.
 */
package com.sybelio.library.liveroom.kvo.subscribe;

import com.sybelio.library.liveroom.kvo.KvoLogger;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageObserverSubscribe;
import com.sybelio.library.liveroom.kvo.message.MessageSender;
import com.sybelio.library.liveroom.kvo.queue.MessageType;
import com.sybelio.library.liveroom.kvo.queue.QueueMessage;

public abstract class ObjectSubscriber extends MessageSender<Object, Object>
        implements MessageObserverSubscribe<Object> {

    /**
     * Only a name reaches the base constructor; unlike the event and notify senders, no queue is
     * passed in here.
     */
    public ObjectSubscriber(String name) {
        super(name);
    }

    @Override
    public Object unwrap(MessageData<Object> liveData) {
        return liveData.value;
    }


    /**
     * what is the queue selector and object the value to remove, sent with the MsgType type rather
     * than Event or Notify.
     */
    @Override
    public void removeMessages(int what, Object object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        if (queue != null) {
            queue.remove(what, new QueueMessage(MessageType.MsgType, object, null));

        }
    }

    @Override
    public void finishedMessage(int what) {
        KvoLogger.INSTANCE.logFinishedMessage();
        if (queue != null) {
            queue.finish(what);

        }
    }

    /**
     * Delegates to the queue-based sendMessage with a null payload, keeping the object first and
     * the queue selector last.
     */
    @Override
    public String sendEmptyMessage(Object object, int what) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return sendMessage(object, null, what);
    }

    /**
     * Returns the queue's result, or "" when there is no queue, in which case nothing is sent.
     */
    @Override
    public String sendMessage(Object object, Object payload, int what) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return queue != null ? queue.send(what, new QueueMessage(MessageType.MsgType, object, payload)) : "";
    }

    /**
     * The tag rides in the MessageData on the base async path instead of picking a queue.
     */
    @Override
    public String sendAsyncMessage(Object object, Object payload, String tag) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendAsync(new MessageData<>(object, payload, tag));
    }

    @Override
    public void removeMessages(int what, Object object, String tag) {
        KvoLogger.INSTANCE.logSentMessage(object);
        if (queue != null) {
            queue.remove(what, new QueueMessage(MessageType.MsgType, object, null), tag);
        }
    }

    /**
     * Forwards both the queue selector and the tag to queue.finish; without a queue only the log
     * happens.
     */
    @Override
    public void finishedMessage(int what, String tag) {
        KvoLogger.INSTANCE.logFinishedMessage();
        if (queue != null) {
            queue.finish(what, tag);
        }
    }


    @Override
    public String sendEmptyMessage(Object object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.send(new MessageData<>(object));
    }

    @Override
    public String sendEmptyMessageDelayed(Object object, long delayMillis) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendDelayed(new MessageData<>(object), delayMillis);
    }

    @Override
    public String sendMessage(Object object, Object payload) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.send(new MessageData<>(object, payload));
    }

    @Override
    public String sendMessageDelayed(Object object, Object payload, long delayMillis) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendDelayed(new MessageData<>(object, payload), delayMillis);
    }

    @Override
    public String sendAsyncMessage(Object object, Object payload) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendAsync(new MessageData<>(object, payload));
    }

    @Override
    public String sendAsyncEmptyMessage(Object object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendAsync(new MessageData<>(object));
    }

    /**
     * Removal through the base class keyed by an object-only MessageData, apart from any queue.
     */
    @Override
    public void removeMessages(Object object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        super.removeMessage(new MessageData<>(object));
    }
}
