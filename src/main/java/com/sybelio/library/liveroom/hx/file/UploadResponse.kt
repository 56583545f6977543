/*
 * Gson model of an upload outcome, which the coroutines fill in and post to subscribers.
 */
package com.sybelio.library.liveroom.hx.file

import com.google.gson.annotations.SerializedName

class UploadResponse {

    @SerializedName(value = "success")
    var success = false

    @SerializedName(value = "info")
    var info: String? = null

    @SerializedName(value = "fileAddressArray")
    var fileAddressArray: MutableList<UploadFile>? = null
}
