/*
 * Contract for objects that free what they hold when release is called.
 */
package com.sybelio.library.liveroom.hx.common

interface Releasable {

    fun release()
}
