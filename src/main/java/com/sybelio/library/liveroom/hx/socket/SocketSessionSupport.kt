/*
 * Tracks outgoing socket requests by message number and sends each server reply back to its
 * caller, to the observer bus, or to RTC handling. saveRequest stores a MsgPackage envelope in a
 * concurrent map. When a package with the same msg_no arrives, reciveMsg or reciveErrorMsg removes
 * the envelope and fills in the response type, decoded message and result frame. The callback is
 * then invoked on the main thread. The mock and send methods build an envelope with a fresh UUID
 * and post it straight onto the observer bus, possibly delayed, without using the saved map.
 * parseMessage and reportReciveMessage turn a raw package into a typed message and a statistics
 * event.
 */
package com.sybelio.library.liveroom.hx.socket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MsgPackage
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.CommunicationFrame
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponsePackage
import com.sybelio.library.liveroom.hx.socket.kodec.Result
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.utils.GsonUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SocketSessionSupport {
    companion object {
        @JvmStatic
        val Default by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SocketSessionSupport()
        }

        @JvmStatic
        fun getInstance(): SocketSessionSupport = Default

        @JvmStatic
        fun getSession(): SocketSessionSupport = Default

        val instance: SocketSessionSupport
            @JvmName("instance") get() = Default

        private const val TAG = "SocketSessionSupport"
    }

    /**
     * Bound to the main looper so replies that arrive on another thread can be moved onto the main
     * thread before callbacks run.
     */
    val handler = Handler(Looper.getMainLooper())

    // Broadcast types that are ignored
    private val messageIgornKeys = mutableListOf<MsgType>()

    // Pending requests keyed by msg_no
    private val socketMsgMap: MutableMap<String, MsgPackage> = ConcurrentHashMap()


    /**
     * Fills the ignore list that igornMessage checks; the list is never changed after construction
     * in this class.
     */
    init {
        messageIgornKeys.add(MsgType.ADD_BOARD_PENCIL_BORADCAST)
        messageIgornKeys.add(MsgType.CHANGE_PPT_PAGE_BROADCAST)
        messageIgornKeys.add(MsgType.PENCIL_BROADCAST)
        messageIgornKeys.add(MsgType.STREAM_STATUS_CHANGE_BROADCAST)

    }


    /**
     * Drops every pending envelope, so their callbacks never fire. A later reply for one of those
     * numbers gets a fresh envelope with no callback in reciveMsg, and is dropped entirely in
     * reciveErrorMsg.
     */
    fun clearAll() {
        socketMsgMap.clear()
    }

    /**
     * Returns the request kept in the envelope's response field while it is still pending. The
     * result is null once a reply has removed it, or if the stored object is not a RequestMessage.
     */
    fun requestMessage(msgNo: String): RequestMessage? {
        return socketMsgMap[msgNo]?.response as? RequestMessage
    }

    /**
     * A null key counts as not pending.
     */
    fun containsKey(key: String?): Boolean {
        key ?: return false
        return socketMsgMap.containsKey(key)
    }

    /**
     * Error path: unlike reciveMsg, an unknown msg_no is ignored. A matched reply goes only to the
     * stored callback, never to the observer bus.
     */
    fun reciveErrorMsg(rp: ResponsePackage?, message: Message<*, *>?) {
        rp ?: return
        val head = rp.head_frame ?: return
        val msgNo = head.msg_no ?: return
        val responseType = head.msg_type ?: return
        val result = rp.result_frame

        // The envelope is removed rather than read, so a second reply with the same msg_no finds
        // nothing and stops here.
        val envelope = socketMsgMap.remove(msgNo) ?: return
        envelope.responseType = responseType
        envelope.request = message
        envelope.result = result

        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
            LiveLog.d(
                TAG,
                "==reciveMsg msgKey:${envelope.requestId} responseType:${envelope.responseType} requestType:${envelope.requestType}"
            )
        }

        // The callback is detached before dispatch so the envelope cannot invoke it again.
        val session = envelope.session
        envelope.session = null

        // On the main thread the callback runs directly, and its exceptions propagate. Off the
        // main thread it is posted, and any throwable is printed and swallowed.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            session?.onResponse(responseType, message, envelope)
        } else {
            handler.post {
                try {
                    session?.onResponse(responseType, message, envelope)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null type is never ignored.
     */
    fun igornMessage(requestType: MsgType?): Boolean {
        requestType ?: return false
        return messageIgornKeys.contains(requestType)
    }

    /**
     * Handles both replies and server pushes. A msg_no with no pending entry, such as a broadcast,
     * gets a new envelope holding only requestId, so requestType and session stay null.
     */
    fun reciveMsg(rp: ResponsePackage?, message: Message<*, *>?) {
        rp ?: return
        val head = rp.head_frame ?: return
        val msgKey = head.msg_no ?: return
        val responseType = head.msg_type ?: return
        val result = rp.result_frame

        var envelope = socketMsgMap.remove(msgKey)
        if (envelope == null) {
            envelope = MsgPackage().apply {
                this.requestId = msgKey
            }
        }
        envelope.responseType = responseType
        envelope.request = message
        // The incoming head is stored in requestFrame, while saveRequest stores its frame argument
        // in responseFrame.
        envelope.requestFrame = head

        envelope.result = result

        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
            LiveLog.d(
                TAG,
                "==reciveMsg msgKey:${envelope.requestId} responseType:${envelope.responseType} requestType:${envelope.requestType}"
            )
        }

        envelope.responseType ?: return

        // Join and rejoin replies stop here with no delivery, so any callback saved for them is
        // discarded with the envelope. The P2P cases go to the observer bus or the RTC session
        // manager instead of the saved callback.
        when (envelope.responseType) {
            MsgType.JOIN_ROOM_RES,
            MsgType.RE_JOIN_RES -> return

            MsgType.COME_TO_CLASS_REWARD_P2P -> {
                // Passes 110 as the extra argument to sendMessage.
                MessageManager.getObserverSubscribe2().sendMessage(envelope.responseType, envelope, 110)
                return
            }

            MsgType.RTC_JOIN_CHANNEL_P2P,
            MsgType.RTC_LEAVE_CHANNEL_P2P -> {
                val rtcType = responseType
                // If no RTC session manager exists, the message is silently dropped.
                RtcFactory.getSessionManager()?.rtcChannelP2p(envelope, rtcType, message)
                return
            }
            MsgType.CONTINUE_RIGHT_P2P -> {
                // Posted with sendMessageDelayed and an argument of 3000 rather than delivered at
                // once.
                MessageManager.getObserverSubscribe2()
                    .sendMessageDelayed(envelope.responseType, envelope, 3000)
                return
            }
            else -> {}
        }

        // All other types reach both the saved callback, if any, and the observer bus.
        sendResponse(envelope, responseType, message)


    }

    /**
     * Registers a request with no callback, so its reply reaches only the observer bus. Reusing a
     * msgKey replaces the earlier envelope.
     */
    fun saveRequest(msgKey: String, msgType: MsgType?, request: RequestMessage?) {
        val envelope = MsgPackage().apply {
            this.requestId = msgKey
            this.requestType = msgType
            this.response = request
        }
        socketMsgMap[msgKey] = envelope
    }

    /**
     * Same as the shorter overload, but also keeps the callback as session and the frame as
     * responseFrame.
     */
    fun saveRequest(
        requestFrame: CommunicationFrame?,
        msgKey: String,
        msgType: MsgType?,
        request: RequestMessage?,
        callback: LiveSocketManager.SocketCallback?
    ) {
        val envelope = MsgPackage().apply {
            this.requestId = msgKey
            this.requestType = msgType
            this.response = request
            this.session = callback
            this.responseFrame = requestFrame
        }
        socketMsgMap[msgKey] = envelope
    }

    /**
     * The callback is read and cleared on the thread that invokes it, so it fires at most once.
     * Off the main thread, the bus call below is made before the posted callback runs.
     */
    fun sendResponse(msgPackage: MsgPackage, responseType: MsgType?, message: Message<*, *>?) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            val callback = msgPackage.session
            msgPackage.session = null
            callback?.onResponse(responseType, message, msgPackage)
        } else {
            handler.post {
                try {
                    val callback = msgPackage.session
                    msgPackage.session = null
                    callback?.onResponse(responseType, message, msgPackage)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

        }

        MessageManager.getObserverSubscribe2()
            .sendAsyncMessage(msgPackage.responseType, msgPackage)
    }


    /**
     * Reads a fixed depth of the current stack, so which caller it names depends on how many
     * wrapper calls sit between. Only the last segment of the class name is logged, for example
     * a.b.Foo becomes Foo.
     */
    fun printMockInfo(key: Any) {
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            val stack = Thread.currentThread().stackTrace
            if (stack.size > 4) {
                val e = stack[4]
                val className = e.className
                val clsName = className.split(".").last()

                Log.e(
                    "KVO",
                    "mock response:" + clsName + "." + e.methodName + "#" + e.lineNumber + " key:$key"
                )
            }
        }


    }

    /**
     * Wraps the response in a package that has only a logical frame, with no head or result.
     * Nothing happens if no filter handler is available.
     */
    @Throws(Exception::class)
    fun mockResponseMsg(msgType: MsgType?, response: ResponseMessage, message: Message<*, *>?) {
        val handler = LiveSocketManager.filterMsgHandler()
        if (handler != null) {
            val rp = ResponsePackage.Builder().logical_frame(response).build()
            handler.dispatchLogicalFrame(msgType, rp, message)
        }
    }

    /**
     * Returns without effect when the message or type is null.
     */
    fun mockResponse(
        msgType: MsgType?,
        message: Message<*, *>?,
        delayed: Long
    ) {
        message ?: return
        msgType ?: return

        printMockInfo(msgType)


        val result = Result.Builder().build()
        // A random UUID never matches a pending entry, and the envelope has no session, so
        // delivery goes only through the observer bus.
        val reqMsgNo = UUID.randomUUID().toString()

        val envelope = MsgPackage()
        envelope.responseType = msgType
        envelope.requestId = reqMsgNo
        envelope.request = message
        envelope.result = result

        when (envelope.responseType) {
            null -> {}

            else -> {

                when {
                    // A positive delay uses sendMessageDelayed; zero or a negative value posts
                    // immediately and asynchronously.
                    delayed > 0 -> {
                        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
                            LiveLog.d(
                                TAG,
                                "==mockMsg delayed:${delayed}  msgKey:${envelope.requestId} responseType:${envelope.responseType} requestType:${envelope.requestType}"
                            )
                            LiveLog.d("Netty !!!!!!!!!!!!!!!!!!!!!!", "mockMsg Package:${envelope}")
                        }

                        MessageManager.getObserverSubscribe2().sendMessageDelayed(
                            envelope.responseType,
                            envelope, delayed
                        )
                    }
                    else -> {
                        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportSocketLog()) {
                            LiveLog.d(
                                TAG,
                                "==mockMsg msgKey:${envelope.requestId} responseType:${envelope.responseType} requestType:${envelope.requestType}"
                            )
                            LiveLog.d("Netty !!!!!!!!!!!!!!!!!!!!!!", "mockMsg Package:${envelope}")
                        }

                        MessageManager.getObserverSubscribe2().sendAsyncMessage(
                            envelope.responseType,
                            envelope
                        )
                    }

                }


            }
        }

    }

    fun mockResponse(msgType: MsgType?, message: Message<*, *>?) {
        mockResponse(msgType, message, 0)
    }

    /**
     * These three aliases, like sendMessageWithTimeout, only deliver locally through mockResponse;
     * nothing here writes to a socket.
     */
    fun send(msgType: MsgType?, message: Message<*, *>?) = mockResponse(msgType, message)

    fun sendMessage(msgType: MsgType?, message: Message<*, *>?) = mockResponse(msgType, message)

    fun sendReport(msgType: MsgType?, message: Message<*, *>?) = mockResponse(msgType, message)

    fun sendMessageWithTimeout(msgType: MsgType?, message: Message<*, *>?, delayed: Long) = mockResponse(msgType, message, delayed)

    /**
     * A null id becomes chat_id 0, so null and 0 produce the same mocked STUDENT_CHAT_RES.
     */
    fun localChatSuccess(chatId: Int?) {
        val chatRes = ResponseMessage.ChatRes.Builder().apply {
            this.chat_id((chatId ?: 0).toLong())
        }.build()
        mockResponse(MsgType.STUDENT_CHAT_RES, chatRes)
    }


    fun init() {

    }

    /**
     * Returns null when the logical frame, head or message type is missing, or the result code is
     * nonzero. A missing result frame counts as code 0. Any throwable is printed and null is
     * returned.
     */
    fun parseMessage(rp: ResponsePackage?): Any? {
        try {
            if (rp?.logical_frame == null || rp.head_frame == null || rp.head_frame?.msg_type == null) {
                return null
            }
            val code = rp.result_frame?.code ?: 0
            return if (code == 0) {
                SocketResponseMessageExport.INSTANCE
                    .getMessage(rp.logical_frame, rp.head_frame?.msg_type, rp.head_frame?.msg_no)
            } else {
                null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Skips packages with no head or type, and skips the chat-related types listed below. Any
     * throwable is printed and swallowed.
     */
    fun reportReciveMessage(rp: ResponsePackage?, message: Any?) {

        try {
            if (rp?.head_frame == null || rp.head_frame?.msg_type == null) {
                if (LiveLog.isEnableLog()) {
                    LiveLog.d("report skip...", rp.toString())
                }
                return
            }
            val skipParseMsgType = rp.head_frame?.msg_type
            when (skipParseMsgType) {
                MsgType.CHAT_BROADCAST,
                MsgType.STUDENT_CHAT_BROADCAST,
                MsgType.PRIVATE_MSG_P2P,
                MsgType.GET_CHAT_RECORD_RES,
                MsgType.STUDENT_CHAT_RES -> {
                    if (LiveLog.isEnableLog()) {
                        LiveLog.d("report skip...", rp.toString())
                    }
                    return
                }
                else -> {}
            }


            // The body defaults to the result msg, or an empty string if there is none, and is
            // replaced by the message's JSON only when code is 0 and message is non-null. For
            // example, code 5 with msg "x" reports body "x" and code "5".
            val code = rp.result_frame?.code ?: 0
            var msgBody = rp.result_frame?.msg ?: ""
            val msgTypeName = rp.head_frame?.msg_type?.name
            if (code == 0 && message != null) {
                msgBody = GsonUtils.getGsson().toJson(message)
            }
            if (LiveLog.isEnableLog()) {
                LiveLog.d("report msg...", msgTypeName)
            }

            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.SOCKET_MSG_RECIVE, msgTypeName, code.toString(), msgBody)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {

    }

}
