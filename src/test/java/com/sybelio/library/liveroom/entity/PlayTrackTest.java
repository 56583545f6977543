/*
 * Drives a PlayTrack through loading, first screen and quit under Robolectric's shadow clock. Each
 * advanceAll files the time since the previous state as load or play duration, depending on which
 * state is being left. The progress positions, given in milliseconds, become the segment's start
 * and end in seconds.
 */
package com.sybelio.library.liveroom.entity;

import static org.junit.Assert.assertEquals;

import com.sybelio.library.liveroom.entity.meta.TrackEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The playback track's sequence: load, first screen, play, stop. */
@RunWith(RobolectricTestRunner.class)
public class PlayTrackTest {

    @Test
    public void endedEventDurationCountsAsLoadOrPlayAndSegmentFollowsProgress() {
        PlayTrack track = new PlayTrack();
        track.setState(TrackEvent.LOADING);
        track.advanceAll();
        // Worked case: 300 ms spent in LOADING shows up as load duration once FIRST_SCREEN
        // arrives, with play duration still 0.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));

        track.setStateAndProgress(TrackEvent.FIRST_SCREEN, 1000);
        track.advanceAll();
        assertEquals(300, track.getLoadDuration());
        assertEquals(0, track.getPlayDuration());
        // The 5000 ms spent after the first screen is counted as play time at QUIT, and load
        // duration reads 0 for that step.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));

        track.setStateAndProgress(TrackEvent.QUIT, 6000);
        track.advanceAll();
        assertEquals(5000, track.getPlayDuration());
        assertEquals(0, track.getLoadDuration());
        // Progress values of 1000 ms and 6000 ms are reported as whole seconds 1 and 6.
        assertEquals(1, track.getFromProgressSeconds());
        assertEquals(6, track.getToProgressSeconds());
    }
}
