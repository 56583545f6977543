/*
 * Keeps the playback layout and PK state in step with room notifications between startLogic and
 * stopLogic. A layout switch rebuilds the layout adapter only when the global layout type differs
 * from the current adapter's type. A flip-slider notice clears cached playback info and, under the
 * new API, forwards to the adapter. A loading-delay notice reads the player's time and replays the
 * PK round result for that second. stopLogic must unsubscribe, or the fragment keeps receiving
 * messages.
 */
package com.sybelio.library.liveroom.bc.activity.playback2.logic

import com.sybelio.library.liveroom.bc.activity.base.logic.FragmentLogic
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackLoadingDelayNotify
import com.sybelio.library.liveroom.bc.activity.playback2.PlaybackRoomFragment
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomLayoutSwitchNotify
import com.sybelio.library.liveroom.hx.notify.PlaybackFlipSliderNotify
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport
import com.sybelio.library.liveroom.hx.support.layout.LiveRoomCourseLayoutAdapter
import com.sybelio.library.liveroom.hx.three.layout.ThreeScreenPlaybackLayoutAdapter
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 动态更新布局
 */
class PlaybackRoomLogic : FragmentLogic<PlaybackRoomFragment>, CourseNotifyObserver {

    /**
     * Null until the first layout switch. When set, it always holds a
     * ThreeScreenPlaybackLayoutAdapter.
     */
    private var layoutAdapter: LiveRoomCourseLayoutAdapter? = null

    constructor(fragment: PlaybackRoomFragment?) : super(fragment)

    override fun startLogic() {
        MessageManager.getNotifySubscribe().subscribe(this,
                LiveRoomLayoutSwitchNotify::class.java,
                PlaybackFlipSliderNotify::class.java,
                PlaybackLoadingDelayNotify::class.java)
    }

    override fun stopLogic() {
        super.stopLogic()
        MessageManager.getNotifySubscribe().unsubscribe(this)
    }

    override fun handleMessage(notify: Class<out MessageNotify>?, ext: Any?, data: MessageData<Class<out MessageNotify>>?) {
        when (notify) {
            LiveRoomLayoutSwitchNotify::class.java -> {
                val layoutType = LiveCourseGlobalConfig.getLayoutType()
                // With no adapter, type() yields null, so a non-null layout type always triggers
                // creation.
                if (layoutType != layoutAdapter?.type()) {
                    // The old adapter is destroyed and cleared before its replacement is built.
                    layoutAdapter?.onDestroy()
                    layoutAdapter = null
                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportInjectLog) {
                        // 布局切换后重新注入一下实时日志
                        CourseFeatureManager.getGlobalInstance(fragment?.activity).logAllViews()
                    }
                    val courseLayoutAdapter = ThreeScreenPlaybackLayoutAdapter(fragment?.activity)
                    layoutAdapter = courseLayoutAdapter
                    // init runs after the field is assigned, so layoutAdapter already points at
                    // the new adapter while it initialises.
                    courseLayoutAdapter.init()
                }
            }
            PlaybackFlipSliderNotify::class.java -> {
                // Cached playback info is cleared on every flip, even when the adapter is not
                // told.
                PlaybackInfoHelper.clearAll()
                if (LiveCourseGlobalConfig.isPlaybackNewApi()) {
                    layoutAdapter?.playbackFlipSliderNotify()
                }
            }
            PlaybackLoadingDelayNotify::class.java -> {
                var time = MediaPlayerLogSupport.getPlayer()?.getCurrentPosition() ?: 0L
                // Position 0, for example before playback starts, falls back to the pending seek
                // target; e.g. 0 then 65000 uses 65000.
                if (time <= 0) {
                    time = MediaPlayerLogSupport.getPlayer()?.currentSeekToTime ?: 0L
                }
                if (time > 0) {
                    // Integer division truncates to whole seconds: 65999 ms becomes 65. If both
                    // readings are zero or absent, nothing is sent.
                    PlaybackInfoHelper.handlePkRoundResult(time / 1000, true)
                }
            }
        }
    }
}
