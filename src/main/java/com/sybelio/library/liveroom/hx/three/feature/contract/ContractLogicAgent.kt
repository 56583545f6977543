package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.coroutine.commonLiveScope
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContractLogicAgent {

    /**
     * 提交记录上传: the bet view's submit, for the controller that shows the bet view.
     */
    class BetSubmitAction(private val controller: ContractLogicController) : () -> Unit {
        override fun invoke() {
            if (LiveCourseGlobalConfig.isPlayback()) {
                // In playback the id and message are sent as strings; a missing model gives the
                // text "null" rather than a default.
                PlaybackHttpManager.userStake(
                    controller.model?.betId.toString(),
                    controller.model?.statusMessage.toString()
                ) { success, msg ->
                    commonLiveScope.launch {
                        // The result callback may arrive off the main thread, so the model change,
                        // dismissal and toast are moved onto the main thread; isWaiting is cleared
                        // whether the upload succeeded or failed, and on failure the message from
                        // the request is shown unchanged and the bet view stays open.
                        withContext(Dispatchers.Main) {
                            BetSubmitToastTask(controller, success, msg).run()
                        }
                    }
                }
            } else {
                // Live mode falls back to id 0 and enabled false when there is no model.
                ContractHttpUtils.reportUserStake(
                    controller.model?.betId ?: 0,
                    controller.model?.statusMessage.toString(),
                    controller.model?.isEnabled ?: false
                ) { success, msg ->
                    commonLiveScope.launch {
                        withContext(Dispatchers.Main) {
                            BetSubmitToastTask(controller, success, msg).run()
                        }
                    }
                }
            }
        }
    }

}
