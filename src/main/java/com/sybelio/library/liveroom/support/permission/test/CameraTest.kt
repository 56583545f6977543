/*
 * Decides whether the camera can be used. From Android Q it asks PackageManager for the CAMERA
 * permission; below that it tries opening the camera and starting a preview.
 */
package com.sybelio.library.liveroom.support.permission.test

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Build
import com.sybelio.utils.ContextProvider

class CameraTest(private val mContext: Context) : PermissionCheck {

    @Throws(Throwable::class)
    override fun isGranted(): Boolean {
        // 判断是否获得相机权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextProvider.getApplicationContext().packageManager
                .checkPermission(
                    Manifest.permission.CAMERA,
                    ContextProvider.getApplicationContext().packageName
                ) == PackageManager.PERMISSION_GRANTED
        }

        var camera: Camera? = null

        return try {
            camera = Camera.open()
            val parameters = camera.parameters
            // Writing the parameters back and starting a preview takes the attempt past a bare
            // open; any failure lands in the catch.
            camera.parameters = parameters
            camera.setPreviewCallback(noOpCallback)
            camera.startPreview()
            true
        } catch (e: Throwable) {
            val pm = mContext.packageManager
            // A failure counts as granted only on a device without the camera feature.
            !pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        } finally {
            // Runs on success and on failure, so an opened camera is stopped, unhooked and
            // released after the test.
            if (camera != null) {
                camera.stopPreview()
                camera.setPreviewCallback(null)
                camera.release()
            }
        }
    }

    companion object {
        private val noOpCallback = Camera.PreviewCallback { _, _ -> }
    }
}
