/*
 * A callback that receives the reason each time a dispatcher broadcasts a line switch.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline;

public interface LineSwitchListener {
    void onLineSwitch(LineSwitchReason reason);
}
