/*
 * Parses a rank-list reply with Gson and, depending on rankType, builds the data for one panel.
 * Type 1 copies every page's users into a vote-rank builder and hands it to
 * PlaybackHttpManager.findStudentAnswer. Type 2 builds a reward query result using the global user
 * count and passes it to the socket session's mockResponse. Type 3 passes the PK energy panel
 * through as it is. The caller's callback then gets the matching sub-object from the reply.
 */
package com.sybelio.library.liveroom.hx.trans

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackRankData
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.utils.GsonUtils

class RankListCallback(
    private val rankType: Int,
    private val callback: HttpCallback<Any>?
) : HttpCallback<String> {

    override fun onSuccess(result: String?) {
        try {
            LiveLog.d(PlaybackHttpManager.getTag(), "get-rank-list-info onSuccess=$result")
            val rankModel: PlaybackRankData = GsonUtils.getGsson().fromJson(result, PlaybackRankData::class.java)
            // A reply whose data is null calls neither onSuccess nor onFailure, so the caller
            // hears nothing back.
            if (rankModel.data != null) {
                // Any rankType other than 1, 2 or 3 also ends without a callback.
                when (rankType) {
                    1 -> { // Vote Rank
                        val voteRankBuilder = ResponseMessage.VoteRank.Builder()
                        // The safe calls skip null pages and lists. A null entry inside user_list
                        // still adds a UserRank whose fields are null and whose count is 0.
                        rankModel.data?.question_rank_list?.data?.forEach { page ->
                            page?.list?.user_list?.forEach { rank ->
                                voteRankBuilder.user_list.add(
                                    ResponseMessage.UserRank.Builder().apply {
                                        user_id = rank?.user_id
                                        nickname = rank?.nickname
                                        avatar_url = rank?.avatar_url
                                        count = rank?.count ?: 0
                                        adornment_url = rank?.adornment_url
                                    }.build()
                                )
                            }
                        }
                        // Handle vote rank update
                        PlaybackHttpManager.findStudentAnswer(PlaybackHttpManager.VoteRankCallback(voteRankBuilder))
                        // The caller gets the raw question_rank_list, not the built message; the
                        // builder is handed only to VoteRankCallback.
                        callback?.onSuccess(rankModel.data?.question_rank_list)
                    }
                    2 -> { // Reward Rank
                        val rewardQueryResBuilder = ResponseMessage.RewardQueryRes.Builder()
                        rankModel.data?.reward_rank_list?.data?.forEach { page ->
                            page?.list?.user_list?.forEach { rank ->
                                rewardQueryResBuilder.user_list.add(
                                    ResponseMessage.RewardUser.Builder().apply {
                                        user_id = rank?.user_id
                                        nickname = rank?.nickname
                                        avatar_url = rank?.avatar_url
                                        count = rank?.count ?: 0
                                        adornment_url = rank?.adornment_url
                                    }.build()
                                )
                            }
                        }
                        // The user count comes from the global live info, not from the reply.
                        rewardQueryResBuilder.user_count = LiveCourseGlobalConfig.LIVE_INFO.userCount

                        // The socket session gets the built message before the caller's onSuccess
                        // runs.
                        SocketSessionSupport.getInstance().mockResponse(MsgType.REWARD_QUERY_RES, rewardQueryResBuilder.build())

                        callback?.onSuccess(rankModel.data?.reward_rank_list)
                    }
                    3 -> {
                        callback?.onSuccess(rankModel.data?.pk_energy_panel)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable is wrapped in a new Exception and sent to onFailure. This includes
            // Gson errors and anything thrown by the caller's own onSuccess, so a caller can
            // receive onSuccess and then onFailure.
            e.printStackTrace()
            callback?.onFailure(Exception(e))
        }
    }

    /**
     * Network failure is logged and passed on to the callback.
     */
    override fun onFailure(e: Exception?) {
        LiveLog.d(PlaybackHttpManager.getTag(), "get-rank-list-info onFailure=${e?.message}")
        callback?.onFailure(e)
    }
}
