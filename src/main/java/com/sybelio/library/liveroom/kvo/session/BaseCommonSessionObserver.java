package com.sybelio.library.liveroom.kvo.session;

/**
 * Marker of the common session event dispatcher; a view binds at most one.
 */
public interface BaseCommonSessionObserver {
}
