package com.sybelio.library.liveroom.support.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly and hands each message to
 * {@link #handleMessage(Message, Object)} with the owner; messages that arrive after the owner is
 * gone are dropped.
 */
public class ActivityHandler<T> extends Handler {
    /**
     * Weak so messages waiting in the queue do not keep the owner alive.
     */
    private final WeakReference<T> reference;

    public ActivityHandler(T t) {
        this(Looper.getMainLooper(), t);
    }

    public ActivityHandler(Looper looper, T t) {
        super(looper);
        this.reference = new WeakReference<>(t);
    }

    public T getReference() {
        // Null once the owner has been collected.
        return reference.get();
    }

    @Override
    public void handleMessage(Message msg) {
        T t = reference.get();
        if (t != null) {
            handleMessage(msg, t);
        }
    }

    /** Handles a message for the owner; the default hands it to {@link #onHandleMessage}. */
    public void handleMessage(Message msg, T t) {
        onHandleMessage(msg, t);
    }

    /**
     * Does nothing by default; subclasses override it to act on messages.
     */
    public void onHandleMessage(Message msg, T t) {
    }
}
