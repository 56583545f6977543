/*
 * Collects the likes a student gives to classmates on the answer dashboard and drives two
 * repeating timers that share one handler. One timer polls the model for more classmates until
 * MAX_STUDENTS_SHOWN are present. The other periodically pushes the stored likes as local danmu
 * and reports them to the server. initLikeLogic has to run first, because it reads the intervals,
 * the thumb-up type and the enable flags from StudentDashboardP2P and starts polling.
 * storeUserLike queues users and starts the report timer. stopIntervalHandler clears the flags and
 * the pending messages so that initLikeLogic can run again.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import android.os.Message
import android.text.TextUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.LogicAgentWrapper
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo
import com.sybelio.library.liveroom.support.handler.ActivityHandler

class LikeLogicAgentUnit(logicAgent: AnswerPanelFeatureLogicAgent?) :
    LogicAgentWrapper<AnswerPanelFeatureLogicAgent>(logicAgent) {
    //点赞上报 间隔
    var mThumbInterval = 0

    //拉取展示名单 间隔
    var mClassMatesInterval = 0

    //点赞策略
    var mThumbType: String? = null

    //标志位 是否开启定时上传 如果在点赞冷却时间外 点赞 此值变为true 并给定时器发消息 定时上报
    private var isStartLikeIntervalPush = false

    //标志位 是否开启定时轮询
    private var mIsPollStudents = false

    /**
     * Guards initLikeLogic against a repeated dashboard push; only stopIntervalHandler sets it
     * back to false.
     */
    private var mIsInit = false
    /**
     * This flag and isEnableQuery come from the server flags. The handler checks them on every
     * tick, and a false value ends that loop without posting another message.
     */
    private var isEnableThumbup = false

    private var isEnableQuery = false

    //点赞用户列表新存 用于一次性提交
    var mLikeUsersStore = arrayListOf<StudentDashboardUserInfo>()

    var mPollHandler = CustomizeHandler(this)

    /**
     * Both message types go through mPollHandler, so removeCallbacksAndMessages(null) cancels both
     * timers at once.
     */
    val MSG_POLL_STUDENTS = 10000
    val MSG_LIKE: Int = 10001

    companion object {
        //最大学生数量
        const val MAX_STUDENTS_SHOWN = 5
    }

    /**
     * 推送本地点赞弹幕
     */
    private fun pushLocalDanmu() {
        // Builds one ThumbUpInfo per stored user. nickname is the liked student's, while user_id
        // is always the local user's id from the global course config.
        val likeTotal: MutableList<StudentDashboardThumbUpP2P.ThumbUpInfo> = mutableListOf()
        mLikeUsersStore.forEach {
            val thumbInfo = StudentDashboardThumbUpP2P.ThumbUpInfo.Builder()
            thumbInfo.nickname = it.nickname
            thumbInfo.thumbup_type = mThumbType
            thumbInfo.user_id = LiveCourseGlobalConfig.COURSE_DATA.userId
            likeTotal.add(thumbInfo.build())
        }
        val builder = StudentDashboardThumbUpP2P.Builder()
        builder.thumb_ups = likeTotal
        getAgent()?.pushLocalDanmu(builder.build())
    }

    /**
     * 请求学生列表
     */
    private fun reqStudents() {
        LiveLog.d("LikeLogicAgentUnit", "reqStudents")
        // Returns when the model, the dashboard data or question_id is null or empty, so the !! on
        // the next line cannot fail.
        if ((getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardP2PData?.question_id.isNullOrEmpty()) {
            return
        }
        val questionId: String =
            (getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardP2PData?.question_id!!

        val exceptIds =
            StringBuilder()
        val students: MutableList<StudentDashboardUserInfo>? =
            (getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardStudents
        // Once five or more students are shown, clearing mIsPollStudents makes the next
        // MSG_POLL_STUDENTS return without posting again, which ends the loop.
        if (students?.size ?: 0 >= MAX_STUDENTS_SHOWN) {
            mIsPollStudents = false
            return
        }
        //拉取排除名单
        if (!students.isNullOrEmpty()) {
            for (student in students) {
                // Each id is followed by a comma, so students a and b produce "a,b," with a
                // trailing comma.
                exceptIds.append(student.user_id).append(",")
            }
        }
        val thumbupType =
            (getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardP2PData?.student_push_info?.thumbup_type
        val exceptIdsString: String = exceptIds.toString()
        (getAgent()?.getModel() as? AnswerPanelModel)?.reqStudentList(
            questionId,
            thumbupType, exceptIdsString
        ) { studentDashList ->
            if (studentDashList.isNullOrEmpty()) {
                // Empty results are ignored, so the current list stays as it is.
                return@reqStudentList
            }
            getAgent()?.refreshLikeStudents(studentDashList)
        }
    }


    /**
     * 上报数据到服务器
     */
    fun postUserLike() {
        LiveLog.d("LikeLogicAgentUnit", "postUserLike")
        if (mLikeUsersStore.isEmpty()) {
            return
        }
        val likeUsersIds = StringBuilder()
        mLikeUsersStore.forEach {
            likeUsersIds.append(it.user_id).append(",")
        }
        // The elvis return covers a null model, null dashboard data or null id, and the next check
        // covers an empty id.
        val questionId: String =
            (getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardP2PData?.question_id
                ?: return
        if (questionId.isEmpty()) {
            return
        }
        // The local danmu is pushed before the server report and does not depend on the report's
        // result.
        pushLocalDanmu()
        val thumbupType =
            (getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardP2PData?.student_push_info?.thumbup_type
        val studentsIds: String = likeUsersIds.toString()
        (getAgent()?.getModel() as? AnswerPanelModel)?.reportLikeData(
            questionId,
            thumbupType,
            studentsIds
        ) { isSuccess ->
            if (isSuccess) {
                // The store is cleared only on success. After a failed report, the next MSG_LIKE
                // tick pushes danmu for the same users again and reports them again.
                mLikeUsersStore.clear()
            }
        }
    }

    /**
     * stopIntervalHandler 停止定时器 并重置轮询 上报 初始化标志位
     */
    fun stopIntervalHandler() {
        LiveLog.d("LikeLogicAgentUnit", "stopIntervalHandler")
        isStartLikeIntervalPush = false
        mIsPollStudents = false
        mIsInit = false
        // Both flags are already false, so a message handled around this moment returns without
        // posting again.
        mPollHandler.removeCallbacksAndMessages(null)
    }

    /**
     * storeUserLike 点赞存储 + 启动点赞定时器
     * @param likeIndex 点赞的位置
     */
    fun storeUserLike(likeIndex: Int) {
        val stus = (getAgent()?.getModel() as? AnswerPanelModel)?.dashBoardStudents
        if (stus.isNullOrEmpty()) {
            return
        }

        // likeIndex must be a valid index into dashBoardStudents, because no bounds check is made
        // here.
        val student = stus[likeIndex]
        var hasLiked = false
        //且换列表后不会再点重复的人
        mLikeUsersStore.forEach {
            // Duplicates are detected by user_id, so liking the same student twice keeps a single
            // entry.
            if (TextUtils.equals(it.user_id, student.user_id)) {
                hasLiked = true
            }
        }
        //若列表不存在该学生 加入点赞列表
        if (!hasLiked) {
            mLikeUsersStore.add(student)
        }
        //若尚未开启定时上报 开启定时上报给服务器
        if (!isStartLikeIntervalPush) {
            isStartLikeIntervalPush = true
            // Only the first like after init or stop starts the report loop, with zero delay.
            // Later likes only add to the store.
            sendIntervalMsg(MSG_LIKE, 0)
        }
    }

    /**
     * 初始化状态
     */
    fun initLikeLogic(dashboardP2P: StudentDashboardP2P?) {
        if (dashboardP2P == null) {
            return
        }
        if (mIsInit) {
            return
        }
        mIsInit = true
        // mIsInit is already true at this point, so a push without student_push_info is not
        // retried until stopIntervalHandler runs.
        val pushInfo = dashboardP2P.student_push_info ?: return

        //默认是学生榜头像
        val stuDash = pushInfo.students
        if (!stuDash.isNullOrEmpty()) {
            getAgent()?.refreshLikeStudents(stuDash)
        }

        // Both intervals are in seconds; the handler multiplies them by 1000 to get milliseconds.
        mClassMatesInterval =
            CourseToolSupport.changeIntegerToInt(dashboardP2P.classmates_interval)
        mThumbInterval =
            CourseToolSupport.changeIntegerToInt(dashboardP2P.thumbs_interval)
        mThumbType = dashboardP2P.student_push_info?.thumbup_type
        isEnableThumbup = CourseToolSupport.changeBooleanToBool(dashboardP2P.is_enabled_thumbup)
        isEnableQuery = CourseToolSupport.changeBooleanToBool(dashboardP2P.is_enabled_query)

        LiveLog.d(
            "LikeLogicAgentUnit",
            "isEnableThumbup=$isEnableThumbup isEnableQuery=$isEnableQuery"
        )
        // 学生榜数据未显示完， 自动轮询学生榜数据
        if (pushInfo.students?.size ?: 0 < MAX_STUDENTS_SHOWN) {
            //标志位 开启定时轮询列表
            mIsPollStudents = true
            // The first poll fires immediately. For example, two students present is fewer than 5,
            // so polling starts.
            sendIntervalMsg(MSG_POLL_STUDENTS, 0)
        }

        //定时上报点赞  默认false
        isStartLikeIntervalPush = false
    }

    /**
     * 设置定时器
     * @param msgWhat   定时器type
     * @param interval  延迟毫秒数
     */
    private fun sendIntervalMsg(msgWhat: Int, interval: Long) {
        // obtainMessage attaches the message to mPollHandler, and sendMessageDelayed queues it
        // after interval milliseconds.
        val poll = mPollHandler.obtainMessage(msgWhat)
        mPollHandler.sendMessageDelayed(poll, interval)
    }

    /**
     * As an inner class, the handler reads the outer flags and intervals directly.
     */
    inner class CustomizeHandler(logicAgent: LikeLogicAgentUnit?) :
        ActivityHandler<LikeLogicAgentUnit>(logicAgent) {
        override fun handleMessage(msg: Message?, logicAgent: LikeLogicAgentUnit?) {
            when (msg?.what) {
                MSG_POLL_STUDENTS -> {
                    if (!mIsPollStudents || !isEnableQuery) { //停止轮询
                        return
                    }
                    reqStudents()
                    //拉取展示名单 间隔
                    val interval = (mClassMatesInterval * 1000).toLong()
                    sendIntervalMsg(MSG_POLL_STUDENTS, interval)
                }
                MSG_LIKE -> {
                    if (!isStartLikeIntervalPush || !isEnableThumbup) {
                        return
                    }
                    postUserLike()
                    //点赞上报 间隔
                    val interval = (mThumbInterval * 1000).toLong()
                    sendIntervalMsg(MSG_LIKE, interval)
                }
            }

        }
    }
}
