/*
 * Records recent stall and delay events that the player reports as JSON, and judges from them
 * whether playback is stuck. It also holds the current CoursePlayer, so position, speed and buffer
 * statistics can be read from it. stat stores each matching event in EVENT_MAP under its info
 * type, and isStuck2 counts the recent events across all types. Every access to EVENT_MAP holds
 * the class lock, and initLogContext and release empty it.
 */
package com.sybelio.library.liveroom.hx.player

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.player.YQMediaPlayerLog
import com.sybelio.library.liveroom.player.media.IMediaPlayer
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object MediaPlayerLogSupport {
    private var player: CoursePlayer? = null
    private val EVENT_MAP = mutableMapOf<String, MutableList<EventData>>()
    /**
     * This is a sliding window of 5,000 ms: events with older timestamps are ignored or dropped.
     */
    const val STACK_TIME = 1000 * 5
    const val MAX_STACK_COUNT = 3

    fun getPlayer(): CoursePlayer? = player

    fun setPlayer(player: CoursePlayer?) {
        this.player = player
    }

    fun getCurrentPosition(): Long {
        // Returns 0 until setPlayer has been given a non-null player.
        return player?.currentPosition ?: 0L
    }

    fun getSpeed(): Float {
        // Yields 0f when there is no player or when any link in this chain is null.
        return privateMediaPlayer(player?.mediaPlayer?.getMediaPlayer())?.speed ?: 0f
    }

    @JvmStatic
    fun initLogContext() {
        synchronized(MediaPlayerLogSupport::class.java) {
            EVENT_MAP.clear()
        }
    }

    // Stuck when at least MAX_STACK_COUNT events arrived within the last STACK_TIME ms.
    fun isStuck2(): Boolean {
        synchronized(MediaPlayerLogSupport::class.java) {
            val timeMs = System.currentTimeMillis() - STACK_TIME
            // Events of all types are pooled. One event_stuck, one event_delay and one
            // event_display_stuck inside the last 5 s already make three, so this returns true.
            val list = EVENT_MAP.flatMap { it.value }.filter {
                it.timestamp > timeMs
            }
            return list.size >= MAX_STACK_COUNT
        }
    }

    fun release() {
        synchronized(MediaPlayerLogSupport::class.java) {
            EVENT_MAP.clear()
        }
        YQMediaPlayerLog.release()
    }

    // Reads the wrapped player from the private "mediaPlayer" field of the given player.
    private fun privateMediaPlayer(player: IMediaPlayer?): IMediaPlayer? {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, and
        // throws NoSuchFieldException when that class declares no such field.
        val field = player?.javaClass?.getDeclaredField("mediaPlayer")
        field?.isAccessible = true
        return field?.get(player) as? IMediaPlayer
    }

    fun reportPlayerCacheData(option: String) {
        val netInfo = YQMediaPlayerLog.getQosInfo(player?.mediaPlayer)
        val playUrl = player?.mediaPlayer?.playUrl ?: ""
        // Nothing is reported when no QoS info comes back.
        if (netInfo != null) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                option, playUrl, netInfo.audioBufferByteLength,
                netInfo.audioBufferTimeLength, netInfo.audioTotalDataSize, netInfo.videoBufferByteLength,
                netInfo.videoBufferTimeLength, netInfo.videoTotalDataSize, netInfo.totalDataSize,
                netInfo.videoDecodeFPS, netInfo.videoRefreshFPS
            )
        }
    }

    @JvmStatic
    fun stat(jsonObject: JSONObject) {
        LiveLog.d("mcmnet stat=", jsonObject.toString())
        // This is evaluated before the incoming event is stored, so the logged value leaves it
        // out.
        LiveLog.d("mcmnet isStuck()=", isStuck2().toString())
        synchronized(MediaPlayerLogSupport::class.java) {
            try {
                val timeMs = System.currentTimeMillis() - STACK_TIME
                val infoType = jsonObject.optString("info_type")
                val log = jsonObject.optString("log")
                LiveLog.d("mcmnet info_type=", infoType)
                val containsInfo =
                    infoType == "event_stuck" || infoType == "event_display_stuck" || infoType == "event_delay" || log.contains("INFO : read_thread")
                if (containsInfo) {
                    LiveLog.d("mcmnet stat delay=", infoType)
                    // Drop events older than STACK_TIME and record the new one.
                    val list = (EVENT_MAP[infoType] ?: mutableListOf())
                        .filter {
                            it.timestamp > timeMs
                        }
                        .plus(
                            EventData().apply {
                                this.timestamp = System.currentTimeMillis()
                                this.infoType = infoType
                            }
                        )
                    // Only this type's list is pruned. Other types keep stale entries until their
                    // next event, and isStuck2 still ignores those entries because it filters by
                    // time again.
                    EVENT_MAP[infoType] = list.toMutableList()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    class EventData {
        var timestamp: Long = 0L;
        var infoType: String = "";
    }
}
