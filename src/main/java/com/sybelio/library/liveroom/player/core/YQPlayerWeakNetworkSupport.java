package com.sybelio.library.liveroom.player.core;

/**
 * Weak-network mode for the room's players: while it is on, a stall is shown (onBufferingStart)
 * only once it has lasted STALL_GRACE_MS, so short stalls on a poor network don't flash the
 * loading view.
 */
public class YQPlayerWeakNetworkSupport {
    public static final long STALL_GRACE_MS = 1000;

    /**
     * One switch for every player; volatile, so a change made on any thread is seen at the next
     * stall.
     */
    private static volatile boolean supported;

    public static void supportWeakNetwork() {
        supported = true;
    }

    public static void releaseSupportWeakNetwork() {
        supported = false;
    }

    public static boolean isSupported() {
        return supported;
    }
}
