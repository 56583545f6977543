package com.sybelio.library.liveroom.kvo.message;

/**
 * One message on the bus: the key it is sent under (a MsgType, an event code or a notify class),
 * the payload that travels with it and an optional tag (the queue token of a queued message).
 */
public class MessageData<T> {
    public T value;
    public Object payload;
    public String tag;

    public MessageData(T value) {
        this(value, null, null);
    }

    public MessageData(T value, Object payload) {
        this(value, payload, null);
    }

    public MessageData(T value, Object payload, String tag) {
        this.value = value;
        this.payload = payload;
        this.tag = tag;
    }

    /**
     * The payload, under the name Kotlin callers read it by (data).
     */
    public Object getData() {
        return payload;
    }

    /**
     * Drops the payload, so a view that kept this message no longer holds it.
     */
    public void release() {
        payload = null;
        tag = null;
    }
}
