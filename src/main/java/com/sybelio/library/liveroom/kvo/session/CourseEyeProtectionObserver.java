package com.sybelio.library.liveroom.kvo.session;

/**
 * Event 70016: eye protection is switched by the current setting.
 */
public interface CourseEyeProtectionObserver extends CourseSessionObserver {
    /**
     * Which of the two is called follows the current setting.
     */
    void onOpenEyeProtectionMode();

    void onCloseEyeProtectionMode();
}
