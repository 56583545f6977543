/*
 * A task implements this contract to report an integer level, an optional list of keys for that
 * level, and a Long time span for it.
 */
package com.sybelio.library.liveroom.support.exclusive

interface ExclusiveTask {
    /**
     * 维度
     */
    fun exclusiveLevel(): Int

    /**
     * 维度的val
     */
    fun exclusiveKeys(): List<String>?

    /**
     * 维度下时间的区间
     */
    fun exclusiveTime(): Long
}
