/*
 * Builds the pipeline for each new socket channel in a fixed order: a length-prefixed frame
 * decoder, then an idle-state timer, then the inbound handler. The handler passes decoded frames
 * and channel events to the listener. The listener is held only weakly, so an open channel does
 * not keep it alive.
 */
package com.sybelio.library.liveroom.socket.netty

import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelInitializer
import io.netty.channel.socket.SocketChannel
import io.netty.handler.timeout.IdleStateHandler
import java.lang.ref.WeakReference

class SocketChannelInitializer(listener: NettyEventHandler) : ChannelInitializer<SocketChannel>() {
    /**
     * One weak reference is shared by the handlers of every channel this initializer sets up. If
     * the listener has been collected, the handler's `?.` calls skip it and events are dropped.
     */
    private val listenerRef: WeakReference<NettyEventHandler> = WeakReference<NettyEventHandler>(listener)

    override fun initChannel(socketChannel: SocketChannel) {
        val heartbeatInterval = NettyConfig.heartbeatInterval

        // Order matters: the decoder runs before the handler, which strips the 4-byte length
        // prefix at offset 0, so the handler receives only the payload. IdleStateHandler(0, n, n)
        // never fires reader-idle; it fires writer-idle and all-idle after n seconds without
        // activity.
        socketChannel.pipeline()
            .addLast(
                "frameDecoder",
                LiveFrameDecoder(
                    maxFrameLength = Int.MAX_VALUE,
                    lengthFieldOffset = 0,
                    lengthFieldLength = 4,
                    lengthAdjustment = 0,
                    initialBytesToStrip = 4
                )
            )
            .addLast(*arrayOf<ChannelHandler>(IdleStateHandler(0, heartbeatInterval, heartbeatInterval)))
            .addLast("handler", SocketInboundHandler(listenerRef))
    }
}
