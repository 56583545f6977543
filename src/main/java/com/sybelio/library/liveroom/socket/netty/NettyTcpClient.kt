/*
 * Abstract Netty TCP client that owns one channel and passes channel events, tagged with a session
 * id, to a ClientStateListener. connect2 builds a Bootstrap that is handed
 * SocketChannelInitializer(this), and sendBytes copies raw bytes onto the resulting channel. The
 * disconnectedByUser flag is set by disconnect and cleared by connect2. It decides whether sends
 * are dropped and whether a channel going inactive is reported as an error. Most failures reach
 * the listener through onException.
 */
package com.sybelio.library.liveroom.socket.netty

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.ByteBufAllocator
import io.netty.channel.Channel
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.timeout.IdleStateEvent

/**
 * description: socket的操作定义类
 */

abstract class NettyTcpClient
/**
 * init with [listener] for callbacks
 */(
        /**
         * 事件回调
         */
        private var listener: ClientStateListener?,
        /**
         * session id
         */
        var sessionId: String
) : NettyClient, NettyEventHandler {

    companion object {
        /**
         * Shared message for three cases: sending on an inactive channel, connecting while already
         * active, and an unexpected close.
         */
        const val CLOSE_REASON = "SOCKET CLOSE"
    }

    var channel: Channel? = null
    var host: String? = null
    var port: Int = 0
    // While this is true, sendBytes drops data silently and onInactive reports nothing.
    var disconnectedByUser: Boolean = false


    // After release, every listener callback becomes a no-op through the safe calls on the null
    // listener.
    override fun release() {
        sessionId = ""
        listener = null
    }

    override fun disconnect() {
        // The flag is set before closing so that the onInactive caused by this close does not
        // report a SocketClosedException.
        disconnectedByUser = true
        if (channel != null) {
            LiveLog.d("SOCKET::ENGINE", "disconect")
            try {
                channel?.disconnect()
                channel?.close()
            } catch (ignored: Throwable) {
            }

            channel = null
        }

        // This resets the global NettyConfig, so it affects every client, not only this one.
        NettyConfig.reset()
    }

    fun sendBytes(bytes: ByteArray?) {
        if (disconnectedByUser) return
        if (channel?.isActive == true) {
            try {
                // Each send copies the array into a newly allocated buffer sized exactly to it.
                val out = ByteBufAllocator.DEFAULT.buffer(bytes!!.size)
                out.writeBytes(bytes)
                channel?.writeAndFlush(out)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // A missing or inactive channel is reported to the listener instead of being queued.
            onException(Exception(CLOSE_REASON))
        }
    }

    override fun connect2(group: NioEventLoopGroup?, host: String?, port: Int) {
        disconnectedByUser = false
        if (channel?.isActive == true) {
            // An active channel is kept as is; the call is reported as an exception and no new
            // connection is made.
            onException(Exception(CLOSE_REASON))
            return
        }

        this.host = host
        this.port = port

        try {
            channel = Bootstrap()
                    .group(group)
                    //use nio channel
                    .channel(NioSocketChannel::class.java)
                    .handler(SocketChannelInitializer(this))
                    .connect(host, port)
                    .sync()
                    .channel()
        } catch (e: Exception) {
            // Any connect failure is wrapped in ConnectFailedException, and channel keeps its
            // previous value.
            onException(ConnectFailedException(e))
        }
    }

    override fun onActive() {
        listener?.onActive(sessionId)
    }

    override fun onInactive() {
        if (disconnectedByUser)
            return

        onException(SocketClosedException(CLOSE_REASON))
    }

    override fun onException(e: Throwable?) {
        listener?.onException(e, sessionId)
    }

    override fun onHeartBeat(event: IdleStateEvent?) {
        listener?.onHeartBeat(event, sessionId)
    }

    override fun onResponseByte(bytes: ByteArray?) {
        try {
            if (listener != null) {
                listener?.onResponseByte(bytes, sessionId)
            }
        } catch (e: Exception) {
            // An exception thrown by the listener's handler is reported back through onException
            // rather than propagated into the pipeline.
            onException(ResponseHandleException(e))
        }

    }


}
