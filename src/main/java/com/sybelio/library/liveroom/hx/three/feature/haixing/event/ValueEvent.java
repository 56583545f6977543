/*
 * Wraps a single public, mutable int set by the constructor.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.event;

public class ValueEvent {

    public int value;

    public ValueEvent(int value) {
        this.value = value;
    }
}
