package com.sybelio.library.liveroom.kvo.observer;

/**
 * An observer a feature, view or logic binds to itself: binding subscribes it, unbinding releases
 * it.
 */
public interface CourseViewObserver<T> {
    void binding(T target);

    void unbinding();
}
