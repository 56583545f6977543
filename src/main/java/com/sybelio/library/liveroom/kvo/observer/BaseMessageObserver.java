package com.sybelio.library.liveroom.kvo.observer;

/**
 * MessageObserver2 with no socket message type, for observers of events and notifies only.
 */
public abstract class BaseMessageObserver<T> extends MessageObserver2<T, Object> {
}
