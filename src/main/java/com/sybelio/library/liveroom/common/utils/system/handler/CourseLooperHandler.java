/*
 * Delivers every message posted to a handler on a background looper to a list of receivers.
 * getDefault starts one shared thread named course-looper when first called and builds the handler
 * on it. Receivers join with addWeakReference and leave with removeWeakReference. References whose
 * receiver has been collected are dropped on removal and on each dispatch.
 */
package com.sybelio.library.liveroom.common.utils.system.handler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A handler on the course's own background thread. Every message goes to each registered
 * {@link HandlerMessage}, which it holds weakly.
 */
public class CourseLooperHandler extends Handler {
    private static volatile CourseLooperHandler defaultHandler;

    private final List<WeakReference<HandlerMessage>> receivers = new ArrayList<>();

    public static CourseLooperHandler getDefault() {
        // Double-checked locking on a volatile field, so callers that arrive at the same time for
        // the first time start only one thread.
        if (defaultHandler == null) {
            synchronized (CourseLooperHandler.class) {
                if (defaultHandler == null) {
                    HandlerThread thread = new HandlerThread("course-looper");
                    thread.start();
                    defaultHandler = new CourseLooperHandler(thread.getLooper());
                }
            }
        }
        return defaultHandler;
    }

    public CourseLooperHandler(Looper looper) {
        super(looper);
    }

    public void addWeakReference(HandlerMessage receiver) {
        if (receiver == null) {
            return;
        }
        synchronized (receivers) {
            for (WeakReference<HandlerMessage> ref : receivers) {
                // The identity check skips a receiver that is already registered, so it is never
                // called twice for one message.
                if (ref.get() == receiver) {
                    return;
                }
            }
            receivers.add(new WeakReference<>(receiver));
        }
    }

    public void removeWeakReference(HandlerMessage receiver) {
        synchronized (receivers) {
            Iterator<WeakReference<HandlerMessage>> it = receivers.iterator();
            while (it.hasNext()) {
                HandlerMessage item = it.next().get();
                if (item == null || item == receiver) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Receivers are copied out under the lock and called after it is released. This lets a
        // receiver register or unregister from inside handleMessage without changing the list
        // while it is being walked.
        List<HandlerMessage> targets = new ArrayList<>();
        synchronized (receivers) {
            Iterator<WeakReference<HandlerMessage>> it = receivers.iterator();
            while (it.hasNext()) {
                HandlerMessage item = it.next().get();
                if (item == null) {
                    it.remove();
                } else {
                    targets.add(item);
                }
            }
        }
        for (HandlerMessage target : targets) {
            target.handleMessage(msg);
        }
    }
}
