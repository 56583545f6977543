/*
 * Contract for objects whose destruction on view detach can be switched on, switched off and
 * queried.
 */
package com.sybelio.library.liveroom.support

interface DestroyByDetachedSupport {
    fun supportDestroyByDetached()

    fun disableDestroyByDetached()

    fun isDestroyByDetachedView(): Boolean
}
