package com.sybelio.library.liveroom.kvo.session;

/**
 * Marker of an object that takes session events; CourseSessionEventDispatcher delivers to it each
 * event of the Course*Observer interfaces it implements.
 */
public interface CourseSessionObserver {
}
