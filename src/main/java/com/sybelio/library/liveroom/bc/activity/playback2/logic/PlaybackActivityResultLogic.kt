/*
 * Turns file-picker results into path lists for FileChooser. Request 2005 takes paths from
 * ImageSelector, and only on RESULT_OK. Request 2006 collects content URI strings. Any other
 * request code is ignored.
 */
package com.sybelio.library.liveroom.bc.activity.playback2.logic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sybelio.imageselect.ImageSelector
import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackOsRoomActivity
import com.sybelio.library.liveroom.hx.file.FileChooser

class PlaybackActivityResultLogic : ActivityLogic<PlaybackOsRoomActivity> {

    constructor(activity: PlaybackOsRoomActivity?) : super(activity)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2005 && resultCode == Activity.RESULT_OK) {
            val paths = ImageSelector.obtainPathResult(data)
            // The logic must have been built with a non-null activity, or this throws.
            val activity = activity!!
            FileChooser.processPathsResult(activity, paths)
        } else if (requestCode == 2006) {
            // Only results that carry a single URI or a multi-select clip list are handled.
            // Cancellations and empty intents do nothing.
            if (resultCode == Activity.RESULT_OK && data != null && (data.data != null || data.clipData != null)) {
                val clipData = data.clipData
                val paths = arrayListOf<String>()
                // clipData wins over data: picking three files yields three URI strings in item
                // order.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        paths.add(uri.toString())
                    }
                } else {
                    val uri: Uri? = data.data
                    if (uri != null) {
                        paths.add(uri.toString())
                    }
                }
                val activity = activity!!
                FileChooser.processPathsResult(activity, paths)
            }
        }
    }
}
