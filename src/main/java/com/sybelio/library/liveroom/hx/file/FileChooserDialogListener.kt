/*
 * Sends each SelectFileDialog choice to the matching FileChooser entry point, passing along the
 * activity and UploadFileReq rule given at construction.
 */
package com.sybelio.library.liveroom.hx.file

import androidx.fragment.app.FragmentActivity
import com.sybelio.library.liveroom.hx.widget.dialog.SelectFileDialog

class FileChooserDialogListener(private val activity: FragmentActivity, private val rule: UploadFileReq) : SelectFileDialog.SelectFileListener {
    override fun onSelectFile() {
        FileChooser.chooseFile(activity, rule)
    }

    override fun onSelectImage() {
        FileChooser.chooseImage(activity, rule)
    }

    override fun onSelectVideo() {
        FileChooser.chooseVideo(activity, rule)
    }

}
