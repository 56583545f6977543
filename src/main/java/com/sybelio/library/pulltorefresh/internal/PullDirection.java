package com.sybelio.library.pulltorefresh.internal;

/**
 * The sides a pull-to-refresh view may be pulled from, and the side a pull came from.
 */
public enum PullDirection {
    /** No pulling. */
    DISABLED,
    /** Pulled from the top (or the left). */
    PULL_FROM_START,
    /** Pulled from the bottom (or the right). */
    PULL_FROM_END,
    /** Either side. */
    BOTH;

    /**
     * BOTH permits either side; DISABLED permits neither.
     */
    public boolean permitsPullFromStart() {
        return this == PULL_FROM_START || this == BOTH;
    }

    public boolean permitsPullFromEnd() {
        return this == PULL_FROM_END || this == BOTH;
    }
}
