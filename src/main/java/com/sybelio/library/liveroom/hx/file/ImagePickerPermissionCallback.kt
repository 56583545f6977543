/*
 * Runs once permission is granted: marks the live session as choosing a file and opens the
 * ImageSelector gallery for still images only, with up to nine selectable, locked to landscape,
 * with Glide-loaded thumbnails. The result comes back to the activity under request code 2005,
 * which VideoPickerPermissionCallback also uses.
 */
package com.sybelio.library.liveroom.hx.file

import android.app.Activity
import android.content.pm.ActivityInfo
import com.sybelio.imageselect.ImageSelector
import com.sybelio.imageselect.MimeType
import com.sybelio.imageselect.engine.impl.GlideEngine
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback

class ImagePickerPermissionCallback(private val activity: Activity) :
    PermissionCallback {

    override fun onGranted() {
        try {
            LiveCourseGlobalConfig.LIVE_INFO.isChoosingFile = true
            ImageSelector.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(false)
                .maxSelectable(9)
                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.live_hx_grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(2005)
        } catch (t: Throwable) {
            // Failures are only printed, and the gallery simply does not open.
            t.printStackTrace()
        }
    }

    /**
     * Returns false, as the other picker callbacks do.
     */
    override fun onDenied(): Boolean {
        return false
    }

}
