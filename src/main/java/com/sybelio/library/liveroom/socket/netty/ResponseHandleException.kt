/*
 * Throwable wrapping an exception thrown by the listener's onResponseByte; NettyTcpClient reports
 * it through onException.
 */
package com.sybelio.library.liveroom.socket.netty

class ResponseHandleException : Throwable {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor()
}
