package com.sybelio.library.liveroom.hx.file

import com.google.gson.annotations.SerializedName

/**
 * A page's request to pick and upload files: the rule the picked files must meet, and whether the
 * content of a picked text file is kept on the device (selectedContext) rather than uploaded.
 */
class UploadFileReq : UploadRule() {

    @SerializedName("saveLocal")
    var saveLocal: Boolean? = false

    /**
     * Gson neither writes nor reads a transient field, so this content never leaves the device
     * through the request.
     */
    @Transient
    var selectedContext: String? = null
}
