/*
 * Exception subclass whose only constructor passes a nullable message to Exception.
 */
package com.sybelio.library.liveroom.socket.manager

class LiveSocketException(message: String?) : Exception(message)
