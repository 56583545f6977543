/*
 * Runs once the requested permission is granted. It marks the live session as choosing a file,
 * then opens the system document picker with multiple selection allowed, limited to openable files
 * of the listed MIME families. The picker returns to the activity under request code 2006, which
 * keeps it apart from the 2005 code used by the image and video pickers.
 */
package com.sybelio.library.liveroom.hx.file

import android.app.Activity
import android.content.Intent
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback
import com.sybelio.view.toast.YQZYToast

class FilePickerPermissionCallback(private val activity: Activity) :
    PermissionCallback {

    override fun onGranted() {
        try {
            // Set before the picker opens; this callback never clears it.
            LiveCourseGlobalConfig.LIVE_INFO.isChoosingFile = true
            YQZYToast.getCustomToast("最多可以选择9个文件~").show()
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*" //设置类型，我这里是任意类型，任意后缀的可以这样写。
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.putExtra(Intent.EXTRA_ALARM_COUNT, true)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "text/*",
                    "audio/*",
                    "application/*",
                    "multipart/*",
                    "message/*",
                    "model/*",
                    "font/*",
                    "example/*",
                    "chemical/*",
                    "x-conference/*"
                )
            )
            activity.startActivityForResult(
                Intent.createChooser(intent, "选择文件"),
                2006
            )
        } catch (t: Throwable) {
            // Any failure, such as no activity able to handle the intent, is only logged, so the
            // user sees no error.
            t.printStackTrace()
        }
    }

    /**
     * Always false, so a denial is left to PermissionManager.
     */
    override fun onDenied(): Boolean {
        return false
    }

}
