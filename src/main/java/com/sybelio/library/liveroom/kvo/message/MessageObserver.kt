/*
 * Empty marker type that the subscribe and unsubscribe methods take as the observer.
 */
package com.sybelio.library.liveroom.kvo.message

interface MessageObserver {
}
