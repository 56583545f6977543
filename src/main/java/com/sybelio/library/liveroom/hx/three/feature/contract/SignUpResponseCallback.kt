/*
 * Handles the HTTP reply to a sign-up request. A positive starfish_count in the response data
 * starts the reward display on the common live scope; otherwise any server message is shown as a
 * toast. Failures are only logged, and any parse error in onSuccess is printed and swallowed.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.squareup.wire.Message
import com.sybelio.library.liveroom.http.HttpCallback
import kotlinx.coroutines.launch
import org.json.JSONObject

class SignUpResponseCallback(
    val controller: ContractLogicController,
    val message: Message<*, *>,
) : HttpCallback<String?> {

    override fun onSuccess(json: String?) {
        try {
            val root = JSONObject(json)
            val dataObj = root.optJSONObject("data")
            val msg = root.optString("msg") ?: ""
            // A missing data object or field gives 0, which routes to the message branch.
            val starfishCount = dataObj?.optInt("starfish_count") ?: 0
            if (starfishCount > 0) {
                val scope = com.sybelio.library.liveroom.coroutine.getCommonLiveScope2()
                // this@SignUpResponseCallback is needed because inside launch the receiver is the
                // CoroutineScope.
                scope.launch { RewardDisplayCoroutine(this@SignUpResponseCallback, starfishCount).invoke() }
                // isSubmitting is cleared only on this reward path, and because the launch is not
                // awaited, it is cleared before the board appears.
                controller.model?.isSubmitting = false
            } else if (msg.isNotEmpty()) {
                com.sybelio.view.toast.YQZYToast.getCustomToast(msg).show()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onFailure(exception: Exception?) {
        com.sybelio.library.liveroom.common.utils.log.LiveLog.d(
            com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager.TAG,
            "onFailure"
        )
    }
}
