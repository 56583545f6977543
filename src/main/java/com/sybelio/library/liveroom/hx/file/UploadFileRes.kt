package com.sybelio.library.liveroom.hx.file

/**
 * The name the file chooser uses for the upload result it reports: UploadResponse.
 */
typealias UploadFileRes = UploadResponse
