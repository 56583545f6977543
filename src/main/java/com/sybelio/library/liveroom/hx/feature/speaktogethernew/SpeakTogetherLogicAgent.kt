/*
 * Shows and removes a NewSpeakTogetherView in response to socket messages and one course event. A
 * start broadcast or a check response stores the session id in the model and then calls showView
 * with the remaining seconds. A stop broadcast or event 109 calls hideView. showView reads
 * model.spokeTogetherId to build its preferences key, so the id has to be stored before the call.
 * The speakTogetherView field is the only link between showView, hideView and the delayed
 * close-button update.
 */
package com.sybelio.library.liveroom.hx.feature.speaktogethernew

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.CheckSpokeTogetherRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SpokeTogetherStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SpokeTogetherStopBroadcast
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeakTogetherLogicAgent(feature: NewSpeakTogetherFeature?) :
        AbstractLogicFeatureAgent<NewSpeakTogetherFeature, SpeakTogetherModel>(feature),
        CourseMsgObserver<MsgType>, CourseNotifyObserver, CourseEventObserver {

    var speakTogetherView: NewSpeakTogetherView? = null

    init {
        // Subscribes during construction, so messages are delivered for as long as the agent
        // exists.
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.SPOKE_TOGETHER_START_BROADCAST, MsgType.SPOKE_TOGETHER_STOP_BROADCAST, MsgType.CHECK_SPOKE_TOGETHER_RES)
        MessageManager.getEventSubscribe().subscribe(this, 109)
    }

    override fun handleMessage(type: MsgType?, msg: Message<*, *>?, data: MessageData<MsgType>?) {
        type?.let {
            when (type) {
                MsgType.SPOKE_TOGETHER_START_BROADCAST -> {
                    val broadcast = msg as? SpokeTogetherStartBroadcast
                    broadcast?.let {
                        // A null id becomes an empty string, so the preferences key in showView
                        // ends with "-".
                        model?.spokeTogetherId = it.spoke_together_id ?: ""
                        showView(it.left_voice_time.toLong())
                    }
                }
                MsgType.SPOKE_TOGETHER_STOP_BROADCAST -> {
                    val broadcast = msg as? SpokeTogetherStopBroadcast
                    broadcast?.let {
                        // The stop broadcast's fields are unused; only the type check decides
                        // whether the view is hidden.
                        hideView(false)
                    }
                }
                MsgType.CHECK_SPOKE_TOGETHER_RES -> {
                    val broadcast = msg as? CheckSpokeTogetherRes
                    broadcast?.let {
                        model?.spokeTogetherId = it.spoke_together_id ?: ""
                        showView(it.left_voice_time.toLong())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Notify-type messages are ignored by this agent.
     */
    override fun handleMessage(type: Class<out MessageNotify>?, notify: Any?, data: MessageData<Class<out MessageNotify>>?) {

    }

    override fun handleMessage(event: Int, param: Any?, data: MessageData<Int>?) {
        when (event) {
            // Event 109 removes the view in the same way as a stop broadcast.
            109 -> {
                hideView(false)
            }
        }
    }

    /**
     * Does nothing when no view is shown. Clearing the field afterwards makes a pending showClose
     * a no-op.
     */
    fun hideView(animation: Boolean = false) {
        speakTogetherView?.let {
            it.close(animation)
            removeView(speakTogetherView)
            speakTogetherView = null
        }
    }

    fun showView(left_voice_time: Long) {
        // For example, user id 42 and session id "abc" give the key "42-abc".
        val key = "${LiveCourseGlobalConfig.COURSE_DATA.userId}-${model?.spokeTogetherId}"
        // The default false means the view is shown unless true has been stored for this user and
        // session.
        val isShow = SharedPreferencesManager.getBoolean("shared_preferences_set", key, false)
        if (isShow) return
        // A second show without a hide first closes and removes the earlier view.
        hideView(false)
        // Throws if the agent was created with a null feature.
        speakTogetherView = NewSpeakTogetherView(feature!! as NewSpeakTogetherFeature)
        addView(speakTogetherView)
        getCommonLiveScope2().launch {
            //等待left_voice_time秒后更新ui
            withContext(Dispatchers.IO) {
                // The value is in seconds, so 15 becomes 15000 ms, and 0 or a negative value
                // continues at once.
                delay(left_voice_time * 1000)
            }
            withContext(Dispatchers.Main) {
                // The field is read when the delay ends, so after a hide nothing happens, and
                // after a new showView the newer view is updated.
                speakTogetherView?.showClose()
            }
        }
        // Runs immediately, before the delayed close update.
        speakTogetherView?.checkStart()
    }
}
