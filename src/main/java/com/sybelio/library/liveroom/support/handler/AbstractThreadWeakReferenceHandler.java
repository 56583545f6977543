package com.sybelio.library.liveroom.support.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler that holds its owner weakly and runs either on the main thread or on a shared
 * background thread. Each message goes to {@link #handleMessage(Message, Object)} with the owner;
 * after {@link #release()} or once the owner is gone, messages are dropped.
 */
public abstract class AbstractThreadWeakReferenceHandler<T> extends Handler implements Destroyable {
    /**
     * Shared by every background handler of this kind; replaced by a new thread if it has stopped.
     */
    private static HandlerThread workThread;

    private WeakReference<T> reference;

    public AbstractThreadWeakReferenceHandler(T t, boolean mainThread) {
        super(mainThread ? Looper.getMainLooper() : workLooper());
        this.reference = new WeakReference<>(t);
    }

    /**
     * Synchronized so handlers built at once start only one thread; getLooper waits until the new
     * thread's looper exists.
     */
    private static synchronized Looper workLooper() {
        if (workThread == null || !workThread.isAlive()) {
            workThread = new HandlerThread("course-work");
            workThread.start();
        }
        return workThread.getLooper();
    }

    @Override
    public void handleMessage(Message msg) {
        // The owner is only weakly held, so a queued message cannot keep it alive; once it is
        // collected or cleared, the message is dropped.
        T t = reference.get();
        if (t != null) {
            handleMessage(msg, t);
        }
    }

    /** Handles a message for the owner; the default hands it to {@link #onHandleMessage}. */
    public void handleMessage(Message msg, T t) {
        onHandleMessage(msg, t);
    }

    /** The default hands the message to {@link #dispatchMessage(Message, Object)}. */
    public void onHandleMessage(Message msg, T t) {
        dispatchMessage(msg, t);
    }

    /**
     * Does nothing by default; a subclass acts by overriding this, onHandleMessage or
     * handleMessage(Message, T).
     */
    public void dispatchMessage(Message msg, T t) {
    }

    public Message obtain() {
        return Message.obtain(this);
    }

    public void postMessage(int what) {
        sendEmptyMessage(what);
    }

    public void postMessage(Object obj, int what) {
        sendMessage(obtainMessage(what, obj));
    }

    public void postMessageDelayed(int what, long delayMillis) {
        sendEmptyMessageDelayed(what, delayMillis);
    }

    public void postMessageDelayed(Object obj, int what, long delayMillis) {
        sendMessageDelayed(obtainMessage(what, obj), delayMillis);
    }

    public void sendDelayed(Object obj, int what, int delayMillis) {
        postMessageDelayed(obj, what, delayMillis);
    }

    public void sendDelayedMessage(int what, long delayMillis) {
        sendEmptyMessageDelayed(what, delayMillis);
    }

    public void cancelMessage(int what) {
        removeMessages(what);
    }

    public void clearMessages() {
        removeCallbacksAndMessages(null);
    }

    public void removeMessage(int what) {
        removeMessages(what);
    }

    public void removeWorkMessages(int what) {
        removeMessages(what);
    }

    public void removeAllMessages() {
        removeCallbacksAndMessages(null);
    }

    /** Drops every pending message and the owner. */
    public void release() {
        // The owner reference stays cleared afterwards, so anything sent to this handler later is
        // dropped as well.
        removeCallbacksAndMessages(null);
        reference.clear();
    }

    @Override
    public void destroy() {
        release();
    }
}
