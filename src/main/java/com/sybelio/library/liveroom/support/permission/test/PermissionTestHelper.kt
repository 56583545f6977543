/*
 * Chooses the check for a permission and runs it, and says which permissions need such a check on
 * the running Android version.
 */
package com.sybelio.library.liveroom.support.permission.test

import android.Manifest
import android.content.Context
import android.os.Build

object PermissionTestHelper {

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        try {
            // A permission with no check here yields false, and so does any throwable from a
            // check.
            val permissionCheck: PermissionCheck? = when (permission) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> StoragePermissionTest()
                Manifest.permission.CAMERA -> CameraTest(context)
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> StoragePermissionChecker()
                Manifest.permission.RECORD_AUDIO -> RecordAudioTest(context)
                else -> null
            }
            when (permissionCheck) {
                null -> return false
                else -> return permissionCheck.isGranted()
            }
        } catch (t: Throwable) {
        }
        return false
    }

    @JvmStatic
    fun needsLegacyCheck(permission: String): Boolean {
        // With SDK 23 and below only RECORD_AUDIO qualifies; above 23 only the two external
        // storage permissions do.
        return if (Build.VERSION.SDK_INT <= 23) { // Android 6.0及以下，只对应录音权限
            Manifest.permission.RECORD_AUDIO == permission
        } else { // Android 6.0以上，对应存储权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE == permission || Manifest.permission.READ_EXTERNAL_STORAGE == permission
        }
    }
}
