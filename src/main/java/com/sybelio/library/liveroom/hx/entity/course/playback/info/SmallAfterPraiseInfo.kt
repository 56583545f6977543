/*
 * Builds a SmallClassMvpProgessBroadcast from a small_class_after_class_praise playback event: the
 * teacher id plus one SmallClassMvpInfo per element of the JSON list, returned inside a
 * SmallAfterPraiseList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.SingleListInfo
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpInfo
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpProgessBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpType
import org.json.JSONObject

class SmallAfterPraiseInfo(interInfo: InterInfo) : SingleListInfo(interInfo) {
    companion object {
        val eventType = "small_class_after_class_praise";
    }

    override fun parseMessages(jsonObject: JSONObject?, time: Int): List<MsgEntry>? {
        val builder = SmallClassMvpProgessBroadcast.Builder()
        builder.teacher_id = jsonObject?.optString("teacher_id")
        val array = jsonObject?.optJSONArray("list")
        // With no list array, mvp_info is never set, while an empty array sets it to an empty
        // list.
        if (null != array) {
            val list = mutableListOf<SmallClassMvpInfo>()
            for (index in 0 until array.length()) {
                val smallClassMvpInfoBuilder = SmallClassMvpInfo.Builder()
                // An element that is not a JSON object yields a null user_id and matches no
                // mvp_type branch.
                smallClassMvpInfoBuilder.user_id((array[index] as? JSONObject)?.optString("user_id"))
                // Codes 1, 2 and 3 map to MVP, FMVP and PROGRESS; any other code, including a
                // missing one read as 0, leaves mvp_type unassigned on the entry builder.
                when((array[index] as? JSONObject)?.optInt("mvp_type")) {
                    1 -> {
                        smallClassMvpInfoBuilder.mvp_type = SmallClassMvpType.SMALL_CLASS_MVP
                    }
                    2 -> {
                        smallClassMvpInfoBuilder.mvp_type = SmallClassMvpType.SMALL_CLASS_FMVP
                    }
                    3 -> {
                        smallClassMvpInfoBuilder.mvp_type = SmallClassMvpType.SMALL_CLASS_PROGRESS
                    }
                }
                // Overwritten on every pass, so the broadcast-level mvp_type ends as the last
                // entry's: types [1, 3] give SMALL_CLASS_PROGRESS.
                builder.mvp_type = smallClassMvpInfoBuilder.mvp_type
                list.add(smallClassMvpInfoBuilder.build())
            }
            builder.mvp_info = list
        }
        val broadcast = builder.build()
        return SmallAfterPraiseList(broadcast)
    }

}
