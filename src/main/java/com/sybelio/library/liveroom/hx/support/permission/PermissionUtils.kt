/*
 * Checks Android runtime permissions against the application context and builds permission
 * explanation dialogs. hasPermissions checks each permission through hasPermission, which treats
 * every permission as granted below API 23 and otherwise asks ContextCompat.checkSelfPermission.
 * Both dialog builders attach the dialog to the activity returned by
 * LiveCourseGlobalConfig.getActivcity() and return it without showing it, so the caller decides
 * when to show it.
 */
package com.sybelio.library.liveroom.hx.support.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2
import com.sybelio.utils.ContextProvider

/**
 *  描述:权限工具类
 **/
object PermissionUtils {
    /**
     * 是否已拥有全部权限。
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        // Stops at the first missing permission, and an empty argument list returns true.
        for (permission in permissions) {
            if (!hasPermission(permission)) {
                return false
            }
        }
        return true
    }

    /**
     * 创建权限申请说明弹窗（允许/不允许）
     */
    fun createPermissionDialog(content: String, listener: LiveCommonDialog2.CommonDialog2Listener): LiveCommonDialog2 {
        // The dialog has two visible buttons, allow and deny, and the listener receives the user's
        // choice.
        val dialog = LiveCommonDialog2(LiveCourseGlobalConfig.getActivcity(), R.style.dialog, content, listener)
        dialog.setTitleText("权限申请说明")
        dialog.setSubmitText("允许")
        dialog.setCancelText("不允许")
        dialog.setButtonVisibility(View.VISIBLE, View.VISIBLE)
        return dialog
    }

    /**
     * 创建权限申请说明弹窗（单按钮）
     */
    fun createConfirmDialog(content: String, listener: LiveCommonDialog2.CommonDialog2Listener): LiveCommonDialog2 {
        val dialog = LiveCommonDialog2(LiveCourseGlobalConfig.getActivcity(), R.style.dialog, content, listener)
        dialog.setTitleText("权限申请说明")
        dialog.setSubmitText("好的")
        // Only the submit button stays visible, because the cancel button is set to GONE.
        dialog.setSingleButtonStyle(true)
        dialog.setButtonVisibility(View.VISIBLE, View.GONE)
        return dialog
    }

    private fun hasPermission(permission: String): Boolean {
        // For either storage permission the result matches the general rule below: true below API
        // 23, otherwise true only when the permission is granted.
        if (Manifest.permission.READ_EXTERNAL_STORAGE == permission ||
                Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(ContextProvider.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED)
                    return true
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }
            return false
        }
        // Below API 23 permissions are granted at install time, so no runtime check is made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(ContextProvider.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED
    }
}
