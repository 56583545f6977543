package com.sybelio.library.liveroom.kvo.observer;

import android.content.Context;
import android.view.View;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * Observer of one target (a feature or view): binding it subscribes it through subscribeMessages,
 * and each message then reaches onMessage, onEvent or onNotify together with the target. Only the
 * types, codes and notifies subscribed there are delivered.
 *
 * @param <T> the target
 * @param <M> the socket message type key
 */
public abstract class MessageObserver2<T, M> implements CourseViewObserver<T>, CourseMsgObserver<M>,
        CourseEventObserver, CourseNotifyObserver {

    protected T target;

    public MessageObserver2() {
    }

    public MessageObserver2(T target) {
        this.target = target;
    }

    /**
     * Called on binding: subscribe here what the handlers handle.
     */
    public abstract void subscribeMessages(Context context);

    public void onMessage(M type, T target, Message<?, ?> message, MessageData<M> data) {
    }

    public void onEvent(int what, T target, Object payload, MessageData<Integer> data) {
    }

    public void onNotify(Class<? extends MessageNotify> notify, T target, Object payload,
                         MessageData<Class<? extends MessageNotify>> data) {
    }

    @SafeVarargs
    protected final void subscribeTypes(M... types) {
        MessageManager.getObserverSubscribe().subscribe(this, (Object[]) types);
    }

    protected final void subscribeCodes(int... codes) {
        MessageManager.getEventSubscribe().subscribe(this, codes);
    }

    @SafeVarargs
    protected final void subscribeNotifies(Class<? extends MessageNotify>... notifies) {
        MessageManager.getNotifySubscribe().subscribe(this, notifies);
    }

    public T getTarget() {
        return target;
    }

    /**
     * The context handed to subscribeMessages: the target's, when it is a view or a context.
     */
    public Context getContext() {
        if (target instanceof View) {
            return ((View) target).getContext();
        }
        return target instanceof Context ? (Context) target : null;
    }

    /**
     * Takes the host as target unless one was given, then subscribes.
     */
    @Override
    public void binding(T host) {
        if (target == null) {
            target = host;
        }
        subscribeMessages(getContext());
    }

    @Override
    public void unbinding() {
        MessageManager.getObserverSubscribe().unsubscribe(this);
        MessageManager.getEventSubscribe().unsubscribe(this);
        MessageManager.getNotifySubscribe().unsubscribe(this);
        target = null;
    }

    @Override
    public void handleMessage(M type, Message<?, ?> message, MessageData<M> data) {
        onMessage(type, target, message, data);
    }

    @Override
    public void handleMessage(int what, Object payload, MessageData<Integer> data) {
        onEvent(what, target, payload, data);
    }

    @Override
    public void handleMessage(Class<? extends MessageNotify> notify, Object payload,
                              MessageData<Class<? extends MessageNotify>> data) {
        onNotify(notify, target, payload, data);
    }
}
