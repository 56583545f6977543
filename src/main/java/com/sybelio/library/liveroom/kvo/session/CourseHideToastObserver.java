package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 5002: the toast is hidden.
 */
public interface CourseHideToastObserver extends CourseSessionObserver {
    /**
     * Carries no payload, so no particular toast is named here.
     */
    void onHideToast();
}
