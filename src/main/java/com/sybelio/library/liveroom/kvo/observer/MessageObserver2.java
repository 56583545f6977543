package com.sybelio.library.liveroom.kvo.observer;

import android.content.Context;
import android.view.View;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * Observer of one feature (or view): binding it subscribes it through subscribeMessages, and each
 * message then reaches onMessage, onEvent or onNotify together with the feature. Only the types,
 * codes and notifies subscribed there are delivered.
 *
 * @param <T> the feature
 * @param <M> the socket message type key
 */
public abstract class MessageObserver2<T, M> implements CourseViewObserver<T>, CourseMsgObserver<M>,
        CourseEventObserver, CourseNotifyObserver {

    protected T feature;

    public MessageObserver2() {
    }

    public MessageObserver2(T feature) {
        this.feature = feature;
    }

    /**
     * Called on binding: subscribe here what the handlers handle.
     */
    public abstract void subscribeMessages(Context context);

    public void onMessage(M type, T feature, Message<?, ?> message, MessageData<M> data) {
    }

    public void onEvent(int what, T feature, Object payload, MessageData<Integer> data) {
    }

    public void onNotify(Class<? extends MessageNotify> notify, T feature, Object payload,
                         MessageData<Class<? extends MessageNotify>> data) {
    }

    @SafeVarargs
    protected final void subscribeTypes(M... types) {
        // The cast hands the types over as the varargs array itself rather than as one element.
        MessageManager.getObserverSubscribe().subscribe(this, (Object[]) types);
    }

    protected final void subscribeCodes(int... codes) {
        MessageManager.getEventSubscribe().subscribe(this, codes);
    }

    @SafeVarargs
    protected final void subscribeNotifies(Class<? extends MessageNotify>... notifies) {
        MessageManager.getNotifySubscribe().subscribe(this, notifies);
    }

    /**
     * The context handed to subscribeMessages: the feature's, when it is a view or a context.
     */
    public Context getContext() {
        if (feature instanceof View) {
            return ((View) feature).getContext();
        }
        return feature instanceof Context ? (Context) feature : null;
    }

    /**
     * Takes the host as feature unless one was given, then subscribes.
     */
    @Override
    public void binding(T host) {
        // A feature given to the constructor wins over the host; after unbinding the feature is
        // null, so the next binding takes the host.
        if (feature == null) {
            feature = host;
        }
        // Runs after the feature is set so getContext can reach it; the context is null when the
        // feature is neither a view nor a context.
        subscribeMessages(getContext());
    }

    @Override
    public void unbinding() {
        // All three kinds of subscription are dropped before the feature is cleared.
        MessageManager.getObserverSubscribe().unsubscribe(this);
        MessageManager.getEventSubscribe().unsubscribe(this);
        MessageManager.getNotifySubscribe().unsubscribe(this);
        feature = null;
    }

    @Override
    public void handleMessage(M type, Message<?, ?> message, MessageData<M> data) {
        // Each handler passes the current feature along; it is null before binding when none was
        // given, and after unbinding.
        onMessage(type, feature, message, data);
    }

    @Override
    public void handleMessage(int what, Object payload, MessageData<Integer> data) {
        onEvent(what, feature, payload, data);
    }

    @Override
    public void handleMessage(Class<? extends MessageNotify> notify, Object payload,
                              MessageData<Class<? extends MessageNotify>> data) {
        onNotify(notify, feature, payload, data);
    }
}
