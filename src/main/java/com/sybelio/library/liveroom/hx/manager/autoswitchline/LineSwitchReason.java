/*
 * The causes a line switch can be reported with to listeners.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline;

public enum LineSwitchReason {
    FIRST_SCREEN,
    BUFFER_LOADING,
    PLAYER_ERROR,
}
