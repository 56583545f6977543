/*
 * Drives the answer panel board. On setup it subscribes to two dashboard socket message types and
 * to the answer-panel stop notification, and passes RECOMMEND_BOARD to exclusiveFeature. The base
 * class obtains the logic agent, model and view from the three build methods, and the view is
 * chosen by room layout. Incoming socket messages and notifications are routed through the two
 * handleMessage overrides. These close the panel on a stop broadcast or stop notification and
 * otherwise forward to the base class.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import android.content.Context
import android.view.ViewGroup
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicRelativeLayout
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.RoomLayoutType
import com.sybelio.library.liveroom.hx.notify.AnswerPanelStopNotify
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.SmallClassPanelView
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.ThreeScreenPanelView
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify

class AnswerPanelFeature(
    context: Context?,
    boardType: BoardType?,
    priority: Int
) : BaseLogicFeature(context, boardType, priority) {

    override fun feature(): BoardType {
        return BoardType.ANSWER_PANEL
    }


    override fun initialFeature(container: ViewGroup?) {
        super.initialFeature(container)
        registerLogicAgentWithMsg(MsgType.STUDENT_DASHBOARD_P2P)
        registerLogicAgentWithMsg(MsgType.STUDENT_DASHBOARD_STOP_BROADCAST)
        registerLogicAgentWithNotify(AnswerPanelStopNotify::class.java)

        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    override fun buildFeatureLogicAgent(): BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>? {
        return AnswerPanelFeatureLogicAgent(this)
    }

    override fun buildFeatureModel(): FeatureModel? {
        return AnswerPanelModel()
    }

    override fun buildLogicView(
        layoutType: RoomLayoutType,
        stepType: String
    ): BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>? {
        // Small-class layouts get SmallClassPanelView, and normal or triple-screen layouts get
        // ThreeScreenPanelView; any other layout returns null, so no panel view is built for it.
        return when (layoutType) {
            //小班课演讲台
            RoomLayoutType.SMALLCLASS_PHONE_LIVE,
            RoomLayoutType.SMALLCLASS_PAD_LIVE
            -> {
                SmallClassPanelView(this)
            }

            //大班课主持人台
            RoomLayoutType.NORMAL_CLASS_PHONE_LIVE,
            RoomLayoutType.NORMAL_CLASS_PAD_LIVE,
            RoomLayoutType.TRIPLE_SCREEN_PHONE_LIVE,
            RoomLayoutType.TRIPLE_SCREEN_PAD_LIVE -> {
                ThreeScreenPanelView(this)
            }

            else -> null
        }
    }

    override fun handleMessage(msgType: MsgType?, msg: Message<*, *>?, data: MessageData<MsgType>?) {

        when (msgType) {

            // A stop broadcast closes the panel and returns early, so the base class never
            // receives this message.
            MsgType.STUDENT_DASHBOARD_STOP_BROADCAST -> {
                dismissFeatureView(false)
                return
            }

            else -> {

            }
        }


        //小班课台上学生点赞
        val dashboardView =
            logicAgent?.featureLogicView<SmallClassPanelView>()
        // For every other message, including STUDENT_DASHBOARD_P2P, a current SmallClassPanelView
        // is dismissed first, and only then does super handle the message.
        dashboardView?.let {
            //移除任意互动
            dismissFeatureView(false)
        }

        super.handleMessage(msgType, msg, data)
    }

    override fun handleMessage(jClass: Class<out MessageNotify>?, msg: Any?, data: MessageData<Class<out MessageNotify>>?) {
        // Unlike the socket path, a notification reaches the base class first and the panel is
        // dismissed afterwards.
        super.handleMessage(jClass, msg, data)

        LiveLog.d("AnswerPanelFeature","handleMessage ${jClass?.simpleName}")
        when (jClass) {

            //收到答题面板停止的通知
            AnswerPanelStopNotify::class.java -> {
                dismissFeatureView(false)
            }

        }
    }


}
