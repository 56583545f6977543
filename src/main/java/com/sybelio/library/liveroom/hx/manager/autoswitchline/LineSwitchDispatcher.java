/*
 * A contract for keeping line-switch listeners and broadcasting a reason to all of them.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline;

public interface LineSwitchDispatcher {
    void addListener(LineSwitchListener listener);
    void removeListener(LineSwitchListener listener);
    void clear();
    void notifyListeners(LineSwitchReason reason);
}
