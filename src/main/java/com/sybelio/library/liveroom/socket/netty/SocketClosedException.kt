/*
 * Throwable for an unexpected channel close; NettyTcpClient raises it from onInactive unless
 * disconnect was called.
 */
package com.sybelio.library.liveroom.socket.netty

class SocketClosedException : Throwable {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor()
}
