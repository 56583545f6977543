/*
 * Singleton cancel listener that dismisses whichever dialog was cancelled.
 */
package com.sybelio.library.liveroom.hx.file

import android.content.DialogInterface

object DismissOnCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
