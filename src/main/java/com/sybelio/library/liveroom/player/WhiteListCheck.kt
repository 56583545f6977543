/*
 * Reports media codec information for the player. On the listed device models, or on Android below
 * O, the upload runs once, remembered by a stored flag. Every other device hands the decision to
 * YQPlayerWhiteListSupport, whose callback triggers the same upload. The upload builds a JSON log
 * carrying the live, user and SDK identifiers and writes it through LiveRoomStatisticsManager.
 */
package com.sybelio.library.liveroom.player

import android.content.Context
import android.os.Build

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager
import com.sybelio.library.liveroom.player.whitelist.YQPlayerWhiteListSupport

import org.json.JSONObject

import java.util.Locale

object WhiteListCheck {
    /**
     * Exposes the object to Java callers as a static field.
     */
    @JvmField
    val instance: WhiteListCheck = this

    fun checkWhiteList(context: Context,
    ) {
        val model = Build.MODEL.lowercase(Locale.getDefault())
        // Substring matching on the lowercased model name also catches variants, for example any
        // model whose name contains "bv0870".
        if (model.contains("vivo x20") || model.contains("vivo x9") || model.contains("vivo x20 plus") || model.contains(
                "moto g (5) plus"
            ) || model.contains("bv0870") || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        ) {
            if (!LiveRoomLibraryConfig.SHARED_REFERENCES.getBoolean("media_player_whitelist",
                    false
                )
            ) {
                uploadMediaCodecInfo()
                // uploadMediaCodecInfo swallows every Throwable, so this flag is set even when the
                // upload failed.
                LiveRoomLibraryConfig.SHARED_REFERENCES.putBoolean("media_player_whitelist", true)
            }
        } else {
            YQPlayerWhiteListSupport.checkWhitelist(context, YQPlayerWhiteListSupport.Callback { uploadMediaCodecInfo() })
        }
    }

    private fun uploadMediaCodecInfo() {
        try {
            val sdkVersion = LiveRoomLibraryConfig.ENV.SDK_VERSION
            val jsonObject = JSONObject()
            jsonObject.put("category", "yqplayer_mediacodec")
            val amc = YQPlayerWhiteListSupport.getCheckInfo()
            amc.put("sdk_version", sdkVersion)
            jsonObject.put("content", amc)
            jsonObject.put("log_time", System.currentTimeMillis())
            // A missing live id, user id or IP is sent as an empty string rather than left out.
            val liveId = LiveRoomLibraryConfig.COURSE_DATA.liveId ?: ""
            val uid = LiveRoomLibraryConfig.COURSE_DATA.userId ?: ""
            val ip = LiveRoomLibraryConfig.DNS_CONFIG.USER_IP ?: ""
            jsonObject.put("live_id", liveId)
            jsonObject.put("user_id", uid)
            LiveRoomStatisticsManager.writeLog("yqplayerlog", ip, sdkVersion, uid, jsonObject)
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }
}
