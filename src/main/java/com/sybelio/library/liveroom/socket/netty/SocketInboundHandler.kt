/*
 * Forwards channel events to a weakly held listener. Each decoded frame is copied into a byte
 * array and passed on. Activation, deactivation, exceptions and idle-state events are reported
 * too. The other channel callbacks only call super. When the listener has been collected, every
 * event is still processed by the pipeline but nothing is reported.
 */
package com.sybelio.library.liveroom.socket.netty

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.timeout.IdleStateEvent
import java.lang.ref.WeakReference

@ChannelHandler.Sharable
class SocketInboundHandler(private val listenerRef: WeakReference<NettyEventHandler>) :
    SimpleChannelInboundHandler<ByteBuf>() {

    @Throws(Exception::class)
    override fun channelRead0(ctx: ChannelHandlerContext, byteBuf: ByteBuf) {
        // The bytes are copied out because SimpleChannelInboundHandler releases the ByteBuf once
        // channelRead0 returns, so the listener must not keep the buffer itself.
        val bytes = ByteArray(byteBuf.readableBytes())
        byteBuf.readBytes(bytes)
        listenerRef.get()?.onResponseByte(bytes)
    }

    @Throws(Exception::class)
    override fun channelActive(ctx: ChannelHandlerContext) {
        // The listener hears of the change before it is propagated to later handlers; the same
        // order holds for inactive and exception events.
        listenerRef.get()?.onActive()
        super.channelActive(ctx)
    }

    @Throws(Exception::class)
    override fun channelInactive(ctx: ChannelHandlerContext) {
        listenerRef.get()?.onInactive()
        super.channelInactive(ctx)
    }

    @Throws(Exception::class)
    override fun channelRegistered(ctx: ChannelHandlerContext) {
        super.channelRegistered(ctx)
    }

    @Throws(Exception::class)
    override fun channelUnregistered(ctx: ChannelHandlerContext) {
        super.channelUnregistered(ctx)
    }

    @Throws(Exception::class)
    override fun channelWritabilityChanged(ctx: ChannelHandlerContext) {
        super.channelWritabilityChanged(ctx)
    }

    @Throws(Exception::class)
    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        listenerRef.get()?.onException(cause)
        super.exceptionCaught(ctx, cause)
        // The channel is closed after the error is reported, which in turn triggers
        // channelInactive and onInactive.
        ctx.close()
    }

    @Throws(Exception::class)
    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        // Events other than IdleStateEvent are not passed to super, so they stop at this handler.
        if (evt is IdleStateEvent) {
            listenerRef.get()?.onHeartBeat(evt)
        }
    }

    private fun bytesToInt(bytes: ByteArray): Int {
        var addr = bytes[0].toInt() and 0xff

        if (bytes.size == 1) {
            return addr
        }

        addr = addr shl 8 or (bytes[1].toInt() and 0xff)
        addr = addr shl 8 or (bytes[2].toInt() and 0xff)
        addr = addr shl 8 or (bytes[3].toInt() and 0xff)
        return addr
    }
}
