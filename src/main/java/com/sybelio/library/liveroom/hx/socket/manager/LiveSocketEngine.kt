/*
 * Turns request packages into length-prefixed binary frames and writes them to this TCP client's
 * channel. sendRequest encodes a RequestPackage and gzips it when large. It adds a two-byte header
 * whose first byte marks compression, prefixes a four-byte big-endian length, and hands the bytes
 * to send, which routes them to sendBytes. logFrame undoes the header and compression to decode
 * and log the outgoing package.
 */
package com.sybelio.library.liveroom.hx.socket.manager

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.socket.netty.ClientStateListener
import com.sybelio.library.liveroom.socket.netty.NettyTcpClient
import com.sybelio.library.liveroom.socket.netty.ResponseHandleException
import com.sybelio.logger.YrLogger
import java.io.IOException

class LiveSocketEngine(listener: ClientStateListener?, sessionId: String) : NettyTcpClient(listener, sessionId) {

    /**
     * Dispatches by runtime type; any other value, including null, is not sent.
     */
    override fun send(data: Any?) {
        when (data) {
            is ByteArray -> {
                sendBytes(data)
            }
            is RequestPackage -> {
                sendRequest(data)
            }
        }
    }

    fun logFrame(buffers: ByteArray) {
        try {
            val dst = ByteArray(buffers.size - 2)
            System.arraycopy(buffers, 2, dst, 0, dst.size)
            // A first byte of -128 is the compression marker set in sendRequest, so only those
            // payloads are ungzipped before decoding.
            val b = if (buffers[0] == (-128).toByte()) CourseToolSupport.ungzip(dst) else dst
            val requestPackage = RequestPackage.ADAPTER.decode(b)
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
                val msgNo = requestPackage?.head_frame?.msg_no ?: ""
                // If a request message is stored for this msg_no, the log entry is SEND with its
                // logical frame; otherwise only the head frame is logged as REQ.
                SocketSessionSupport.getInstance().requestMessage(msgNo)?.also {
                    LiveLog.d(
                        "SOCKET::MSG",
                        "SEND ######" + (requestPackage?.head_frame?.msg_no ?: "") + "######\n" +
                                " head_frame ======> " + requestPackage.head_frame.toString() + "\n " +
                                "logical_frame ======> " + it.toString() + "\n "
                    )
                } ?: let {
                    LiveLog.d(
                        "SOCKET::MSG",
                        "REQ ######" + (requestPackage?.head_frame?.msg_no ?: "") + "######\n" +
                                " head_frame ======> " + requestPackage.head_frame.toString() + "\n "
                    )
                }
            }
        } catch (ignore: IOException) {
            ignore.printStackTrace()
        }
    }

    fun sendRequest(requestPackage: RequestPackage?) {
        //用户主动断开时不再发送
        if (disconnectedByUser) {
            return
        }
        YrLogger.d("SOCKET::ENGINE", "request+$disconnectedByUser")
        val isActive = channel?.isActive
        if (isActive == true) {
            try {
                val requestBytes = RequestPackage.ADAPTER.encode(requestPackage)
                //数据较大时进行压缩
                val frame = if (requestBytes.size > 65) {
                    CourseToolSupport.gzip(requestBytes)
                } else {
                    requestBytes
                }
                val frameHead = ByteArray(2 /* fin */ + frame.size)
                if (requestBytes.size > 65) {
                    frameHead[0] = (-128).toByte()
                } else {
                    frameHead[0] = (0).toByte()
                }
                System.arraycopy(frame, /* srcBegin */0, frameHead, /* dstBegin */2, frame.size)

                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
                    logFrame(frameHead)
                }

                //4 字节大端长度 + 帧数据
                val frameLength = CourseToolSupport.intToBytesBig(frameHead.size)
                // The total is the 4-byte prefix plus the 2-byte header plus the payload; for
                // example, a 40-byte package gives a 42-byte frameHead, a prefix value of 42 and a
                // 46-byte request.
                val request = ByteArray(frame.size + 6)
                System.arraycopy(frameLength, 0, request, 0, 4)
                System.arraycopy(frameHead, 0, request, 4, frameHead.size)
                // A ByteArray goes through send to sendBytes, so this does not re-enter
                // sendRequest.
                send(request)
            } catch (e: Exception) {
                onException(ResponseHandleException(e))
            }
        } else {
            onException(Exception("SOCKET CLOSE"))
        }
    }
}
