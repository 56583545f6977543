package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 60089: the bad-network popup is cancelled.
 */
public interface CourseNetworkBadpopHideObserver extends CourseSessionObserver {
    /**
     * Counterpart of event 60088, which shows the bad-network popup.
     */
    void onNetworkBadStatePopCancel();
}
