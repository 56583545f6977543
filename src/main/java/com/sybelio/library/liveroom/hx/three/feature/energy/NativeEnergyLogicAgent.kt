/*
 * Keeps the learner's energy total in step with server messages and tells other observers of every
 * change. The constructor subscribes to six socket message types and to one notify type.
 * handleMessage sends each message to one of three writers. initEnergyNum sets the total once from
 * user/group info, flushEnergyNum overwrites it from an energy list response, and updateEnergyNum
 * adds a delta from answer reports or NativeEnergyNumUpdateNotify. Each writer locks on this,
 * copies the total into LiveCourseGlobalConfig.LIVE_INFO.V and sends NativeEnergyNumChangeNotify
 * with the new total.
 */
package com.sybelio.library.liveroom.hx.three.feature.energy

import android.util.Log
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.notify.NativeEnergyNumChangeNotify
import com.sybelio.library.liveroom.hx.kvo.notify.NativeEnergyNumUpdateNotify
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyListRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport
import com.sybelio.library.liveroom.hx.three.feature.energy.event.EnergyNumChangeEvent
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeEnergyLogicAgent(nativeEnergyFeature: NativeEnergyNumFeature?) :
    AbstractLogicFeatureAgent<NativeEnergyNumFeature, NativeEnergyModel>(nativeEnergyFeature),
    CourseMsgObserver<MsgType>, CourseNotifyObserver {

    /**
     * The current total. It starts at 0, and every write also copies it to LIVE_INFO.V.
     */
    private var energyNum: Int = 0
    /**
     * Once this is true, initEnergyNum ignores later user/group pushes. flushEnergyNum never sets
     * it.
     */
    private var isInitNum: Boolean = false

    init {
        MessageManager.getObserverSubscribe().subscribe(
            this,
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P,  //用户和小组
            MsgType.SUBMIT_VOTE_RES,  //答题提交
            MsgType.VOICE_READ_REPORT_RES,//语音跟读
            MsgType.REPORT_EXAMINATION_RESULT_RES,//阅读提交
            MsgType.COURSEWARE_QUESTION_REPORT_RES, //三合一答题提交
            MsgType.ENERGY_LIST_RES  //主动刷新能量
        )
        MessageManager.getNotifySubscribe()
            .subscribe(this, NativeEnergyNumUpdateNotify::class.java)
    }

    //刷新能量
    private fun flushEnergyNum(num: Int) {
        Log.e("NativeEnergy", "flushEnergyNum： ${num}")
        // The lock keeps the write, the global copy and the notify in one step, so notifies go out
        // in the same order as the writes.
        synchronized(this) {
            this.energyNum = num
            LiveCourseGlobalConfig.LIVE_INFO.V = this.energyNum
            //刷新的时候，需要发送消息告诉其他观察者
            MessageManager.getNotifySubscribe().sendAsyncMessage(
                NativeEnergyNumChangeNotify::class.java,
                EnergyNumChangeEvent(this.energyNum)
            )
        }
    }

    //初始化能量
    private fun initEnergyNum(num: Int) {
        Log.e("NativeEnergy", "initEnergyNum： ${num}")
        synchronized(this) {
            // Only the first init takes effect, unless an earlier update from zero has already set
            // the flag.
            if (!isInitNum) {
                isInitNum = true
                this.energyNum = num
                LiveCourseGlobalConfig.LIVE_INFO.V = this.energyNum
                //刷新的时候，需要发送消息告诉其他观察者
                MessageManager.getNotifySubscribe().sendAsyncMessage(
                    NativeEnergyNumChangeNotify::class.java,
                    EnergyNumChangeEvent(this.energyNum)
                )
            }
        }
    }

    //更新能量
    public fun updateEnergyNum(num: Int) {
        Log.e("NativeEnergy", "updateEnergyNum： $num")
        synchronized(this) {
            this.energyNum = this.energyNum + num
            // energyNum - num is the total before the add. If that was 0 and no init has happened,
            // this update counts as the initial total. For example, total 0 plus delta 5 gives 5
            // and sets the flag, so a later user/group push of 20 is dropped.
            if (!isInitNum && this.energyNum - num == 0) {
                isInitNum = true
            }
            LiveCourseGlobalConfig.LIVE_INFO.V = this.energyNum
            //增加能量的时候，需要发送消息告诉其他观察者
            MessageManager.getNotifySubscribe().sendAsyncMessage(
                NativeEnergyNumChangeNotify::class.java,
                EnergyNumChangeEvent(this.energyNum)
            )
        }
    }

    override fun handleMessage(type: MsgType?, value: Message<*, *>?, o: MessageData<MsgType>?) {
        if (type == null) {
            return
        }
        // A missing or mistyped payload gives 0. For an update that adds nothing, but for an init
        // or flush it sets the total to 0.
        var number = 0;
        when (type) {
            MsgType.PUSH_USER_AND_GROUP_INFO_P2P -> {
                number = (value as? UserAndGroupInfo)?.energy ?: 0
                initEnergyNum(number)
            }

            MsgType.SUBMIT_VOTE_RES -> {
                //选择题提交  选后回答，2s后更新能量
                number = (value as? ResponseMessage.VoteSubmitRes)?.energy ?: 0
                // The delta is added after 2 seconds on the main thread. number is not reassigned
                // in this branch, so the delayed call uses the value read here.
                getCommonLiveScope2().launch {
                    delay(2000)
                    withContext(Dispatchers.Main){
                        updateEnergyNum(number)
                    }
                }

            }

            MsgType.VOICE_READ_REPORT_RES -> {
                //语音跟读  选后回答，2s后更新能量
                number = (value as? VoiceReadReport)?.energy ?: 0
                getCommonLiveScope2().launch {
                    delay(2000)
                    withContext(Dispatchers.Main){
                        updateEnergyNum(number)
                    }
                }

            }

            MsgType.REPORT_EXAMINATION_RESULT_RES -> {
                //阅读提交
                number = (value as? ResponseMessage.ReportExaminationResultRes)?.energy ?: 0
                // This delta is added at once, unlike vote and voice-read results.
                updateEnergyNum(number)
            }

            MsgType.COURSEWARE_QUESTION_REPORT_RES -> {
                //三合一答题提交
                number = (value as? ResponseMessage.CoursewareQuestionReportRes)?.energy ?: 0
                updateEnergyNum(number)
            }

            MsgType.ENERGY_LIST_RES -> {
                number = (value as? EnergyListRes)?.self_energy?.energy ?: 0
                // This overwrites the total instead of adding to it, and it leaves isInitNum
                // unchanged.
                flushEnergyNum(number)
            }
            else -> {}
        }
    }

    override fun supportFeatureModelV2(): Boolean {
        return true
    }

    override fun handleMessage(
        type: Class<out MessageNotify>?,
        value: Any?,
        o: MessageData<Class<out MessageNotify>>?
    ) {
        // Other code adds energy by sending this notify with an EnergyNumChangeEvent whose count
        // is the delta. The agent's own broadcasts use NativeEnergyNumChangeNotify, so they do not
        // come back here.
        if (type == NativeEnergyNumUpdateNotify::class.java) {
            val count = (value as? EnergyNumChangeEvent)?.count ?: 0
            LiveLog.d("NativeEnergy","NativeEnergyNumNotify Add:$count")
            updateEnergyNum(count)
        }
    }
}
