package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 60088: the bad-network popup shows.
 */
public interface CourseNetworkBadpopShowObserver extends CourseSessionObserver {
    /**
     * Counterpart of event 60089, which cancels the bad-network popup.
     */
    void onNetworkBadStatePopShow();
}
