/*
 * Connects notice messages to the notice view. When constructed, the agent subscribes itself to
 * NoticeObserver notifications. Each matching notification makes sure a LongTermNoticeView exists
 * on the feature and then refreshes it. Other notification types are ignored.
 */
package com.sybelio.library.liveroom.hx.feature.notice

import com.sybelio.library.liveroom.hx.feature.notice.observer.NoticeObserver
import com.sybelio.library.liveroom.hx.feature.notice.view.LongTermNoticeView
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class NoticeLogicAgent(iSubject: NoticeFeature) :
    AbstractLogicFeatureAgent<NoticeFeature, NoticeFeatureModel>(iSubject), CourseNotifyObserver {

    init {
        MessageManager.getNotifySubscribe().subscribe(this,NoticeObserver::class.java)
    }

    override fun handleMessage(
        type: Class<out MessageNotify>?,
        t: Any?,
        messageData: MessageData<Class<out MessageNotify>>?
    ) {
        if (type == NoticeObserver::class.java){
            // Reuses the current main view when it is a LongTermNoticeView, so a repeated notice
            // refreshes it instead of adding another. Otherwise a new one is built on the feature
            // and added.
            var courseNoticeView = findMainView() as? LongTermNoticeView
            if (courseNoticeView == null) {
                courseNoticeView = LongTermNoticeView(feature)
                addMainView(courseNoticeView)
            }
            courseNoticeView?.setLongTermLiveUI()
        }
    }
}
