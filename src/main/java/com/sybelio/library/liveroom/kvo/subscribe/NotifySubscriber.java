/*
 * Routes notifications keyed by MessageNotify subclasses through the generic MessageSender, with a
 * class object as the message value. That value is wrapped in a MessageData for the base class's
 * send, delayed, async and remove paths, or in a Notify QueueMessage when a queue selector is
 * given. Subscriptions key on fully qualified class names from toStringArray, and dispatchEvent
 * delivers only to CourseNotifyObserver instances. Every send and remove call logs the class with
 * KvoLogger first, and queue calls are skipped when the queue is null.
 */
package com.sybelio.library.liveroom.kvo.subscribe;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.kvo.KvoLogger;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.message.MessageObserverNotifySubscribe;
import com.sybelio.library.liveroom.kvo.message.MessageSender;
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver;
import com.sybelio.library.liveroom.kvo.queue.MessageQueue;
import com.sybelio.library.liveroom.kvo.queue.MessageType;
import com.sybelio.library.liveroom.kvo.queue.QueueMessage;

public class NotifySubscriber extends MessageSender<Class<? extends MessageNotify>, Class<? extends MessageNotify>>
        implements MessageObserverNotifySubscribe {


    /**
     * Registered under the simple name "MessageNotify". With a null queue, the queue-selector
     * methods only log, or return "".
     */
    public NotifySubscriber(MessageQueue queue) {
        super(MessageNotify.class.getSimpleName(), queue);
    }

    /**
     * Observers that are not CourseNotifyObserver instances are skipped without error. The debug
     * line, printed only when the event-listener log flag is on, shows the class through its
     * toString, e.g. "class a.b.Foo" for a class.
     */
    @Override
    public void dispatchEvent(MessageObserver observer,
                               Class<? extends MessageNotify> notifyClass,
                               MessageData<Class<? extends MessageNotify>> liveData) {
        if (observer instanceof CourseNotifyObserver) {
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
                LiveLog.d("KVO", observer.getClass().getSimpleName() + " event:" + notifyClass);
            }
            final CourseNotifyObserver notifyObserver = (CourseNotifyObserver) observer;
            notifyObserver.handleMessage(notifyClass, liveData.payload, liveData);
        }
    }

    /**
     * Uses the binary class name, so a nested class Outer.Inner gives "Outer$Inner" with its
     * package prefix; a null value throws NullPointerException.
     */
    @Override
    public String describe(MessageData<Class<? extends MessageNotify>> liveData) {
        return liveData.value.getName();
    }

    @Override
    public Class<? extends MessageNotify> unwrap(
            MessageData<Class<? extends MessageNotify>> liveData) {
        return liveData.value;
    }

    @Override
    public void subscribe(SessionSubscriber subscriber) {
        super.subscribe(subscriber);
    }

    /**
     * Each class becomes its getName() key, so subscribing to two notify classes registers the
     * observer under both names. Two classes with the same simple name in different packages stay
     * distinct.
     */
    @Override
    public void subscribe(MessageObserver messageObserver, Class<? extends MessageNotify>... eventClasses) {
        subscribe(new SessionSubscriber(toStringArray(eventClasses), messageObserver));
    }

    @Override
    public void unsubscribe(MessageObserver messageObserver, Class<? extends MessageNotify>... eventClasses) {
        unsubscribeSession(new SessionSubscriber(toStringArray(eventClasses), messageObserver));
    }

    /**
     * Here what selects the queue, in the first position queue.remove takes, and the notify class
     * is the value to remove.
     */
    @Override
    public void removeMessages(int what, Class<? extends MessageNotify> object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        if (queue != null) {
            queue.remove(what, new QueueMessage(MessageType.Notify, object, null));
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
     * Delegates to the queue-based sendMessage with a null payload, keeping the class first and
     * the queue selector last.
     */
    @Override
    public String sendEmptyMessage(Class<? extends MessageNotify> object, int what) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return sendMessage(object, null, what);
    }

    /**
     * Returns the queue's result, or "" with no queue, in which case nothing is sent.
     */
    @Override
    public String sendMessage(Class<? extends MessageNotify> object, Object payload, int what) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return queue != null ? queue.send(what, new QueueMessage(MessageType.Notify, object, payload)) : "";
    }

    /**
     * The tag is carried inside the MessageData through the base async path; it does not pick a
     * queue.
     */
    @Override
    public String sendAsyncMessage(Class<? extends MessageNotify> object, Object payload, String tag) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendAsync(new MessageData<>(object, payload, tag));
    }

    @Override
    public void removeMessages(int what, Class<? extends MessageNotify> object, String tag) {
        KvoLogger.INSTANCE.logSentMessage(object);
        if (queue != null) {
            queue.remove(what, new QueueMessage(MessageType.Notify, object, null), tag);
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
    public String sendMessage(Class<? extends MessageNotify> object, Object payload) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.send(new MessageData<>(object, payload));
    }

    @Override
    public String sendMessageDelayed(Class<? extends MessageNotify> object, Object payload, long delayMillis) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendDelayed(new MessageData<>(object, payload), delayMillis);
    }

    @Override
    public String sendAsyncMessage(Class<? extends MessageNotify> object, Object payload) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendAsync(new MessageData<>(object, payload));
    }

    @Override
    public String sendAsyncEmptyMessage(Class<? extends MessageNotify> object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendAsync(new MessageData<>(object));
    }

    @Override
    public String sendEmptyMessage(Class<? extends MessageNotify> object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.send(new MessageData<>(object));
    }

    @Override
    public String sendEmptyMessageDelayed(Class<? extends MessageNotify> object, long delayMillis) {
        KvoLogger.INSTANCE.logSentMessage(object);
        return super.sendDelayed(new MessageData<>(object), delayMillis);
    }

    /**
     * Base-class removal keyed by a MessageData holding only the class, separate from any queue.
     */
    @Override
    public void removeMessages(Class<? extends MessageNotify> object) {
        KvoLogger.INSTANCE.logSentMessage(object);
        super.removeMessage(new MessageData<>(object));
    }

    /**
     * A null array or a null element throws NullPointerException, through length or getName; the
     * "" prefix leaves the name unchanged.
     */
    @Override
    public String[] toStringArray(Class<? extends MessageNotify>[] eventClasses) {
        final String[] ret = new String[eventClasses.length];

        for (int ix = 0; ix < eventClasses.length; ++ix) {
            ret[ix] = "" + eventClasses[ix].getName();
        }

        return ret;
    }

    /**
     * The SessionSubscriber built here has keys but no observer, unlike in subscribe and
     * unsubscribe, and goes to the same unsubscribeSession call.
     */
    @Override
    public void unsubscribeAll(Class<? extends MessageNotify>... eventClasses) {
        unsubscribeSession(new SessionSubscriber(toStringArray(eventClasses)));
    }
}
