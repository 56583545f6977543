/*
 * Turns recorded playback JSON for a nobook experiment into broadcast messages that replay its
 * start and stop. parseMessages reads the experiment fields under "data" and works out how far
 * into the experiment the current position is. It builds a push broadcast, hands it to
 * PlaybackInfoHelper under the experiment id and wraps it in a one-entry list. parseAll builds the
 * matching stop broadcast for that id and calls the helper's deleteInfo. A null input gives an
 * empty list, with a separate empty class for each path.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.DualListInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import org.json.JSONObject

class PlaybackNobookInfo : DualListInfo {

    constructor() : super()

    /**
     * A null inter throws NullPointerException here, so callers must pass a non-null value even
     * though the type is nullable.
     */
    constructor(inter: InterInfo?) : super(inter!!)

    override fun parseMessages(jObject: JSONObject?, positionTime: Int): List<MsgEntry>? {
        if (jObject == null) {
            return EmptyStartList()
        }
        val data = jObject.optJSONObject("data")
        val experimentationId = data?.optString("experimentation_id")
        val discussionAddr = data?.optString("experimentation_addr")
        val experimentationImg = data?.optString("experimentation_img")
        val experimentationName = data?.optString("experimentation_name")

        // read but not used
        data?.optBoolean("belong_continue_right", false)
        val strategy = data?.optBoolean("belong_total_right", false) ?: false
        // This is the time elapsed since the experiment began, clamped at 0. For example,
        // positionTime 40 with offset 25 gives 15, so start_time is 15000, while positionTime 10
        // gives -15, which is clamped to 0.
        var num = (positionTime - (jObject.optInt("nobook_start_offset_time")))
        if(num < 0){
            num = 0
        }
        val msg = ResponseMessage.PushLiveNobookExperimentationBroadCast.Builder().apply {
            experimentation_id = experimentationId
            experimentation_name = experimentationName
            experimentation_img = experimentationImg
            experimentation_addr = discussionAddr
            start_time = (num * 1000).toLong()
            // The total-right flag is copied into the message only in three-screen mode; otherwise
            // it is left unset.
            if (LiveCourseGlobalConfig.isThreeScreen()){
                belong_total_right = strategy
            }
        }.build()

        // The message is stored under the experiment id before removeInfo is called with the same
        // id; both receive null when data is absent.
        PlaybackInfoHelper.storeMessage(experimentationId, msg)
        PlaybackInfoHelper.removeInfo(experimentationId)
        return PushStartList(msg)
    }

    override fun parseAll(jObject: JSONObject?): List<MsgEntry>? {
        if (jObject == null) {
            return EmptyStopList()
        }
        val data = jObject.optJSONObject("data")
        // Only the experiment id is read, and the stop broadcast carries nothing else.
        val experimentationAddr = data?.optString("experimentation_id")
        val msg = ResponseMessage.StopLiveNobookExperimentationBroadCast.Builder().apply {
            experimentation_id = experimentationAddr
        }.build()
        PlaybackInfoHelper.deleteInfo(experimentationAddr)
        return StopList(msg)
    }

    override fun isImmediate(): Boolean {
        return true
    }

    class PushStartList(private val cast: ResponseMessage.PushLiveNobookExperimentationBroadCast) : ArrayList<MsgEntry>(){
        init {
            val element = MsgEntry(MsgType.PUSH_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST, cast)
            add(element)
        }
    }

    class EmptyStartList : ArrayList<MsgEntry>()

    class StopList(private val cast: ResponseMessage.StopLiveNobookExperimentationBroadCast) : ArrayList<MsgEntry>(){
        init {
            val element = MsgEntry(MsgType.STOP_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST, cast)
            add(element)
        }
    }

    class EmptyStopList : ArrayList<MsgEntry>()


    companion object {
        const val nobookInfoType = "nobook_info"
    }
}
