/*
 * Throwable subclass, not an Exception; NettyTcpClient.connect2 wraps the caught connect error in
 * it before reporting it.
 */
package com.sybelio.library.liveroom.socket.netty

class ConnectFailedException : Throwable {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor()
}
