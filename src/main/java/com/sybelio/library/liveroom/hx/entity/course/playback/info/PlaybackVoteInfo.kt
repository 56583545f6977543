/*
 * Turns recorded vote events, given as JSON, into the socket broadcast messages that playback
 * replays. decodeStartData reads the question, its options and its scene, builds a
 * VoteStartNewBroadcast and, for atmosphere-scene votes, adds a refresh message carrying each
 * option's recorded count. decodeStopData builds a dashboard stop message followed by a vote stop
 * message. Both methods pass the question_id to PlaybackInfoHelper: the start path stores the
 * built broadcast and calls removeInfo, and the stop path calls deleteInfo.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOperation
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelName
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereRefreshBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteOptionCount
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import org.json.JSONObject

class PlaybackVoteInfo : AbstractPlaybackOperation {

    companion object {
        const val typeName = "vote_info"
    }

    constructor() : super()

    /**
     * The argument is force-unwrapped, so a null record throws NullPointerException before the
     * base constructor runs.
     */
    constructor(interInfo: InterInfo?) : super(interInfo!!)

    override fun isSubjectItem(): Boolean = true

    override fun decodeStartData(jsonObject: JSONObject?, positionTime: Int): List<MessageBuilder>? {
        // A null record gives an empty list rather than null, so callers can iterate the result
        // without a null check.
        if (null == jsonObject) return object : ArrayList<MessageBuilder>() {}
        val questionId = jsonObject.optString("question_id")
        val teacherId = jsonObject.optString("user_id")
        val voteSceneType = jsonObject.optInt("vote_scene_type")
        val voteSourceFrom = jsonObject.optInt("vote_source_from")
        val voteLabel = jsonObject.optString("vote_label")
        val type = jsonObject.optInt("type")
        val voteDescription = jsonObject.optString("vote_description")
        // 流id
        val currencyChannelName = jsonObject.optString("currency_channel_name")
        val voteType = VoteType.fromValue(type)
        val optionList = arrayListOf<VoteOption>()
        val optionsArray = jsonObject.optJSONArray("options_array")
        jsonObject.optBoolean("belong_continue_right", false)
        val belongTotalRight = jsonObject.optBoolean("belong_total_right", false)
        val voteOptionCounts = arrayListOf<StudentDashboardVoteOptionCount>()
        // Each option feeds two parallel lists built in the same order: optionList gets the name
        // and correctness for the start broadcast, and voteOptionCounts gets the name and count
        // for the atmosphere refresh.
        optionsArray?.let {
            (0..it.length() - 1).forEach {
                val optionObj = optionsArray.optJSONObject(it)
                val optionName = optionObj.optString("option_name")
                val isRight = optionObj.optBoolean("is_right")
                val count = optionObj.optInt("count")
                optionList.add(
                    VoteOption.Builder()
                        .option_name(optionName)
                        .is_right(isRight)
                        .build()
                )

                voteOptionCounts.add(
                    StudentDashboardVoteOptionCount.Builder()
                        .option_name(optionName)
                        .option_count(count)
                        .build()
                )
            }
        }
        val voteStartNewBuilder = ResponseMessage.VoteStartNewBroadcast.Builder()
        voteStartNewBuilder.question_id = questionId
        voteStartNewBuilder.teacher_id = teacherId
        // belong_total_right is copied only in the three-screen configuration; otherwise the
        // builder keeps its default.
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            voteStartNewBuilder.belong_total_right = belongTotalRight
        }
        val voteSceneChannel = VoteSceneType.fromValue(voteSceneType)
        voteStartNewBuilder.vote_scene_type = voteSceneChannel
        // A recorded label always wins. Without one, a label is chosen from the vote type: the two
        // single-correct types get "单选", MULTIPLE_CHOICE gets "多选", and every other type,
        // including ones not listed, gets "统计".
        if (voteLabel.isNullOrEmpty()) {
            when (voteType) {
                VoteType.SIGNLE_RIGHT_FOUR_CHOICE, VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE -> {
                    voteStartNewBuilder.vote_label("单选")
                }
                VoteType.MULTIPLE_CHOICE -> {
                    voteStartNewBuilder.vote_label("多选")
                }
                VoteType.RIGHT_OR_WRONG_CHOICE, VoteType.UNDERSTAND_OR_NOT_CHOICE, VoteType.NO_RIGHT_CHOICE,
                VoteType.NO_RIGHT_CHOICE_MULTI, VoteType.NO_RIGHT_SURVEY, VoteType.OTHER -> {
                    voteStartNewBuilder.vote_label("统计")
                }
                else -> {
                    voteStartNewBuilder.vote_label("统计")
                }
            }
        } else {
            voteStartNewBuilder.vote_label = voteLabel
        }
        voteStartNewBuilder.type = voteType
        voteStartNewBuilder.options_array = optionList
        voteStartNewBuilder.vote_description = voteDescription
        val voteSourceChannel = VoteSourceFrom.fromValue(voteSourceFrom)
        voteStartNewBuilder.vote_source_from = voteSourceChannel
        // ChannelName.valueOf throws when the recorded name matches no constant. The error is
        // caught and printed, currency_channel_name is left unset, and the broadcast is still
        // built.
        try {
            voteStartNewBuilder.currency_channel_name =
                ChannelName.valueOf(currencyChannelName)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        val voteStartNewBroadcast = voteStartNewBuilder.build()
        val msgList = arrayListOf<MessageBuilder>().apply {
            add(
                MessageBuilder(
                    MsgType.VOTE_START_NEW_BROADCAST,
                    voteStartNewBroadcast
                )
            )
            // The broadcast is stored under its question_id before removeInfo is called with the
            // same id. Both calls run inside apply, after the start message has been added to the
            // list.
            PlaybackInfoHelper.storeMessage(questionId, voteStartNewBroadcast)
            PlaybackInfoHelper.removeInfo(questionId)
            // The scene is read back from the builder, so it is the enum that
            // VoteSceneType.fromValue produced. For an atmosphere vote the list holds two
            // messages, with the start broadcast first and the count refresh second.
            if (voteStartNewBuilder.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                val atmosphereRefresh =
                    StudentDashboardVoteAtmosphereRefreshBroadcast.Builder()
                        .vote_option_counts(
                            voteOptionCounts
                        ).question_id(questionId).build()
                add(
                    MessageBuilder(
                        MsgType.STUDENT_DASHBOARD_VOTE_ATMOSPHERE_REFRESH_BROADCAST,
                        atmosphereRefresh
                    )
                )
            }
        }
        return msgList
    }

    /**
     * A null record gives an empty list. Otherwise only question_id, type and vote_scene_type are
     * read, since the stop broadcasts carry nothing else.
     */
    override fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        if (null == jsonObject) return object : ArrayList<MessageBuilder>() {}
        val questionId = jsonObject.optString("question_id")
        val type = jsonObject.optInt("type")
        val voteSceneType = jsonObject.optInt("vote_scene_type")
        val voteType = VoteType.fromValue(type)
        val voteStopBuilder = ResponseMessage.VoteStopBroadcast.Builder()
        voteStopBuilder.question_id = questionId
        voteStopBuilder.type = voteType
        val voteSceneChannel = VoteSceneType.fromValue(voteSceneType)
        voteStopBuilder.vote_scene_type = voteSceneChannel
        val voteStopBroadcast = voteStopBuilder.build()
        // deleteInfo runs before the list is built, so it runs even though the message objects are
        // only created afterwards.
        PlaybackInfoHelper.deleteInfo(questionId)

        // The list always holds exactly two messages in a fixed order: the student-dashboard stop
        // for the question first, then the vote stop broadcast.
        return object : ArrayList<MessageBuilder>() {
            init {
                add(
                    MessageBuilder(
                        MsgType.STUDENT_DASHBOARD_STOP_BROADCAST,
                        StudentDashboardStopBroadcast.Builder().question_id(questionId).build()
                    )
                )
                add(MessageBuilder(MsgType.VOTE_STOP_BROADCAST, voteStopBroadcast))
            }
        }
    }
}
