/*
 * Runs the post-signing sequence as a suspend call. It shows a toast chosen by playback mode and
 * ends the contract animation, pauses two seconds, then closes the contract view and opens the bet
 * view only if a bet was waiting.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import android.annotation.SuppressLint
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.view.toast.YQZYToast
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 签约成功后提示，延时关闭签约界面，必要时展示加注界面
 */
class ContractResultRefresher(private val controller: ContractLogicController) {
    @SuppressLint("SimpleDateFormat")
    suspend fun run() {
        withContext(Dispatchers.Main) {
            if (LiveCourseGlobalConfig.isPlayback()) {
                YQZYToast.getCustomToast("签约成功，记得准时参课，奖励加倍哟！").show()
            } else {
                YQZYToast.getCustomToast("签约成功，准时参与直播能量加倍哦！").show()
            }
            controller.contractView?.dismissContractAnim()
        }
        delay(2000L)
        withContext(Dispatchers.Main) {
            controller.dismissContractView()
            controller.model?.apply {
                if (this.isWaiting) {
                    isWaiting = false
                    // A null model or countdownMillis falls back to 0L, so the date shown is that
                    // of Date(0).
                    controller.showBetView(SimpleDateFormat("yyyy年MM月dd日").format(Date(controller.model?.countdownMillis?:0L)))
                }
            }
        }
        // Set on the caller's dispatcher, after both main-thread steps have finished.
        controller.model?.isFinished = true
    }
}
