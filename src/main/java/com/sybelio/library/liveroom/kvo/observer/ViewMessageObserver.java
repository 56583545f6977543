package com.sybelio.library.liveroom.kvo.observer;

/**
 * MessageObserver2 of a view-side target.
 */
public abstract class ViewMessageObserver<T, M> extends MessageObserver2<T, M> {

    /**
     * The target becomes the feature, so binding keeps it instead of the host.
     */
    public ViewMessageObserver(T target) {
        super(target);
    }
}
