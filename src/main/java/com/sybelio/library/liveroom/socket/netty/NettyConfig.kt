/*
 * Holds shared, mutable heartbeat and retry settings. Because it is a single object, any change
 * applies to every client until reset restores the defaults 15, 2 and 2.
 */
package com.sybelio.library.liveroom.socket.netty

object NettyConfig {

    private const val DEFAULT_HEARTBEAT_INTERVAL = 15 //默认心跳的间隔
    private const val DEFAULT_MAX_RETRY_COUNT = 2     //默认最大重连次数
    private const val DEFAULT_RETRY_INTERVAL = 2      //默认重连的间隔
    var heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL
    var retryInterval = DEFAULT_RETRY_INTERVAL
    @JvmField
    var maxRetryCount = DEFAULT_MAX_RETRY_COUNT

    @JvmStatic
    fun reset() {
        heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL
        maxRetryCount = DEFAULT_MAX_RETRY_COUNT
        retryInterval = DEFAULT_RETRY_INTERVAL
    }
}
