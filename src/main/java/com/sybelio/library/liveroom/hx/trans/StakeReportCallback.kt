/*
 * Turns the stake report reply into one call of the lambda. Code 0 gives true with a fixed success
 * message. Any other code gives false with the server's msg. A parse error or a network failure
 * gives false with a fixed retry message.
 */
package com.sybelio.library.liveroom.hx.trans

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback

import org.json.JSONObject

/**
 * 上报用户加注结果回调
 */
class StakeReportCallback(private val callback: (Boolean, String) -> Unit) : HttpCallback<String> {

    override fun onSuccess(result: String?) {
        try {
            LiveLog.d(PlaybackHttpManager.getTag(), "reportUserStake onSuccess: $result")
            val jsonObject = JSONObject(result)
            // A reply with no code field reads as 0 and so counts as success.
            val code = jsonObject.optInt("code")
            val msg = jsonObject.optString("msg")
            if (code == 0) {
                callback(code == 0, "加注成功，一定要来瓜分奖池哦！")
            } else {
                callback(false, msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback(false, "参加活动失败，请重试")
        }
    }

    override fun onFailure(e: Exception?) {
        LiveLog.d(PlaybackHttpManager.getTag(), "reportUserStake onFailure: ${e?.message}")
        callback(false, "参加活动失败，请重试")
    }
}
