package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.view.toast.YQZYToast

/**
 * 加注结果弹窗
 */
class BetSubmitToastTask(
    private val controller: ContractLogicController,
    private val success: Boolean,
    private val msg: String
) {
    fun run() {
        // isWaiting is cleared on both success and failure, before the result is checked.
        controller.model?.isWaiting = false
        // Only success closes the bet view; on failure the server message is shown and the view
        // stays open.
        if (success) {
            //加注成功
            controller.dismissBetView()
            YQZYToast.getCustomToast("加注成功，一定要来瓜分奖池哦！").show()
        } else {
            //加注失败
            YQZYToast.getCustomToast(msg).show()
        }
    }
}
