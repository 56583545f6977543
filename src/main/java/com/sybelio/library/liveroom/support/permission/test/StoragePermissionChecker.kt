/*
 * Reports whether the app can write to external storage. On Android 10 and above it only asks the
 * package manager whether WRITE_EXTERNAL_STORAGE is granted. Below that it probes the disk by
 * creating or deleting a test file under the app's external files directory.
 */
package com.sybelio.library.liveroom.support.permission.test

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.sybelio.utils.ContextProvider
import java.io.File

internal class StoragePermissionChecker : PermissionCheck {
    override fun isGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android10.0以上使用scoped storage，直接检查权限是否通过即可
            val packageManager = ContextProvider.getApplicationContext().packageManager
            // The query is made for this app's own package name, so the result reflects this app's
            // grant state only.
            val checkPermission = packageManager.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ContextProvider.getApplicationContext().packageName
            )
            checkPermission == PackageManager.PERMISSION_GRANTED
        } else {
            // 我们采用手动写文件的方式检测是否拥有SD卡写入权限
            if (TextUtils.equals(
                    Environment.MEDIA_MOUNTED,
                    Environment.getExternalStorageState()
                )
            ) {
                //外部SD卡已经被挂载
                val externalFilesDir =
                    ContextProvider.getApplicationContext().getExternalFilesDir("live_sdk")!!
                if (externalFilesDir.exists()) {
                    val androidDir = File(externalFilesDir, "Android")
                    // A plain file named "Android" would make mkdirs fail, so it is deleted first;
                    // if deletion fails the path is treated as not writable and false is returned.
                    if (androidDir.exists() && androidDir.isFile) {
                        if (!androidDir.delete()) {
                            return false
                        }
                    }
                    if (!androidDir.exists()) {
                        if (!androidDir.mkdirs()) {
                            return false
                        }
                    }
                    //存在可以写入的路径，写入一个测试文件
                    val metaDataFile = File(androidDir, "ANDROID.PERMISSION.TEST")
                    // The probe alternates between calls: if an earlier call left the test file,
                    // deleting it is the write check; otherwise creating it is. The result is
                    // whether that single filesystem operation succeeded.
                    return if (metaDataFile.exists()) {
                        metaDataFile.delete()
                    } else {
                        metaDataFile.createNewFile()
                    }
                }
            }
            // Reached when storage is not mounted or the files directory does not exist; no probe
            // is made and true is returned.
            true
        }
    }
}
