/*
 * Turns a requested user's video frame into a Bitmap. snapshot stores the uid and passes timeout
 * and callback to RtcCapture's snapshotRequest; onFrame then converts each matching I420 frame,
 * once validateCapture passes, to ARGB and hands it to addBitmap.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora

import android.graphics.Bitmap
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.YuvImageUtils
import com.sybelio.library.liveroom.hx.webrtc.base.RtcCapture
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcDataObserver

/**
 * 视频帧截屏：请求截屏后，所请求用户的下一帧（I420）转成图片保存，结果交给监听者；超时未取到帧也会回调。
 */
class AgoraDataObserver : RtcCapture(), RtcDataObserver {

    /**
     * Uid to capture; stays -1 when the uid text is not a number, and since a masked channelId is
     * never negative, no frame then matches.
     */
    private var snapshotUid: Long = -1

    fun takeSnapshot(timeout: Int, uid: String, listener: AudioDataCallback?) {
        snapshot(timeout.toLong(), uid, listener)
    }

    fun snapshot(timeout: Long, uid: String, listener: AudioDataCallback?) {
        snapshotUid = uid.toLongOrNull() ?: -1
        snapshotRequest(timeout, listener)
    }

    override fun onFrame(data: ByteArray?, offset: Int, size: Int, ts: Int, channelId: Int, type: Int, width: Int, height: Int, rotation: Int) {
        // An I420 frame needs width*height*3/2 bytes, so 640x480 needs 460800; empty or shorter
        // input is skipped.
        if (data == null || width <= 0 || height <= 0 || size < width * height * 3 / 2) {
            return
        }
        // channelId carries the frame's uid as an unsigned int
        if ((channelId.toLong() and 0xffffffffL) != snapshotUid || !validateCapture()) {
            return
        }
        val frame = data.copyOfRange(offset, offset + width * height * 3 / 2)
        val rgb = YuvImageUtils.yuv420ToArgb(frame, width, height)
        // Three values per pixel, packed with opaque alpha into one ARGB int.
        val argb = IntArray(width * height) { i ->
            (0xff shl 24) or (rgb[i * 3] shl 16) or (rgb[i * 3 + 1] shl 8) or rgb[i * 3 + 2]
        }
        RtcLog.logDebug("snapshot frame $snapshotUid ${width}x$height")
        addBitmap(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888))
    }

    fun release() {
        onDestroy()
    }
}
