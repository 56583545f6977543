package com.sybelio.library.liveroom.support.fragment;

/**
 * Base of the fragments that run inside the live or playback room.
 */
public abstract class LiveFragment extends AbstractFragment {
}
