/*
 * Decides whether external storage can be read. From Android Q it asks PackageManager; below that
 * it inspects the app's live_sdk external files directory.
 */
package com.sybelio.library.liveroom.support.permission.test

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.sybelio.utils.ContextProvider

class StoragePermissionTest : PermissionCheck {
    @Throws(Throwable::class)
    override fun isGranted(): Boolean {
        // 判断是否获得读取存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextProvider.getApplicationContext().packageManager
                .checkPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    ContextProvider.getApplicationContext().packageName
                ) == PackageManager.PERMISSION_GRANTED
        }
        if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
            // Non-null is asserted here, so a null directory throws out of isGranted.
            val f = ContextProvider.getApplicationContext().getExternalFilesDir("live_sdk")!!
            if (f.exists()) {
                val lastModifiedTime = f.lastModified()
                val list = f.list()
                // An existing directory that reports no modification time or cannot be listed
                // means reading is denied.
                if (lastModifiedTime <= 0 || list == null) {
                    return false
                }
            }
        }
        // Unmounted storage or a missing directory is reported as granted.
        return true
    }
}
