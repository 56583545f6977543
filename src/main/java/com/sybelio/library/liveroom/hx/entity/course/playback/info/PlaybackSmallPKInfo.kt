/*
 * Converts one recorded small-class PK interaction into the socket messages that a live room would
 * have received, so playback can replay them. decodeData reads the record's type from
 * getInfoType() and sends the JSON to the start, round-result or stop decoder. Each decoder fills
 * a message Builder and returns a one-element list of MessageBuilder tagged with the matching
 * MsgType. The start decoder also stores its event in PlaybackInfoHelper under the pk_id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassEndPKBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRoundPKResultP2P
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPKBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSuperEnergyStar
import org.json.JSONObject

class PlaybackSmallPKInfo(interInfo: InterInfo) : AbstractPlaybackOffset(interInfo) {

    /**
     * These strings are compared with getInfoType() in decodeData, and the getters expose them to
     * code outside this class.
     */
    companion object {
        private val START_TYPE = "small_class_pk_start"
        private val RESULT_TYPE = "small_pk_result"
        private val STOP_TYPE = "small_class_pk_stop"

        fun getStartType(): String {
            return START_TYPE
        }

        fun getResultType(): String {
            return RESULT_TYPE
        }


        fun getStopType(): String {
            return STOP_TYPE
        }
    }

    /**
     * A type matching none of the three strings returns an empty list rather than null. The stop
     * decoder does not receive time.
     */
    override fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val type = getInfoType()
        if (type == START_TYPE) {
            return decodeStartData(jsonObject, time)
        } else if (type == STOP_TYPE) {
            return decodeStopData(jsonObject)
        }
        if (type == RESULT_TYPE) {
            return decodeActionData(jsonObject, time)
        } else {
            return object : ArrayList<MessageBuilder>() {}
        }
    }

    /**
     * Only total scores are set for both teams here, so round_score and last_total_score stay at
     * whatever the PKTeamScore builder defaults to.
     */
    fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        val event = SmallClassEndPKBroadcast.Builder().run {
            pk_id = jsonObject?.optString("pk_id")

            // optInt yields 0 for a missing key, and the elvis covers a null jsonObject, so a
            // missing score always decodes as 0.
            val total_score = jsonObject?.optInt("total_score") ?: 0
            team_score = PKTeamScore.Builder().total_score(total_score).build()

            val oppo_total_score = jsonObject?.optInt("opponent_total_score") ?: 0
            opponent_team_score = PKTeamScore.Builder().total_score(oppo_total_score).build()
            build()
        }

        // The anonymous ArrayList subclass adds its single element in its init block, so the list
        // is already filled when it is returned.
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.SMALL_CLASS_END_PK_BROADCAST, event))
            }
        }
    }

    fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val pk_id = jsonObject?.optString("pk_id")
        val event = SmallClassStartPKBroadcast.Builder().run {
            this.pk_id = pk_id
            build()
        }.apply {
            // The start event carries the pk_id read from the JSON, and it is kept under that
            // pk_id. When jsonObject is null, pk_id is null.
            PlaybackInfoHelper.storeMessage(pk_id, this)
        }

        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.SMALL_CLASS_START_PK_BROADCAST, event))
            }
        }
    }

    /**
     * Builds one round result holding round, total and previous-total scores for both teams, the
     * local self_score and the super energy star entries.
     */
    fun decodeActionData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val event = SmallClassRoundPKResultP2P.Builder().run {

            val round_score = jsonObject?.optInt("round_score") ?: 0
            val total_score = jsonObject?.optInt("total_score") ?: 0
            val last_total_score = jsonObject?.optInt("last_total_score") ?: 0
            team_score =
                    PKTeamScore.Builder().round_score(round_score).total_score(total_score).last_total_score(last_total_score).build()

            val oppo_round_score = jsonObject?.optInt("opponent_round_score") ?: 0
            val oppo_total_score = jsonObject?.optInt("opponent_total_score") ?: 0
            val oppo_last_total_score = jsonObject?.optInt("opponent_last_total_score") ?: 0
            opponent_team_score = PKTeamScore.Builder().round_score(oppo_round_score).total_score(oppo_total_score).last_total_score(oppo_last_total_score).build()


            self_score = jsonObject?.optInt("self_score") ?: 0

            val arr = mutableListOf<SmallClassSuperEnergyStar>()
            // Entries are read in array order. A non-object entry gives a null item, and that
            // still adds a star with a null user_id and zeros. For example, an array of [{...}, 5]
            // yields two stars.
            jsonObject?.optJSONArray("super_energy_star_array")?.apply {
                (0 until length()).forEach {
                    val item = optJSONObject(it)
                    val user_id = item?.optString("user_id")
                    val score = item?.optInt("score") ?: 0
                    val submit_time = item?.optInt("submit_time") ?: 0
                    val star = SmallClassSuperEnergyStar.Builder().user_id(user_id).score(score).submit_time(submit_time).build()
                    arr.add(star)
                }
            }

            // This is an empty list when the array key is absent or jsonObject is null.
            super_energy_star = arr

            build()
        }

        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.SMALL_CLASS_ROUND_PK_RESULT_P2P, event))
            }
        }
    }
}
