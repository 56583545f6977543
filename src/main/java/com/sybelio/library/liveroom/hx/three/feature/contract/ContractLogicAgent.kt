package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.coroutine.commonLiveScope
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.view.toast.YQZYToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContractLogicAgent : FeatureLogic<BetViewModel>() {

    /**
     * 提交记录上传
     */
    inner class BetSubmitAction : () -> Unit {
        override fun invoke() {
            if (LiveCourseGlobalConfig.isPlayback()) {
                // In playback the id and message are sent as strings; a missing model gives the
                // text "null" rather than a default.
                PlaybackHttpManager.loadBaseStatus(
                    getModel()?.betId.toString(),
                    getModel()?.statusMessage.toString()
                ) { success, msg ->
                    commonLiveScope.launch {
                        // The result callback may arrive off the main thread, so the model change,
                        // dismissal and toast are moved onto the main thread.
                        withContext(Dispatchers.Main) {
                            // isWaiting is set whether the upload succeeded or failed.
                            getModel()?.isWaiting = true
                            if (success) {
                                getView<ContractViewAction>()?.dismissBetView()
                                YQZYToast.getCustomToast("加注成功，一定要来瓜分奖池哦！").show()
                            } else {
                                // On failure the message from the request is shown unchanged and
                                // the bet view stays open.
                                YQZYToast.getCustomToast(msg).show()
                            }
                        }
                    }
                }
            } else {
                // Live mode falls back to id 0 and enabled false when there is no model.
                ContractHttpUtils.reportUserStake(
                    getModel()?.betId ?: 0,
                    getModel()?.statusMessage.toString(),
                    getModel()?.isEnabled ?: false
                ) { success, msg ->
                    commonLiveScope.launch {
                        withContext(Dispatchers.Main) {
                            getModel()?.isWaiting = true
                            if (success) {
                                getView<ContractViewAction>()?.dismissBetView()
                                YQZYToast.getCustomToast("加注成功，一定要来瓜分奖池哦！").show()
                            } else {
                                YQZYToast.getCustomToast(msg).show()
                            }
                        }
                    }
                }
            }
        }
    }

}
