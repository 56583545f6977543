package com.sybelio.library.liveroom.hx.socket.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Random

class LiveSocketManager : SocketManager() {

    //先在后台随机延迟一段时间，再回到主线程发起请求
    fun getAnswerDataReqAsync(
        experience_id: String,
        courseware_exercise_common_id: String
    ) {
        val random = Random()
        val time = 2000L
        LifecycleCoroutineSupport.getLifecycle(eventTarget()).coroutineScope.launch LiveSocketLaunchBlock@{
            withContext(Dispatchers.IO) {
                // Waits a random 0 to 1999 ms, since nextInt(2000) excludes 2000, so many clients
                // calling at once do not all send the request at the same moment.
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
