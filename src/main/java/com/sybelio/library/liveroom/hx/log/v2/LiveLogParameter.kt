/*
 * Base for log events whose subclasses map an option to JSON keys.
 */
package com.sybelio.library.liveroom.hx.log.v2

abstract class LiveLogParameter(val option:String) {
    abstract fun paramsKey():Array<String>?

}
