/*
 * Runs one snapshot session at a time: snapshotRequest stores a listener, enters PROCESSING with a
 * fresh token and schedules a delayed MSG_PROCESS as the timeout, and addBitmap or addBitmapPath
 * posts MSG_PROCESS at once. The handler calls processCapture, which acts only on a matching
 * token, saves any bitmap under the RTC cache directory, reports once to the listener and ends in
 * FINISHED.
 */
package com.sybelio.library.liveroom.hx.webrtc.base

import android.graphics.Bitmap
import android.os.Message
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler
import com.sybelio.utils.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

abstract class RtcCapture {

    /**
     * NONE and FINISHED accept a new request; PROCESSING waits for data; CAPTURE covers the save;
     * DESTORY is set by onDestroy and blocks new requests.
     */
    enum class SessionState { NONE, PROCESSING, CAPTURE, FINISHED, DESTORY }
    var listener: AudioDataCallback? = null
    /**
     * Counts processed captures; the RTC directory is cleared before a save whenever the count is
     * a multiple of 10, including the first.
     */
    var saveBitmapCount = 0
    var saveBitmap: Bitmap? = null
    /**
     * "-1" means no armed request; processCapture drops any message whose token differs.
     */
    private var token = "-1"
    var state: SessionState = SessionState.NONE
    var saveBitmapPath: String? = null
    val handler = RtcCaptureHandler(this)

    companion object{
        const val MSG_PROCESS = 10001
        const val MSG_FINISH = 10002
    }

    fun getSavePath():String{
        val path = LiveRoomCacheUtil.getFileRootDir() + "/RTC"
        val file = File(path)
        if(!file.exists()){
            file.mkdirs()
        }
        val filePath = path + File.separator + System.currentTimeMillis() + ".jpg"
        return filePath
    }

    open fun onDestroy(){
        state = SessionState.DESTORY
        handler.removeAllMessages()
        handler.destroy()
        cleaSavePath()
    }

    /**
     * Replaces the pending timeout message with one posted now, carrying the same token, so
     * supplied data is handled without waiting.
     */
    fun takeCapture(){
        handler.removeMessage(MSG_PROCESS)
        handler.postMessage(token, MSG_PROCESS)
    }

    fun finishCapture(path:String){
        handler.removeMessage(MSG_FINISH)
        handler.postMessage(path, MSG_FINISH)
    }

    /**
     * True only while a request waits and neither a bitmap nor a path has arrived yet.
     */
    fun validateCapture() : Boolean{
        if (state == SessionState.PROCESSING) {
            if (saveBitmap == null && saveBitmapPath == null) {
                return true
            }
        }
        return false
    }

    private fun finishedCapture(filePath:String){
        if(filePath.isNullOrEmpty()){
            listener?.onAudioData(false, "",null)
        } else {
            listener?.onAudioData(true, filePath, null)
        }
        listener = null
        state = SessionState.FINISHED
    }

    private fun processCapture(tk: String) {
        // A second message with the same token finds token already "-1" and returns, so one
        // request is processed once.
        if (tk != token)
            return
        if (state != SessionState.PROCESSING)
            return
        token = "-1"
        state = SessionState.CAPTURE
        try {
            var byteData: ByteArray? = null
            RtcLog.logDebug("processCapture token:" + tk)

            // Only a bitmap without a path is saved; a path from addBitmapPath is reported as is
            // with null bytes, and a timeout with neither reports failure with an empty path.
            if(saveBitmapPath == null && saveBitmap != null) {
                if (saveBitmapCount % 10 == 0) {
                    cleaSavePath()
                }
                //save to file
                val savePath = getSavePath()
                saveBitmapPath = savePath
                val fileTemp = File(savePath)
                if (!fileTemp.exists())
                    fileTemp.createNewFile()
                val saveJpg: FileOutputStream = FileOutputStream(fileTemp)
                saveBitmap?.compress(Bitmap.CompressFormat.PNG, 100, saveJpg)
                saveJpg?.flush()
                saveJpg?.close()

                //get byteData
                val byteOStream = ByteArrayOutputStream()
                saveBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteOStream)
                byteData = byteOStream.toByteArray()
                byteOStream.flush()
                byteOStream.close()
            }
            saveBitmapCount++

            listener?.onAudioData(saveBitmapPath != null, saveBitmapPath ?: "", byteData)
        } catch (e: Throwable) {
            e.printStackTrace()
            listener?.onAudioData(false, "",null)
        }
        listener = null
        val isRecycled = saveBitmap?.isRecycled
        if (isRecycled == true && state != SessionState.DESTORY) {
            saveBitmap?.recycle()
        }
        saveBitmap = null
        saveBitmapPath = null
        state = SessionState.FINISHED
    }

    fun cleaSavePath(){
        try{
            // Skipped when no activity is registered; any error is swallowed.
            if (LiveCourseGlobalConfig.getActivcity() == null) return
            val path = LiveRoomCacheUtil.getFileRootDir() + "/RTC"
            FileUtils.cleanDirectory(File(path))
        }catch (e: Throwable){

        }
    }

    fun addBitmap(bitmap: Bitmap?) {
        RtcLog.logDebug("addBitmap !!!")
        saveBitmap = bitmap
        takeCapture()
    }

    fun addBitmapPath(bitmapPath: String?) {
        RtcLog.logDebug("addBitmap !!!")
        saveBitmapPath = bitmapPath
        takeCapture()
    }

    open fun snapshotRequest(timeout: Long, listener: AudioDataCallback?){
        // Ignored while a session is in PROCESSING, CAPTURE or DESTORY; an earlier listener still
        // set is told of failure before being replaced.
        if (state != SessionState.NONE && state != SessionState.FINISHED)
            return
        this.listener?.onAudioData(false, "",null)
        this.listener = listener
        saveBitmap = null
        state = SessionState.PROCESSING
        // A request at millis 5000 gets token "5000"; with timeout 3000 the process message fires
        // 3000 ms later and, with no data, reports failure.
        token = System.currentTimeMillis().toString()
        RtcLog.logDebug("snapshotRequest timeout:" + timeout + " token:" + token)
        handler.removeMessage(MSG_PROCESS)
        handler.postMessageDelayed(token, MSG_PROCESS, timeout)
    }

    class RtcCaptureHandler(reference: RtcCapture?) : AbstractThreadWeakReferenceHandler<RtcCapture>(reference, false) {
        override fun handleMessage(msg: Message?, reference: RtcCapture?) {
            when(msg?.what){
                MSG_PROCESS ->{
                    val token = msg.obj as? String ?: ""
                    reference?.processCapture(token)
                }
                MSG_FINISH ->{
                    // A non-String payload becomes "" and is reported as failure.
                    val fileName = msg.obj as? String ?: ""
                    reference?.finishedCapture(fileName)
                }
            }
        }
    }
}
