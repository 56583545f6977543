package com.sybelio.library.pulltorefresh.internal;

/**
 * The states a pull-to-refresh view passes through.
 */
public enum PullToRefreshState {
    /** At rest, nothing pulled. */
    RESET,
    /** Pulled, not yet past the threshold. */
    PULL_TO_REFRESH,
    /** Pulled past the threshold: letting go starts a refresh. */
    RELEASE_TO_REFRESH,
    /** Refreshing after a pull. */
    REFRESHING,
    /** Refreshing, started from code. */
    MANUAL_REFRESHING
}
