/*
 * Converts the after-class praise ranking JSON used in playback into socket messages.
 * decodeStartData reads the MVP list, the up list and three groups of inspire words into one
 * PraiseListBroadcast. decodeStopData emits a PraiseListStopBroadcast with no fields. Each result
 * is wrapped in a one-element list of MessageBuilder tagged with the matching MsgType. The two
 * overrides share no state, and the time argument is never read.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.common.utils.system.CollectionsUtil
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.InspireWords
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UpPraiseList
import org.json.JSONObject

/**
 * 点赞榜单
 */
class PlaybackAfterPraiseInfo(interInfo: InterInfo) : AbstractPlaybackOperation(interInfo) {

    /**
     * Holds the info type key "after_class_praise_info". Anyone can read it, but the private
     * setter means only this class can change it.
     */
    companion object {
        var infoType = "after_class_praise_info"
            private set
    }

    /**
     * The jsonObject argument is ignored. Any input, including null, yields the same single stop
     * message.
     */
    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        val stopBroadcast = PraiseListStopBroadcast.Builder()
                .build()
        return PraiseStopBroadcastList(stopBroadcast)
    }

    override fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val builder = PraiseListBroadcast.Builder()
        // If jsonObject is null, or "mvp_list" is missing or not an array, the loop is skipped.
        // The broadcast then gets an empty list rather than none.
        val mvpJsonArray = jsonObject?.optJSONArray("mvp_list")
        val mvpList = ArrayList<MvpPraiseList>()
        mvpJsonArray?.let {
            val arraySize = mvpJsonArray.length()
            var i = 0
            while (i < arraySize) {
                val mvpJsonObject = mvpJsonArray.optJSONObject(i)
                // The opt getters fall back to defaults for missing keys: "" for strings, 0 for
                // counts and position, and false for is_mvp. For example, {"user_id":"7"} becomes
                // a row with an empty name, is_mvp false and position 0.
                val userId = mvpJsonObject.optString("user_id")
                val name = mvpJsonObject.optString("name")
                val isMvp = mvpJsonObject.optBoolean("is_mvp")
                val rightCount = mvpJsonObject.optInt("right_count")
                val position = mvpJsonObject.optInt("position")
                val avatar = mvpJsonObject.optString("avatar")
                mvpList.add(MvpPraiseList.Builder()
                        .user_id(userId)
                        .name(name)
                        .is_mvp(isMvp)
                        .right_count(rightCount)
                        .position(position)
                        .avatar(avatar)
                        .build())
                i++
            }
        }
        builder.mvp_list(mvpList)

        // Uses the same pattern as mvp_list. Rows keep their JSON order, and position is taken
        // from the payload, not from the array index.
        val upJsonArray = jsonObject?.optJSONArray("up_list")
        val upList = ArrayList<UpPraiseList>()
        upJsonArray?.let {
            val arraySize = upJsonArray.length()
            var i = 0
            while (i < arraySize) {
                val upJsonObject = upJsonArray.optJSONObject(i)
                val userId = upJsonObject.optString("user_id")
                val name = upJsonObject.optString("name")
                val upCount = upJsonObject.optInt("up_count")
                val position = upJsonObject.optInt("position")
                val avatar = upJsonObject.optString("avatar")

                upList.add(UpPraiseList.Builder()
                        .user_id(userId)
                        .name(name)
                        .up_count(upCount)
                        .position(position)
                        .avatar(avatar)
                        .build())
                i++
            }
        }
        builder.up_list(upList)

        // When inspire_words is absent, all three optJSONArray calls see a null object, so null is
        // passed to CollectionsUtil for each group.
        val inspireWordsJsonObject = jsonObject?.optJSONObject("inspire_words")

        val mvps = CollectionsUtil.jsonArrayStringToListString(inspireWordsJsonObject?.optJSONArray("mvps"))
        val kings = CollectionsUtil.jsonArrayStringToListString(inspireWordsJsonObject?.optJSONArray("kings"))
        val normals = CollectionsUtil.jsonArrayStringToListString(inspireWordsJsonObject?.optJSONArray("normals"))
        builder.inspire_words(InspireWords.Builder()
                .mvps(mvps)
                .kings(kings)
                .normals(normals)
                .build())
        val broadcast = builder.build()
        return PraiseBroadcastList(broadcast)
    }
}
