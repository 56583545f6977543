/*
 * Replay marker pairing a label with an integer time offset.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback;

public class PlaybackSegment {
    public String label;
    public int timeOffset;
}
