/*
 * Transition screen shown while the next lesson's token info is fetched. Once the view exists it
 * sends a service call with the next room id, the user id and play mode 2, and registers itself as
 * the callback. When notify delivers the result, it switches to the UI thread and waits long
 * enough that the screen has been up at least three seconds. It then hands the JSON to the host
 * PlaybackOsRoomActivity. The loading button lets the user exit the activity at any time.
 */
package com.sybelio.library.liveroom.bc.activity.playback2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.player.CourseNextLessionHelper
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback
import com.sybelio.library.liveroom.service.call.LiveServiceCallKey
import com.sybelio.library.liveroom.support.fragment.AbstractFragment
import com.sybelio.library.liveroom.support.image.ImageLoader2
import org.json.JSONObject

class PlaybackTransformFragment : AbstractFragment(), LiveRoomServiceCallback {

    /**
     * Captured when the fragment is constructed, not when its view is created, so the three-second
     * minimum counts from instantiation.
     */
    private val startTime: Long = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.sybelio.library.liveroom.hx.dispatch.R.layout.live_hx_custom_transform_activity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveLog.d("SESSION", "${PlaybackTransformFragment::class.java.simpleName} onCreate $savedInstanceState")
        val userId = arguments?.getString("USER_ID")
        LiveRoomService.call(LiveServiceCallKey.GET_NEXT_LESSION_TOKEN_INFO.name, JSONObject().apply {
            put("nextClazzRoomId", CourseNextLessionHelper.getDefault().nextClazzRoomId)
            // A missing USER_ID argument is sent as an empty string rather than omitted.
            put("userId", userId ?: "")
            put("playMode", 2)
        }, this)
        view.findViewById<View>(R.id.live_loading_btn)?.setOnClickListener {
            (activity as? PlaybackOsRoomActivity)?.exit()
        }
        val loadingView = view.findViewById<View>(com.sybelio.library.liveroom.hx.dispatch.R.id.live_loading_view) as ImageView
        ImageLoader2.load(loadingView, com.sybelio.library.liveroom.hx.dispatch.R.drawable.live_hx_common_temp_leave_image)
    }

    override fun notify(jsonObject: JSONObject?) {
        activity?.runOnUiThread {
            // 保证加载页至少展示 3 秒
            var costTime = 3000 - (System.currentTimeMillis() - startTime)
            // A response 1200 ms after startTime waits 1800 ms; one after 4000 ms gives -1000,
            // clamped here to 0 so it posts at once.
            if (costTime < 0) {
                costTime = 0
            }
            // The button view is only a handle for postDelayed; if the view is gone, nothing is
            // posted and the result is dropped.
            view?.findViewById<View>(R.id.live_loading_btn)?.postDelayed({
                (activity as? PlaybackOsRoomActivity)?.showPlaybackWithData(jsonObject)
            }, costTime)
        }
    }
}
