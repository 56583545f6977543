/*
 * Keeps line-switch listeners in one process-wide registry, created on the first getInstance call,
 * and passes the reason given to notifyListeners to each registered listener. Listeners are held
 * in a HashSet, so the order of notification is not defined and a listener added twice is called
 * once.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline;

import java.util.HashSet;
import java.util.Set;

public class LineSwitchRegistry implements LineSwitchDispatcher {
    /**
     * Membership follows the listeners' equals and hashCode, so removeListener must be given an
     * equal object.
     */
    private Set<LineSwitchListener> listeners;
    private static volatile LineSwitchRegistry instance;

    private LineSwitchRegistry() {
        listeners = new HashSet<>();
    }

    public static LineSwitchRegistry getInstance() {
        if (instance == null) {
            instance = new LineSwitchRegistry();
        }
        return instance;
    }

    @Override
    public void addListener(LineSwitchListener listener) {
        listeners.add(listener);
    }

    @Override
    public void clear() {
        listeners.clear();
    }

    @Override
    public void notifyListeners(LineSwitchReason reason) {
        // Iterate over a snapshot so a listener may add or remove listeners from inside
        // onLineSwitch without disturbing the loop.
        for(LineSwitchListener listener: new HashSet<>(listeners)) {
            listener.onLineSwitch(reason);
        }
    }

    @Override
    public void removeListener(LineSwitchListener listener) {
        listeners.remove(listener);
    }
}
