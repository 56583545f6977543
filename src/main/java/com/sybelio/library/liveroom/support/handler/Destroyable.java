package com.sybelio.library.liveroom.support.handler;

/**
 * Something that tears itself down on {@link #destroy()}.
 */
public interface Destroyable {
    /**
     * AbstractThreadWeakReferenceHandler implements this by dropping its pending messages and its
     * owner.
     */
    void destroy();
}
