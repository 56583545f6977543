package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.SmallClassPanelView
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * Logic agent of the live answer panel: a dashboard message fills the model and opens the panel,
 * the like unit polls classmates and reports likes, and thumb-ups (the server's and the student's
 * own) run as danmu.
 */
class AnswerPanelFeatureLogicAgent(feature: AnswerPanelFeature?) :
    BaseLogicFeatureAgent<AnswerPanelFeature, AnswerPanelModel>(feature), CourseMsgObserver<MsgType> {

    private val likeUnit = LikeLogicAgentUnit(this)

    /**
     * Likes go to students who answered right ("right"); otherwise the panel cheers ("wrong").
     */
    var isRight = true

    init {
        // Subscribed once here; handleMessage only acts on StudentDashboardThumbUpP2P.
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.STUDENT_DASHBOARD_THUMB_UP_P2P)
    }

    private fun panelView(): SmallClassPanelView? = featureLogicView()

    override fun showMainLogicView(messageData: MessageData<*>?) {
        // Anything that is not a dashboard, or a missing model, returns before any state changes.
        val dashboard = (messageData?.data as? MessageEnvelope)?.request as? StudentDashboardP2P ?: return
        val model = getModel() ?: return
        model.dashBoardP2PData = dashboard
        // Cleared so refreshLikeStudents starts from an empty list for each dashboard.
        model.dashBoardStudents.clear()
        // Any thumbup_type other than "wrong", null included, counts as right.
        isRight = dashboard.student_push_info?.thumbup_type != "wrong"
        // The view is built only once, and later dashboards reuse it.
        if (panelView() == null) {
            super.showMainLogicView(messageData)
        }
        panelView()?.setLikeStateStyle(dashboard.is_enabled_thumbup, isRight)
        panelView()?.showPanel { }
        likeUnit.initLikeLogic(dashboard)
    }

    override fun handleMessage(type: MsgType?, message: Message<*, *>?, data: MessageData<MsgType>?) {
        if (message is StudentDashboardThumbUpP2P) {
            pushLocalDanmu(message)
        }
    }

    /**
     * Adds the students not shown yet, up to the panel's five, and shows the list.
     */
    fun refreshLikeStudents(students: List<StudentDashboardUserInfo>) {
        val shown = getModel()?.dashBoardStudents ?: return
        for (student in students) {
            // The cap is checked before each add. A student already listed, matched by user_id, is
            // skipped.
            if (shown.size >= LikeLogicAgentUnit.MAX_STUDENTS_SHOWN) break
            if (shown.none { it.user_id == student.user_id }) {
                shown.add(student)
            }
        }
        // The view gets a copy, not the model's own list.
        panelView()?.fetchPanelLikeData(ArrayList(shown))
    }

    fun reportUserLike(index: Int) {
        likeUnit.storeUserLike(index)
    }

    fun pushLocalDanmu(thumbUp: StudentDashboardThumbUpP2P) {
        panelView()?.onReceiveDanmu(thumbUp)
    }

    fun dismiss() {
        feature?.dismissFeatureView(false)
    }

    override fun onDestroy() {
        // Polling stops before the base agent is torn down.
        likeUnit.stopIntervalHandler()
        super.onDestroy()
    }
}
