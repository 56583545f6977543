/*
 * Throwable subclass, not an Exception, that offers Throwable's four message and cause
 * constructors.
 */
package com.sybelio.library.liveroom.socket.netty

class NettyFailureException : Throwable {
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor()
}
