/*
 * Builds one BaseDialog2 for each call to build().
 */
package com.sybelio.library.liveroom.hx.feature.loader

interface BaseDialogBuilder {
    fun build(): BaseDialog2
}
