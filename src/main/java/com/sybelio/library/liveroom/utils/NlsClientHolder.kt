/*
 * Holds one NlsClient. getNlsClient creates it on first use, and release frees it and clears the
 * slot, so the next getNlsClient call builds a new one.
 */
package com.sybelio.library.liveroom.utils

import com.alibaba.idst.util.NlsClient

object NlsClientHolder {
    private var nlsClient: NlsClient? = null
     @JvmStatic
    fun release() {
        nlsClient?.let {
            it.release()
            nlsClient = null
        }
    }

    @JvmStatic
    fun getNlsClient(): NlsClient? {
        if (nlsClient == null) {
            nlsClient = NlsClient()
        }
        return nlsClient
    }

    @JvmStatic
    fun preload() {}
}
