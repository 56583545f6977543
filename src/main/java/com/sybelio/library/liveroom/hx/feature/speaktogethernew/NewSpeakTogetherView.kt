/*
 * Lays out a panel for speaking to the teacher, owns a NewSpeakTogetherCtrl and turns its speech
 * results into chat messages. init inflates the layout, hides the wave animation and close icon,
 * and creates and initializes the controller. checkStart asks for permission; once it is granted,
 * it shows the wave, registers this view as the controller callback and starts recording. Each
 * result is parsed as JSON, any non-blank recognized text is sent as a danmu message, and the
 * result is reported to statistics. Closing detaches the callback and stops recording for good,
 * and onDestroy releases the engine.
 */
package com.sybelio.library.liveroom.hx.feature.speaktogethernew

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.chat.ChatIdManager
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.feature.speaktogethernew.SpeakTogetherLogicAgent as NewSpeakTogetherLogicAgent
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager
import com.sybelio.library.liveroom.support.widget.GifImageView
import com.sybelio.library.recordengine.constant.AudioRecordStatus
import com.sybelio.utils.SharedPreferencesManager

import org.json.JSONObject

/**
 * 我和老师说话的响应view
 */
open class NewSpeakTogetherView constructor(feature: NewSpeakTogetherFeature) :
        AbstractLogicRelativeLayout<NewSpeakTogetherLogicAgent>(feature), NewSpeakTogetherCtrl.Callback {
    private var ivGif: GifImageView? = null
    private var speakTogetherCtrl: NewSpeakTogetherCtrl? = null

    // 是否说过话
    private var isSpoke = false

    fun checkStart() {
        PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10042, object : PermissionCallback {
            override fun onGranted() {
                play()
                // The callback is set before startRecord so the first session's result already
                // reaches this view.
                speakTogetherCtrl?.callback = this@NewSpeakTogetherView
                speakTogetherCtrl?.startRecord()
            }

            // On denial nothing starts: no animation, callback or recording.
            override fun onDenied(): Boolean {
                return false
            }
        })
    }

    fun play() {
        ivGif?.visibility = View.VISIBLE
        ivGif?.resume()
    }

    /**
     * The close icon is hidden in init, so this is the only path in the shown code that makes it
     * visible again.
     */
    fun showClose() {
        findViewById<ImageView>(R.id.iv_close)?.visibility = View.VISIBLE
    }

    override fun init(context: Context?) {
        super.init(context)
        val layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        val rootView = inflate(context, R.layout.live_hx_common_speak_together_view, null)
        val lpRoot = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // The right margin equals the teacher area width from the session layout, which keeps the
        // panel clear of that strip on the right.
        lpRoot.rightMargin = layoutData.teacherWidth
        this.addView(rootView, lpRoot)

        ivGif = findViewById<View>(R.id.iv_gif) as GifImageView
        ivGif?.setGifResource(R.drawable.live_hx_common_record_wave)
        // The gif is started and then hidden, so play() later only has to show and resume it.
        ivGif?.play()
        ivGif?.visibility = View.INVISIBLE

        findViewById<ImageView>(R.id.iv_close)?.visibility = View.INVISIBLE
        // The agent hides the view first. The callback is then cleared before the final stop so no
        // late result posts a message.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                logicAgent?.hideView(true)
                speakTogetherCtrl?.callback = null
                speakTogetherCtrl?.stopRecord(true)
            }

        })

        speakTogetherCtrl = NewSpeakTogetherCtrl()
        // The controller must exist and be bound to the activity before checkStart runs, or the
        // calls on it do nothing.
        speakTogetherCtrl?.init(activity)
    }

    /**
     * Expects JSON whose "result" object holds voiceText. A null or malformed string, or a missing
     * "result" object, throws here, and the error is only logged, so nothing is sent or counted.
     */
    override fun onCallBackRecordStop(localUrl: String?, url: String?, result: String?, status: AudioRecordStatus?) {
        try {
            val jsonObject = JSONObject(result)
            val msg = jsonObject.optJSONObject("result").optString("voiceText")
            // Whitespace-only text is dropped, but the statistics call below still runs for it.
            if (msg.trim().isNotEmpty()) {
                MessageManager.getEventSubscribe().sendMessage(60000, ChatIdManager.getInstance().buildDanMuMsg(msg))
            }
            statisticsYQEngineSuccess(jsonObject)
        } catch (e: Throwable) {
            LiveLog.d("xxxxxxx", "debugRtc onStop: error: ${e.message}")
        }
    }

    /**
     * Stops recording and detaches the callback like the close icon does, but does not hide the
     * view through the agent.
     */
    fun close(click: Boolean = false) {
        ivGif?.visibility = View.INVISIBLE
        ivGif?.play()
        speakTogetherCtrl?.callback = null
        speakTogetherCtrl?.stopRecord(true)
        if (click) {
            val userId = LiveCourseGlobalConfig.COURSE_DATA.userId
            val id: String? = logicAgent?.model?.spokeTogetherId
            // With click set, it stores a flag under the key "userId-id". For example, user 42 and
            // id 7 give the key "42-7", and a null id gives "42-null".
            SharedPreferencesManager.putBoolean("shared_preferences_set", "$userId-$id", true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the reference is dropped, so any later call on the controller is skipped
        // by the safe calls.
        speakTogetherCtrl?.releaseRecordEngine()
        speakTogetherCtrl = null
    }

    private fun statisticsYQEngineSuccess(jsonObject: JSONObject) {
        val voiceText = jsonObject.optJSONObject("result").optString("voiceText")
        val voiceUrl = jsonObject.optString("voiceURI")
        val version = jsonObject.optString("version")
        // A version containing "ali" gives "2" and anything else gives "1". For example, "x-ali"
        // gives "2", and a missing version reads as "" and gives "1".
        val source = if (version.contains("ali")) "2" else "1"
        LiveRoomSdkStatisticsManager.onEventAnyInfo("voice_input_success", source, voiceUrl, voiceText)

        LiveLog.d("debugVoice", "statistics: source: $source, url: $voiceUrl, text: $voiceText")
    }
}
