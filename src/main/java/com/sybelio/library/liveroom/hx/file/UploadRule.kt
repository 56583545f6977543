/*
 * Gson model of upload limits such as type, existing names, content types, size, ratio and
 * multiple selection.
 */
package com.sybelio.library.liveroom.hx.file

import com.google.gson.annotations.SerializedName

open class UploadRule {

    @SerializedName("limitType")
    var limitType: String? = null

    @SerializedName("existFileNames")
    var existFileNames: MutableList<String>? = null

    @SerializedName("needFileContentTypes")
    var needFileContentTypes: MutableList<String>? = null

    /**
     * Nullable despite the zero default, since Gson writes null when the JSON value is null.
     */
    @SerializedName("limitSize")
    var limitSize: Long? = 0

    @SerializedName("limitRatio")
    var limitRatio: Float? = 0f

    @SerializedName("isMultiple")
    var multiple: Boolean? = false

    @Transient
    var extraInfo: String = ""
}
