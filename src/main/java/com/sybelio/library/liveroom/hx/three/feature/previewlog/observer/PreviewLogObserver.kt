/*
 * Routes two subscribed message codes to an OpenClassPreviewLogFeature: one toggles the log view
 * and the other pushes log text. subscribeMessages registers exactly the codes that onEvent
 * handles, so the two lists must change together.
 */
package com.sybelio.library.liveroom.hx.three.feature.previewlog.observer

import android.content.Context
import com.sybelio.library.liveroom.hx.three.feature.previewlog.OpenClassPreviewLogFeature
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.KvoObserver

class PreviewLogObserver(reality: OpenClassPreviewLogFeature?) :
    KvoObserver<OpenClassPreviewLogFeature>(reality) {
    override fun onEvent(
        what: Int,
        inner: OpenClassPreviewLogFeature?,
        userInfo: Any?,
        messageData: MessageData<Int>?
    ) {
        when (what) {
            // 日志视图显示状态
            70060 -> {
                // A missing or non-Boolean payload counts as false and dismisses the view.
                if ((userInfo as? Boolean) ?: false) {
                    inner?.showView()
                } else {
                    inner?.dismissView()
                }
            }
            // 日志内容
            70062 -> {
                (userInfo as? String)?.let {
                    // Empty text is dropped so the shown log is not blanked, and the return exits
                    // onEvent itself.
                    if (it.isNullOrEmpty()) {
                        return
                    }
                    inner?.showLog(it)
                }
            }
        }
    }

    override fun subscribeMessages(context: Context?) {
        subscribeCodes(
            70060,
            70062
        )
    }
}
