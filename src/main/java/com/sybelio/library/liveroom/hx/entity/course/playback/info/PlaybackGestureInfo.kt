/*
 * Turns recorded gesture-question JSON from a playback into broadcast messages. decodeStartData
 * builds a start broadcast from data.question_id and data.question_type, and decodeStopData builds
 * an end broadcast from data.question_id alone. Each result is wrapped in a one-element list
 * tagged with its MsgType. The start path also hands the built message to PlaybackInfoHelper under
 * the question id, and the stop path deletes what is kept for that id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureEndBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureType
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import org.json.JSONObject

/**
 * A null interInfo throws a NullPointerException here, before the base class is built.
 */
class PlaybackGestureInfo(interInfo: InterInfo?) : AbstractPlaybackOperation(interInfo!!) {

    companion object{
        const val GESTURE_INFO_TYPE = "gesture_info"
    }

    class GestureStartList(private val gestureStartRes: InteractiveGestureStartBroadcast) : ArrayList<MessageBuilder>() {

        init {
            this.add(MessageBuilder(MsgType.INTERACTIVE_GESTURE_START_BROADCAST, gestureStartRes))
        }
      }

    class GestureEndList(private val gesture: InteractiveGestureEndBroadcast) : ArrayList<MessageBuilder>() {

        init {
            this.add(MessageBuilder(MsgType.INTERACTIVE_GESTURE_END_BROADCAST, gesture))
        }
    }


    override fun decodeStartData(jObject: JSONObject?, time: Int): List<MessageBuilder>? {

        val data = jObject?.optJSONObject("data")
        val questionId= data?.optString("question_id")
        // A missing data object and a missing key both give 0 before fromValue converts it.
        val questionType= data?.optInt("question_type") ?: 0
        LiveLog.d("GestureSpotView 回放开始返回","返回的Json" + data)
        val gestureInfo = InteractiveGestureStartBroadcast.Builder()
        gestureInfo.question_id = questionId
        gestureInfo.type =  InteractiveGestureType.fromValue(questionType)
        val gestureStartRes = gestureInfo.build()

        // The message is stored under the question id, then removeInfo runs with the same id, so
        // both calls share that key.
        PlaybackInfoHelper.storeMessage(questionId, gestureStartRes)
        PlaybackInfoHelper.removeInfo(questionId)
        return  GestureStartList(gestureStartRes)
    }

    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        LiveLog.d("GestureSpotView 回放结束返回"," ---Json"+jsonObject)

        val data = jsonObject?.optJSONObject("data")
        val questionId= data?.optString("question_id")
        val gestureInfo = InteractiveGestureEndBroadcast.Builder()
        gestureInfo.question_id = questionId
        val gesture = gestureInfo.build()

        // Only this question id is touched, and nothing is stored on the stop path.
        PlaybackInfoHelper.deleteInfo(questionId)

        return  GestureEndList(gesture)
    }
}
