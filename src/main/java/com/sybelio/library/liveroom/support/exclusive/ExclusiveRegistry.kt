/*
 * Declares a singleton object, ExclusiveRegistry, that has no state or methods.
 */
package com.sybelio.library.liveroom.support.exclusive

object ExclusiveRegistry {
}
