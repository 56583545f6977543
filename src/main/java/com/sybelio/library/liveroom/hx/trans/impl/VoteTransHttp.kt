/*
 * Submits a student's vote answer during playback over HTTP instead of the socket, then reports a
 * built vote-submit response through complete. The Builder supplies the SUBMIT_VOTE_REQ and
 * SUBMIT_VOTE_RES types and constructs the transaction. exec reads submit_vote from the request,
 * course identity from LiveCourseGlobalConfig, and the stored start broadcast from
 * PlaybackInfoHelper, keyed by question_id. It wraps a JSON body in a PaybackAnswer and hands it
 * to PlaybackHttpManager. Both callbacks complete with a response, may show an answer panel
 * depending on scene and type, and delete the stored info for that question.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.AnswerPanelHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PaybackAnswer
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener
import org.json.JSONException
import org.json.JSONObject

/**
 * A socket-style transaction whose exec does the work over HTTP, so callers waiting on
 * SUBMIT_VOTE_RES get a reply the same way.
 */
class VoteTransHttp(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: LiveSocketManager.SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    /**
     * Factory that pairs the request and response types and passes them, with the request and
     * callback, into a new transaction.
     */
    class Builder : TransFactory<VoteTransHttp> {
        override fun getResponseType(): MsgType {
            return MsgType.SUBMIT_VOTE_RES
        }

        override fun getRequestType(): MsgType {
            return MsgType.SUBMIT_VOTE_REQ
        }

        override fun createTrans(
            builder: RequestMessage,
            callback: LiveSocketManager.SocketCallback?
        ): VoteTransHttp {
            return VoteTransHttp(getRequestType(), getResponseType(), builder, callback)
        }
    }

    /**
     * Collects the names of options flagged is_right. A null list gives an empty result, and a
     * null name becomes "". For example, A right, B wrong and a right option with no name give
     * ["A", ""]. Only the size is used, in the log lines.
     */
    private fun getRightAnswerFromOptions(list: List<VoteOption>?): List<String> {
        val answers = mutableListOf<String>()
        list?.forEach { option ->
            if (option.is_right) {
                answers.add(option.option_name ?: "")
            }
        }
        return answers
    }

    /**
     * Every missing value falls back to "", false or 0, so the body always carries all keys.
     * JSONException can come from the put calls.
     */
    @Throws(JSONException::class)
    override fun exec() {
        val submitVote = requestMessage?.submit_vote
        val jsonObj = JSONObject()
        jsonObj.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: "")
        jsonObj.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: "")
        jsonObj.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: "")
        jsonObj.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname ?: "")
        jsonObj.put("question_id", submitVote?.question_id ?: "")
        jsonObj.put("is_right", submitVote?.is_right ?: false)
        jsonObj.put("option_selected", submitVote?.option_names.toJsonStringArray())
        // The client clock in milliseconds at the moment of submission.
        jsonObj.put("time", System.currentTimeMillis())
        jsonObj.put("question_type", submitVote?.type?.value ?: 0)
        // The cast is checked, so a stored value of another type throws ClassCastException out of
        // exec. When nothing is stored, quType is null and later choices take their defaults.
        val quType = PlaybackInfoHelper.getInfo(submitVote?.question_id ?: "") as ResponseMessage.VoteStartNewBroadcast?
        val vote_source_from = if (quType?.vote_source_from == VoteSourceFrom.VOTE_FROM_EXAMINATION)
            VoteSourceFrom.VOTE_FROM_EXAMINATION.name else VoteSourceFrom.VOTE_FROM_TEACH.name
        val vote_scene_type = if (quType?.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE)
            VoteSceneType.VOTE_SCENE_ATMOSPHERE.name else VoteSceneType.VOTE_SCENE_TEACH.name
        // Empty when there is no broadcast or no channel enum.
        val channel = quType?.currency_channel_name?.name ?: ""
        // The config lookup runs only for answers marked right; a wrong or unknown answer stores
        // "" as errorMessage.
        val errorString = if (submitVote?.is_right == true) PlaybackInfoHelper.findConfigValue(
            "VOTE_START_REQ",
            vote_source_from,
            vote_scene_type,
            "right",
            channel
        ) else ""
        // Choice questions report the submitted correctness; other types use a fixed value per scene
        val api = if (VoteSceneType.VOTE_SCENE_ATMOSPHERE == quType?.vote_scene_type) {
            // In the atmosphere scene, only the three choice types carry the submitted is_right;
            // any other type is sent as true.
            when (quType?.type) {
                VoteType.SIGNLE_RIGHT_FOUR_CHOICE, VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE,
                VoteType.MULTIPLE_CHOICE -> {
                    PaybackAnswer(
                        "VOTE",
                        submitVote?.question_id ?: "",
                        jsonObj,
                        submitVote?.is_right ?: false
                    )
                }
                else -> {
                    PaybackAnswer(
                        "VOTE",
                        submitVote?.question_id ?: "",
                        jsonObj,
                        true
                    )
                }
            }
        } else {
            // The teaching scene also passes is_right through for right-or-wrong and
            // understand-or-not questions; others get false. So a NO_RIGHT_SURVEY gets true under
            // atmosphere but false here.
            when (quType?.type) {
                VoteType.SIGNLE_RIGHT_FOUR_CHOICE, VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE,
                VoteType.MULTIPLE_CHOICE, VoteType.RIGHT_OR_WRONG_CHOICE,
                VoteType.UNDERSTAND_OR_NOT_CHOICE -> {
                    PaybackAnswer(
                        "VOTE",
                        submitVote?.question_id ?: "",
                        jsonObj,
                        submitVote?.is_right ?: false
                    )
                }
                else -> {
                    PaybackAnswer(
                        "VOTE",
                        submitVote?.question_id ?: "",
                        jsonObj,
                        false
                    )
                }
            }
        }
        // Called on the finished answer before errorMessage is assigned and before submission.
        api.updatePending()
        api.errorMessage = errorString

        // Exactly one of these callbacks is expected per submission; each one completes the
        // transaction.
        PlaybackHttpManager.submitStudentAnswer(api, object : ProgressErrorListener {
            override fun onProgress(rewardCount: Int, petRewardCount: Int) {
                try {
                    // The second argument is true on both the success and error paths.
                    complete(
                        ResponseMessage.VoteSubmitRes.Builder().apply {
                            this.reward_count = rewardCount
                            this.pet_reward_count = petRewardCount
                            // Defaults to false when no start broadcast was stored.
                            this.belong_total_right = quType?.belong_total_right ?: false
                            this.type = submitVote?.type
                            this.vote_scene_type = submitVote?.vote_scene_type
                        }.build(), true
                    )

                    LiveLog.d(
                        "vote",
                        "success isRight:${submitVote?.is_right}, voteType:${submitVote?.type}, rightOption:${
                            getRightAnswerFromOptions(quType?.options_array).size
                        }"
                    )

                    // A null quType counts as not atmosphere. Outside atmosphere, the no-right
                    // types show no panel; every other type shows the regular vote panel.
                    if (quType?.vote_scene_type != VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                        when (submitVote?.type) {
                            VoteType.NO_RIGHT_CHOICE, VoteType.NO_RIGHT_CHOICE_MULTI, VoteType.NO_RIGHT_SURVEY -> {

                            }
                            else -> {
                                AnswerPanelHelper.sendVoteAnswerPanel(submitVote)
                            }
                        }
                    } else if (quType?.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                        AnswerPanelHelper.sendVoteAtmosphereAnswerPanel(submitVote)
                    }

                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    // Runs in finally, so the stored broadcast is dropped even if complete or a
                    // panel call throws.
                    PlaybackInfoHelper.deleteInfo(submitVote?.question_id ?: "")
                }
            }

            // Rewards are reported as zero, and belong_total_right is left at whatever the builder
            // holds by default.
            override fun onError(t: Throwable?) {
                LiveLog.d(
                    "vote",
                    "fail isRight:${submitVote?.is_right}, voteType:${submitVote?.type}, rightOption:${
                        getRightAnswerFromOptions(quType?.options_array).size
                    }"
                )

                // Completes before showing the panel, matching the success path.
                complete(
                    ResponseMessage.VoteSubmitRes.Builder().apply {
                        this.reward_count = 0
                        this.pet_reward_count = 0
                        this.type = submitVote?.type
                        this.vote_scene_type = submitVote?.vote_scene_type
                    }.build(), true
                )

                // Same panel choice as on success: atmosphere gets its own panel, and outside it
                // the no-right types get none.
                if (quType?.vote_scene_type != VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    when (submitVote?.type) {
                        VoteType.NO_RIGHT_SURVEY, VoteType.NO_RIGHT_CHOICE, VoteType.NO_RIGHT_CHOICE_MULTI -> {

                        }
                        else -> {
                            AnswerPanelHelper.sendVoteAnswerPanel(submitVote)
                        }
                    }
                } else if (quType?.vote_scene_type == VoteSceneType.VOTE_SCENE_ATMOSPHERE) {
                    AnswerPanelHelper.sendVoteAtmosphereAnswerPanel(submitVote)
                }
                // Not in a finally block, so the stored info is removed here only if nothing above
                // throws.
                PlaybackInfoHelper.deleteInfo(submitVote?.question_id ?: "")
            }
        })
    }
}
