/*
 * Reports an operation's outcome: onSuccess carries nothing, and onError carries a nullable error.
 */
package com.sybelio.library.liveroom.socket.manager

import com.sybelio.library.liveroom.entity.LiveErrorMessage

interface ResultCallback {
    fun onSuccess()
    fun onError(error: LiveErrorMessage?)
}
