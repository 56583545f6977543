package com.sybelio.library.liveroom.kvo.observer;

import android.content.Context;
import android.view.View;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * Observer of int events on behalf of one observer object: binding subscribes the codes through
 * subscribeMessages, and each event then reaches onEvent together with that object. It shares
 * these names with MessageObserver2.
 */
public abstract class KvoObserver<T> implements CourseViewObserver<T>, CourseEventObserver {

    protected T observer;

    public KvoObserver() {
    }

    public KvoObserver(T observer) {
        this.observer = observer;
    }

    /**
     * Called on binding: subscribe here the codes onEvent handles.
     */
    public abstract void subscribeMessages(Context context);

    public abstract void onEvent(int what, T observer, Object payload, MessageData<Integer> data);

    protected final void subscribeCodes(int... codes) {
        MessageManager.getEventSubscribe().subscribe(this, codes);
    }

    /**
     * Takes the host as observer unless one was given, then subscribes.
     */
    @Override
    public void binding(T host) {
        if (observer == null) {
            observer = host;
        }
        Context context = observer instanceof View ? ((View) observer).getContext()
                : observer instanceof Context ? (Context) observer : null;
        subscribeMessages(context);
    }

    @Override
    public void unbinding() {
        MessageManager.getEventSubscribe().unsubscribe(this);
        observer = null;
    }

    @Override
    public void handleMessage(int what, Object payload, MessageData<Integer> data) {
        onEvent(what, observer, payload, data);
    }
}
