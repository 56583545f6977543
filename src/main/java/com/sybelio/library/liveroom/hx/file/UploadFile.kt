/*
 * Gson model of one file; localPath and selected are @Transient, so only path, name, size and
 * content are serialized.
 */
package com.sybelio.library.liveroom.hx.file

import com.google.gson.annotations.SerializedName

class UploadFile {

    @SerializedName("path")
    var path = ""
    @Transient
    var localPath = ""
    @Transient
    var selected = false
    @SerializedName("name")
    var name = ""

    @SerializedName("size")
    var size: Long = 0

    @SerializedName("content")
    var content = ""
}
