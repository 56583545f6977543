/*
 * Decides whether the playback toast appears and removes it on request. Construction adds a
 * PlaybackToastView only under the old playback API with non-empty toast text, then subscribes to
 * PlaybackToastHideNotify. When that notify arrives, handleMessage dismisses the feature view.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktoast

import android.text.TextUtils

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.playbacktag.PlaybackTagModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class PlaybackToastLogic : AbstractLogicFeatureAgent<PlaybackToastFeature, PlaybackTagModel>,
    CourseNotifyObserver {

    constructor(feature: PlaybackToastFeature?) : super(feature) {
        // Both conditions must hold. With the new API, or with null or empty toast text, no view
        // is added, but the subscription below still runs.
        if (!LiveCourseGlobalConfig.isPlaybackNewApi() && (!TextUtils.isEmpty(
                LiveCourseGlobalConfig.PAYBACK_INFO.toastText
            ))
        ) {
            addMainView(PlaybackToastView(feature))
        }
        MessageManager.getNotifySubscribe2().subscribe(this, PlaybackToastHideNotify::class.java)
    }

    override fun handleMessage(
        notifyClass: Class<out MessageNotify>?,
        data: Any?,
        messageData: MessageData<Class<out MessageNotify>>?
    ) {
        // Other notify classes reaching this observer are ignored.
        if (notifyClass == PlaybackToastHideNotify::class.java) {
            feature?.dismissFeatureView(false)
        }
    }

}
