/*
 * Contract for a unit of work started by exec, with a broadcast flag.
 */
package com.sybelio.library.liveroom.hx.trans.base

import org.json.JSONException

interface Transaction {
   fun shouldSendMessage(): Boolean

   @Throws(JSONException::class)
   fun exec()
}
