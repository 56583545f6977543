package com.sybelio.library.liveroom.hx.socket.manager

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random

object LiveSocketManager : SocketManager() {

    /**
     * Hears about one request: when its package is ready to go out, and its response (or error
     * reply) once it arrives.
     */
    interface SocketCallback {
        fun onRequestReady(requestPackage: RequestPackage?) {
        }

        fun onResponse(msgType: MsgType?, message: Message<*, *>?, envelope: MessageEnvelope?)
    }

    //先在后台随机延迟一段时间，再回到主线程发起请求
    fun getAnswerDataReqAsync(
        experience_id: String,
        courseware_exercise_common_id: String,
        random_time: Int
    ) {
        val random = Random()
        val time = if (random_time > 0) random_time.toLong() else 2000L
        LifecycleCoroutineSupport.getLifecycle(eventTarget()).coroutineScope.launch LiveSocketLaunchBlock@{
            withContext(Dispatchers.IO) {
                // Waits a random time below the broadcast's window (2000 ms when it gives none), so
                // many clients calling at once do not all send the request at the same moment.
                delay(random.nextInt(time.toInt()).toLong())
            }
            withContext(Dispatchers.Main) {
                // Runs on the main thread only after the delay; if the lifecycle scope is
                // cancelled first, the request is never sent.
                getAnswerDataReq(experience_id, courseware_exercise_common_id)
            }
        }
    }

}
