/*
 * Gives out one shared SwitchLineManager through a holder class, which is loaded and fetches the
 * companion's instance only on first getInstance call.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline;

public class AutoSwitchLineManager {
    private AutoSwitchLineManager() {};

    public static SwitchLineManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static SwitchLineManager instance = SwitchLineManager.Companion.getInstance();
    }
}
