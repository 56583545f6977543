package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 103: immersive mode is asked for.
 */
public interface CourseAskImmersiveObserver extends CourseSessionObserver {
    /**
     * A request only; the switch itself arrives as event 203.
     */
    void onAskImmersive();
}
