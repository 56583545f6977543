/*
 * Handles activity results for three request codes in the live room. Image selector paths and
 * system chooser URIs both end in FileChooser.processPathsResult. The photo case updates the
 * current user's member entry and posts bus events instead. Any other request code is ignored.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import android.app.Activity
import android.content.Intent
import com.sybelio.imageselect.ImageSelector
import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.file.FileChooser
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.view.toast.YQZYToast

class LiveOsRoomPhotoResultLogic(activity: LiveOsRoomActivity?) :
    ActivityLogic<LiveOsRoomActivity>(activity) {
    /**
     * The request code alone picks the branch, and the result code is checked inside it; unmatched
     * codes fall through the when and do nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // images picked with ImageSelector
            requestCode == 2005 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val list = ImageSelector.obtainPathResult(data)
                    // Runs only on RESULT_OK; activity!! throws if this logic was built with a
                    // null activity.
                    FileChooser.processPathsResult(activity!!, list)
                }
            }

            // photo taken
            requestCode == 1005 -> {
                // The lookup runs for both OK and failed results; if the current user is not found
                // as a member, nothing follows: no toast and no message.
                val userDataBean =
                    LiveCourseGlobalConfig.LIVE_INFO.findMemberByUserId(LiveCourseGlobalConfig.COURSE_DATA.userId)
                if (userDataBean != null) {
                    userDataBean.isHidden = false
                    // The unhide and the message delayed by 1000 ms carrying the user id are sent
                    // on success and on failure alike; only the toast and the follow-up code
                    // (70043 or 70044) depend on the result.
                    MessageManager.getEventSubscribe().sendMessageDelayed(70023,
                        LiveCourseGlobalConfig.COURSE_DATA.userId,
                        1000L)
                    if (resultCode == Activity.RESULT_OK) {
                        YQZYToast.getCustomToast("拍照成功\u301c！").show()
                        MessageManager.getEventSubscribe()
                            .sendAsyncEmptyMessage(70043)
                    } else {
                        YQZYToast.getCustomToast("拍照失败，请重新拍照").show()
                        MessageManager.getEventSubscribe()
                            .sendAsyncEmptyMessage(70044)
                    }
                }
            }

            // files picked with the system chooser
            requestCode == 2006 -> {
                // The first check only needs a result Intent; a multi-select that sets only
                // clipData is still read below.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    val clipData = data!!.clipData
                    val list = ArrayList<String>()
                    // clipData wins over data.data: picking three files gives three URI strings
                    // from clipData, and data.data is then not read.
                    when {
                        null != clipData -> {
                            val itemCount = clipData.itemCount
                            var i = 0
                            while (i < itemCount) {
                                val item = clipData.getItemAt(i)
                                val uri = item.uri.toString()
                                list.add(uri)
                                i++
                            }
                        }
                        null != data.data -> {
                            val uri = data.data?.toString()
                            uri?.let { list.add(it) }
                        }
                    }
                    // Called even when the list is empty, which happens when the Intent has
                    // neither clipData nor data.
                    FileChooser.processPathsResult(activity!!, list)
                }
            }


        }
    }

}
