/*
 * Adds the playback tag view to the feature's main area, choosing when by a global config flag.
 * With the new playback API the view is added at once during construction. Otherwise the agent
 * subscribes to PlaybackToastHideNotify and adds the view in handleMessage when that notification
 * arrives, swallowing any throwable from building or adding it.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktag

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.playbacktoast.PlaybackToastHideNotify
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class PlaybackTagAgent(playbackTagFeature: PlaybackTagFeature?) : AbstractLogicFeatureAgent<PlaybackTagFeature, PlaybackTagModel>(playbackTagFeature), CourseNotifyObserver {
    // 旧接口等回放提示隐藏通知后再添加视图，新接口直接添加
    init {
        if (!LiveCourseGlobalConfig.isPlaybackNewApi()) {
            MessageManager.getNotifySubscribe2().subscribe(this, PlaybackToastHideNotify::class.java)
        }else{
            addMainView(PlaybackTagView(feature))
        }
    }

    override fun handleMessage(c: Class<out MessageNotify>?, o: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        // Any other notification class matches no branch and is ignored.
        when (c) {
            PlaybackToastHideNotify::class.java -> {
                try {
                    addMainView(PlaybackTagView(feature))
                } catch (ignored: Throwable) {
                }
            }
        }
    }

}
