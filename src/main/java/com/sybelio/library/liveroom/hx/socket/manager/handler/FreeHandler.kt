/*
 * Decodes free-form frames and, for laser pen frames, turns the payload into a point sent as an
 * event on the shared event bus. readInt reads the payload as two little-endian ints for x and y,
 * and only an eight-byte payload is accepted. Other lengths and other types are decoded and logged
 * but raise no event.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.cmd.CommandPoint
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.Free
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.manager.message.MessageManager

class FreeHandler constructor(socketManager: LiveSocketManager?) : SocketHandler(socketManager) {

    @Throws(Exception::class)
    public override fun handleData(bytes: ByteArray?) {
        if (socketManager == null) {
            return
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d("SOCKET::FREE", "3:")
        }
        val free = Free.ADAPTER.decode(bytes ?: return)
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog) {
            LiveLog.d("SOCKET::FREE", "free=======>$free")
        }

        // Frames with no payload d are skipped, as are null frames.
        if (free != null) {
            val freeData = free.d
            freeData?.let {
                when (free.tp) {

                    Free.Type.LASERPEN -> {
                        val byt = it.toByteArray()
                        // laser pen payload: two 4-byte ints (x, y)
                        if (byt.size == 8) {
                            val pointX = readInt(byt, 0)
                            val pointY = readInt(byt, 4)
                            MessageManager.getEventSubscribe2().sendAsyncMessage(60136, CommandPoint(pointX, pointY))
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    // Reads a little-endian 32-bit int starting at off
    private fun readInt(bs: ByteArray, off: Int): Int {
        // Each byte is masked with 0xFF because toInt sign-extends, so without the mask a byte
        // such as -1 would become 0xFFFFFFFF and overwrite the higher bytes. For example, bytes
        // 0x10, 0x00, 0x00, 0x00 give 16, and 0x00, 0x00, 0x00, 0x80 give Int.MIN_VALUE.
        var f = bs[off + 3].toInt()
        f = f and 0xFF
        var b0 = bs[off + 2].toInt()
        b0 = b0 and 0xFF
        var b1 = bs[off + 1].toInt()
        b1 = b1 and 0xFF
        var b2 = bs[off + 0].toInt()
        b2 = b2 and 0xFF
        return b2 or (b1 shl 8) or (b0 shl 16) or (f shl 24)
    }

    public override fun accepts(type: Int): Boolean {
        return type == 3
    }
}
