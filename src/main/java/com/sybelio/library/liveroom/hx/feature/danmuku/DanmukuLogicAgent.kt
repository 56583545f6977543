/*
 * Turns live-room events delivered through MessageManager into danmaku items and show or hide
 * calls on a DanmukuLogicView. The constructor builds the view, registers it with the agent base
 * and subscribes to nine message codes, after which handleMessage dispatches on the code. The
 * self, chat and playback branches each fill a BarrageData from a CourseEntity, a socket Chat or a
 * stored DecoratedChatInfo. DanmakuFactory.create then turns it into a layout, which goes to the
 * view's shared list or its self list. Most branches first read LiveCourseGlobalConfig state such
 * as isGroupChatActive, liveStatus, startTime or playback info, so global state decides whether an
 * event reaches the screen.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku

import android.text.TextUtils
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.CourseEntity
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.BarrageData
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuFactory
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout as DanmukuBean
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.Chat
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * Acts as the logic agent for DanmukuFeature and as a CourseEventObserver; a null feature is
 * passed unchanged to both the base class and the view.
 */
class DanmukuLogicAgent(feature: DanmukuFeature?) :
    AbstractLogicFeatureAgent<DanmukuFeature, FeatureModel>(feature), CourseEventObserver {
    /**
     * Nullable in type but assigned once in init, so the ?. calls below only satisfy the declared
     * type.
     */
    private val logicView: DanmukuLogicView?

    init {
        // Assigned before the subscription below, so a message that reaches handleMessage finds
        // the view already set.
        logicView = DanmukuLogicView(feature)
        addView(logicView)
        // Each code listed here has a branch in handleMessage; a code added here without a branch
        // falls through the when and is ignored.
        MessageManager.getEventSubscribe().subscribe(
            this,
            10019,
            10020,
            10026,
            10023,
            10024,
            10031,
            10025,
            60147,
            10027
        )
    }

    /**
     * 判断是否以 http:// 或 https:// 开头（不区分大小写）
     */
    fun isHttpUrl(urls: String?): Boolean {
        if ((urls ?: "").toLowerCase().startsWith("http://")) {
            return true
        }
        if ((urls ?: "").toLowerCase().startsWith("https://")) {
            return true
        }
        return false
    }

    /**
     * 处理消息
     */
    public override fun handleMessage(code: Int, `object`: Any?, messageData: MessageData<Int>?) {
        // A code with no branch does nothing, and a return inside any branch leaves the whole
        // method.
        when (code) {
            10019 -> {
                // 带评分配置边框的本人弹幕
                if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive) {
                    // A payload of another type becomes null through as?, and nothing is added.
                    val answerDetail = `object` as? CourseEntity
                    if (answerDetail != null) {
                        // This branch takes the frame, box images and color from GRADING_CONFIG,
                        // while 10031 and 10023 set only the frame.
                        val avatarFrameUrl = LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame
                        val barrage: BarrageData = BarrageData()
                        // A non-empty courseId is used as the avatar URL; null or "" falls back to
                        // the avatar stored in COURSE_DATA.
                        if (!answerDetail.courseId.isNullOrEmpty()) {
                            barrage.avatarUrl = answerDetail.courseId
                        } else {
                            barrage.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl
                        }
                        barrage.avatarFrameUrl = avatarFrameUrl

                        barrage.frontBarrageImage =
                            LiveCourseGlobalConfig.GRADING_CONFIG.boxPre
                        barrage.backBarrageImage =
                            LiveCourseGlobalConfig.GRADING_CONFIG.boxEnd
                        barrage.color =
                            LiveCourseGlobalConfig.GRADING_CONFIG.boxRgb
                        barrage.isSelf = true
                        barrage.content = answerDetail.roomName
                        val barrageDataSelf: DanmukuBean = DanmakuFactory.create(barrage)
                        // Goes to the shared list through addDanmakuItemsBean, not the self list
                        // used by 10031 and 10023, even though isSelf is true.
                        logicView?.addDanmakuItemsBean(barrageDataSelf)
                    }
                }
            }

            10020 -> {
                // 聊天消息弹幕，头像固定取用户头像
                if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive) {
                    // Any exception while building or adding the item is printed, and only this
                    // one message is dropped.
                    try {
                        val chatInfo = `object` as? Chat
                        if (chatInfo == null) return
                        val chatBarrage = chatInfo.chat_barrage
                        //自己的消息另外展示
                        val isMySelf = TextUtils.equals(chatInfo.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId)
                        val barrage: BarrageData = BarrageData()
                        barrage.content = chatInfo.content
                        if (!chatInfo.extended_fields?.url.isNullOrEmpty()) {
                            barrage.avatarUrl = chatInfo.extended_fields?.url
                        } else {
                            barrage.avatarUrl = chatInfo.avatar_url
                        }
                        barrage.avatarUrl = chatInfo.avatar_url
                        barrage.isSelf = isMySelf
                        // Without chat_barrage, the frame, images and color keep BarrageData's
                        // defaults.
                        if (chatBarrage != null) {
                            barrage.avatarFrameUrl = chatBarrage.avatar_frame_url
                            barrage.frontBarrageImage =
                                chatBarrage.front_barrage_image
                            barrage.backBarrageImage =
                                chatBarrage.back_barrage_image
                            barrage.color = chatBarrage.color

                        }
                        val barrageData: DanmukuBean = DanmakuFactory.create(barrage)
                        logicView?.addDanmakuItemsBean(barrageData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Runs whatever isGroupChatActive or the live status is, and adds to the self list
            // with only the frame set, with no box images or color.
            10031 -> {
                // 本人弹幕
                val answerDetail = `object` as? CourseEntity
                if (answerDetail == null) return
                val avatarFrameUrl = LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame
                val barrage: BarrageData = BarrageData()
                if (!answerDetail.courseId.isNullOrEmpty()) {
                    barrage.avatarUrl = answerDetail.courseId
                } else {
                    barrage.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl
                }
                barrage.avatarFrameUrl = avatarFrameUrl
                barrage.isSelf = true
                barrage.content = answerDetail.roomName
                val barrageData: DanmukuBean = DanmakuFactory.create(barrage)
                logicView?.addDanmakuItemsSelfBean(barrageData)
            }

            // Inside this agent only the 10025/10027 branch calls show(), so this hide lasts until
            // one of those codes arrives with group chat active.
            60147 -> {
                // 直播中且弹幕未开启时隐藏
                if (LiveStatus.LIVE_STATUS_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus && !LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive) {
                    logicView?.hide()
                }
            }

            // Requires the current time to be at or before startTime and the status to be
            // not-started; with startTime 1000, a message at 1000 passes and one at 1001 is
            // dropped.
            10023 -> {
                // 直播开始前的本人弹幕
                if (System.currentTimeMillis() <= LiveCourseGlobalConfig.LIVE_INFO.startTime &&
                    LiveStatus.LIVE_STATUS_NOT_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus
                ) {
                    val answerDetail = `object` as? CourseEntity
                    if (answerDetail != null) {
                        val avatarFrameUrl = LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame
                        val barrage: BarrageData = BarrageData()
                        if (!answerDetail.courseId.isNullOrEmpty()) {
                            barrage.avatarUrl = answerDetail.courseId
                        } else {
                            barrage.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl
                        }
                        barrage.avatarFrameUrl = avatarFrameUrl
                        barrage.isSelf = true
                        barrage.content = answerDetail.roomName
                        val barrageData: DanmukuBean = DanmakuFactory.create(barrage)
                        logicView?.addDanmakuItemsSelfBean(barrageData)
                    }
                }
            }

            // Same mapping as 10020, but without the isGroupChatActive check.
            10024 -> {
                // 聊天消息弹幕
                try {
                    val chatInfo = `object` as? Chat
                    if (chatInfo == null) return
                    val chatBarrage = chatInfo.chat_barrage
                    //自己的消息另外展示
                    val isMySelf = TextUtils.equals(chatInfo.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId)
                    val barrage: BarrageData = BarrageData()
                    barrage.content = chatInfo.content
                    // The ?. chain yields null when extended_fields is missing, and isNullOrEmpty
                    // treats that as empty, so avatar_url is used instead.
                    if (!chatInfo.extended_fields?.url.isNullOrEmpty()) {
                        barrage.avatarUrl = chatInfo.extended_fields?.url
                    } else {
                        barrage.avatarUrl = chatInfo.avatar_url
                    }
                    barrage.isSelf = isMySelf
                    if (chatBarrage != null) {
                        barrage.avatarFrameUrl = chatBarrage.avatar_frame_url
                        barrage.frontBarrageImage =
                            chatBarrage.front_barrage_image
                        barrage.backBarrageImage =
                            chatBarrage.back_barrage_image
                        barrage.color = chatBarrage.color

                    }
                    val barrageData: DanmukuBean = DanmakuFactory.create(barrage)
                    logicView?.addDanmakuItemsBean(barrageData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The payload is a list of chat ids, looked up in the local course database during
            // playback.
            10026 -> {
                // 回放消息添加
                if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive) {
                    try {
                        // The cast checks only that the payload is a List, not its element type; a
                        // non-list gives null, and the loop then runs over emptyList.
                        val ids = `object` as? List<Long>
                        if (LiveCourseGlobalConfig.isPlayback() && LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive) {
                            for (id in ids ?: emptyList()) {
                                // An id with no stored record is skipped by continue.
                                val chatInfo = CourseInfoDataManager.getDataHelper().findChatById(
                                    id, DecoratedChatInfo::class.java
                                ) ?: continue
                                // Only msgType 2 with offsetTime at least PAYBACK_INFO.H is shown;
                                // with H equal to 30, an offset of 29 is skipped and 30 passes.
                                if (2 == chatInfo.msgType && chatInfo.offsetTime >= LiveCourseGlobalConfig.PAYBACK_INFO.H) {
                                    //自己的消息另外展示
                                    val isMySelf = TextUtils.equals(chatInfo.userId, LiveCourseGlobalConfig.COURSE_DATA.userId)
                                    val barrage: BarrageData = BarrageData()
                                    barrage.content = chatInfo.content
                                    barrage.avatarUrl = chatInfo.avatarUrl
                                    barrage.isSelf = isMySelf
                                    barrage.avatarFrameUrl = chatInfo.avatarFrameUrl
                                    barrage.frontBarrageImage = chatInfo.boxPre
                                    barrage.backBarrageImage = chatInfo.boxEnd
                                    barrage.color = chatInfo.boxRgb
                                    val barrageData: DanmukuBean = DanmakuFactory.create(barrage)
                                    logicView?.addDanmakuItemsBean(barrageData)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Both codes bring visibility back in line with isGroupChatActive, so they can undo a
            // hide made by 60147 once group chat is active again.
            10025, 10027
            -> if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive) {
                logicView?.show()
            } else {
                logicView?.hide()
            }
        }
    }
}
