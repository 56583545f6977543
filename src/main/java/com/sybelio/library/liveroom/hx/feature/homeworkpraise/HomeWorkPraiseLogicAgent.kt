/*
 * Reacts to homework photo wall socket messages in the live room. A start broadcast resets the
 * model and records the wall id; when the wall is enabled, it asks the server for this student's
 * star count. A stop broadcast clears the model for the matching wall. Praise broadcasts and peer
 * messages show an encouragement board once per wall id. The model's photoWallId links these
 * messages: the first message of any type fills it when empty, and later messages carrying another
 * id are dropped. The star response is handled on the main thread, where a reward view is built,
 * added and shown, and its callback passes on the new star total.
 */
package com.sybelio.library.liveroom.hx.feature.homeworkpraise

import com.squareup.wire.Message
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.feature.encourage.EncourageCallback
import com.sybelio.library.liveroom.hx.feature.event.EventMessage
import com.sybelio.library.liveroom.hx.feature.reward.RewardCallback
import com.sybelio.library.liveroom.hx.feature.reward.RewardStarViewBuilder
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.notify.SmallClassRefreshStarNotify
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallGetStarRes
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallPraiseBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallPraiseP2p
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeWorkPraiseLogicAgent(
    feature: HomeworkPraiseFeature?
) : AbstractLogicFeatureAgent<HomeworkPraiseFeature, HomeWorkPraiseModel>(feature), CourseMsgObserver<MsgType> {

    init {
        // Subscription happens at construction, so every instance starts receiving these four
        // message types right away.
        MessageManager.getObserverSubscribe().subscribe(
            this,
            MsgType.HOMEWORK_PHOTO_WALL_START_BROADCAST,
            MsgType.HOMEWORK_PHOTO_WALL_STOP_BROADCAST,
            MsgType.HOMEWORK_PHOTO_WALL_PRAISE_BROADCAST,
            MsgType.HOMEWORK_PHOTO_WALL_PRAISE_P2P,
        )
    }

    override fun handleMessage(
        msgType: MsgType?,
        message: Message<*, *>?,
        messageData: MessageData<MsgType>?
    ) {
        when (msgType) {
            MsgType.HOMEWORK_PHOTO_WALL_START_BROADCAST -> {
                model?.clear()
                // A message that is not this type, or has no id, leaves photoWallId null, which
                // also skips the star request below.
                model?.photoWallId = (message as? HomeworkPhotoWallStartBroadcast)?.photo_wall_id
                // The start event is logged even when the wall is disabled, with the enabled flag
                // as the extra value.
                LiveRoomSdkStatisticsManager.onEventAnyInfo(
                    "home_work_photo_wall_start",
                    model?.photoWallId ?: "",
                    LiveCourseGlobalConfig.LIVE_INFO.homeworkPhotoWallEnabled
                )
                if (LiveCourseGlobalConfig.LIVE_INFO.homeworkPhotoWallEnabled) {
                    model?.photoWallId?.let { execStuHasHomeworkStar(it) }
                }
            }

            MsgType.HOMEWORK_PHOTO_WALL_STOP_BROADCAST -> {
                val photoWallId = (message as? HomeworkPhotoWallStopBroadcast)?.photo_wall_id
                // If no wall is recorded yet, the stop message's id is adopted, so the check below
                // passes and the model is cleared. For example, an empty model and stop id "w1" is
                // adopted, matches and clears. A recorded "w1" with stop id "w2" returns and keeps
                // the state.
                if (model?.photoWallId.isNullOrEmpty()) {
                    model?.photoWallId = photoWallId
                }
                // When model is null, the fallback "--" never equals the id, so nothing happens.
                if (photoWallId != (model?.photoWallId ?: "--")) return
                model?.clear()
            }

            MsgType.HOMEWORK_PHOTO_WALL_PRAISE_BROADCAST -> {
                if (LiveCourseGlobalConfig.LIVE_INFO.homeworkPhotoWallEnabled) {
                    // A missing id becomes "-". With a null model this cannot match the "--"
                    // fallback, but with an empty photoWallId it is adopted and then matches.
                    val photoWallId: String =
                        (message as? HomeworkPhotoWallPraiseBroadcast)?.photo_wall_id ?: "-"
                    if (model?.photoWallId.isNullOrEmpty()) {
                        model?.photoWallId = photoWallId
                    }
                    if (photoWallId != (model?.photoWallId ?: "--")) return
                    val praiseMap = model?.praiseMap
                    // praiseMap is keyed by wall id, so praise shows at most once per wall until
                    // the model is cleared. The P2P branch below uses the same map, so whichever
                    // of the two messages arrives first shows it.
                    if (praiseMap?.containsKey(photoWallId) == true) return
                    praiseMap?.put(photoWallId, photoWallId)
                    execStuHasHomeworkP2P()
                }
            }

            // Same steps as the broadcast branch: adopt the id if none is recorded, drop other
            // walls, then show praise once.
            MsgType.HOMEWORK_PHOTO_WALL_PRAISE_P2P -> {
                if (LiveCourseGlobalConfig.LIVE_INFO.homeworkPhotoWallEnabled) {
                    val photoWallId: String =
                        (message as? HomeworkPhotoWallPraiseP2p)?.photo_wall_id ?: "-"
                    if (model?.photoWallId.isNullOrEmpty()) {
                        model?.photoWallId = photoWallId
                    }
                    if (photoWallId != (model?.photoWallId ?: "--")) return
                    val praiseMap = model?.praiseMap
                    if (praiseMap?.containsKey(photoWallId) == true) return
                    praiseMap?.put(photoWallId, photoWallId)
                    execStuHasHomeworkP2P()
                }
            }

            else -> {}
        }
    }

    /**
     * 获取照片墙星星数量，展示奖励
     */
    private fun execStuHasHomeworkStar(photoWallId: String) {
        // The reply is delivered to StarCallback, which reads the model's current photoWallId
        // rather than this argument.
        LiveSocketManager.homeworkWallGetStar(photoWallId, StarCallback())
    }

    private inner class StarCallback : LiveSocketManager.SocketCallback {
        override fun onResponse(
            msgType: MsgType?,
            response: Message<*, *>?,
            envelope: MessageEnvelope?
        ) {
            // Work is launched in the shared scope and then moved to Main because it adds and
            // shows views. runCatching catches failures, including a null context at the !! below,
            // and prints them.
            getCommonLiveScope2().launch {
                runCatching {
                    withContext(Dispatchers.Main) {
                        val wallGetStarRes = response as? HomeworkPhotoWallGetStarRes
                        if (wallGetStarRes != null) {
                            // A count of zero or less shows nothing, even when pet_reward_count is
                            // positive.
                            if (wallGetStarRes.count <= 0) return@withContext
                            // Logs the combined total; for example, count 3 and pet_reward_count 2
                            // log 5.
                            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                                "home_work_photo_wall_star",
                                model?.photoWallId ?: "",
                                wallGetStarRes.count + wallGetStarRes.pet_reward_count
                            )
                            // If the reward board feature is missing or is not a
                            // RewardStarViewBuilder, rewardBoard is null and the show call below
                            // is skipped.
                            val rewardBoard = (CourseFeatureManager.getGlobalInstance()
                                .getFeature(BoardType.REWARD_BOARD.name) as? RewardStarViewBuilder)?.buildRewardStarView(
                                context!!, true
                            )

                            addView(rewardBoard)
                            rewardBoard?.showClassmateContent(
                                wallGetStarRes.count,
                                wallGetStarRes.pet_reward_count,
                                "笔记上墙金币奖励",
                                object : RewardCallback {
                                    override fun onReward() {
                                        if (LiveCourseGlobalConfig.isThreeScreen()) {// 三分屏：发送刷新星星事件
                                            MessageManager.getEventSubscribe()
                                                .sendMessage(
                                                    10004,
                                                    EventMessage(wallGetStarRes.count + wallGetStarRes.pet_reward_count)
                                                )
                                        } else {// 其他：通知新的星星总数
                                            // The notified value is the new absolute total; for
                                            // example, starCount 10 plus 3 plus 2 gives 15. The
                                            // three-screen branch sends only the increment, 5.
                                            MessageManager.getNotifySubscribe()
                                                .sendAsyncMessage(
                                                    SmallClassRefreshStarNotify::class.java,
                                                    LiveCourseGlobalConfig.LIVE_INFO.starCount + wallGetStarRes.count + wallGetStarRes.pet_reward_count
                                                )
                                        }
                                    }

                                })
                        }
                    }
                }.onFailure { it.printStackTrace() }
            }
        }

    }

    /**
     * 展示夸夸
     */
    private fun execStuHasHomeworkP2P() {
        // Logs the praise event under the model's recorded wall id.
        LiveRoomSdkStatisticsManager.onEventAnyInfo(
            "home_work_photo_wall_praise",
            model?.photoWallId ?: ""
        )
        // If the encourage board is missing or is not an EncourageCallback, nothing is shown,
        // although praiseMap has already marked this wall as praised.
        val feature = CourseFeatureManager.getGlobalInstance()
            .getFeature(BoardType.ENCOURAG_PRAISE_BOARD.name) as? EncourageCallback
        feature?.showEncourageP2P()
    }
}
