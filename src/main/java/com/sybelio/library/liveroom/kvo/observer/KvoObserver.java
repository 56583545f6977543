package com.sybelio.library.liveroom.kvo.observer;

import android.content.Context;
import android.view.View;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * Observer of int events on behalf of one observer object: binding subscribes the keys through
 * registerObserveKeys, and each event then reaches onObserve together with that object.
 */
public abstract class KvoObserver<T> implements CourseViewObserver<T>, CourseEventObserver {

    protected T observer;

    public KvoObserver() {
    }

    public KvoObserver(T observer) {
        this.observer = observer;
    }

    /**
     * Called on binding: subscribe here the keys onObserve handles.
     */
    public abstract void registerObserveKeys(Context context);

    public abstract void onObserve(int key, T observer, Object data, MessageData<Integer> messageData);

    protected final void addObserveKey(int... keys) {
        MessageManager.getEventSubscribe().subscribe(this, keys);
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
        registerObserveKeys(context);
    }

    @Override
    public void unbinding() {
        MessageManager.getEventSubscribe().unsubscribe(this);
        observer = null;
    }

    @Override
    public void handleMessage(int what, Object payload, MessageData<Integer> data) {
        onObserve(what, observer, payload, data);
    }
}
