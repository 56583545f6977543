/*
 * Shows one address-confirmation dialog for a lucky-bag win and reports the user's answer. The
 * dialog comes from FeatureLoader and is filled from the model's winnerList. Submit sends the
 * winner fields to LotteryApi, records a statistics event and publishes the result as message
 * 5001. Submit, cancel and a main-thread timer all close the dialog through dismisSubmitDlg. The
 * dialog field doubles as a guard, so no second dialog is built while one is held.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.view.reward

import android.os.Handler
import android.os.Looper
import android.view.View
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.feature.loader.FeatureLoader
import com.sybelio.library.liveroom.hx.feature.loader.LoaderType
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagModel
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.LuckyAddressDialog
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.LuckyBagBuilder as LuckyAddressDialogBuilder
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.ViewClickListener
import com.sybelio.library.liveroom.hx.http.LotteryApi
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo
import com.sybelio.library.liveroom.manager.message.MessageManager

class LuckyBagAddressDialog {
    /**
     * Non-null while a dialog is held; showConfirmCommitDlg returns at once until dismisSubmitDlg
     * clears it.
     */
    private var dialog: LuckyAddressDialog? = null
    /**
     * Bound to the main looper, so the auto-dismiss runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun showConfirmCommitDlg(model: LuckyBagModel?) {
        if (dialog != null) {
            return
        }
        val probabilityReward = model?.status?.rewardInfo?.probability_reward
        // The safe cast yields null when the message is not a LuckyBagRewardTwo; the request below
        // then turns activity_id and awards_id into the text "null" through toString on a nullable
        // value.
        val data = probabilityReward?.message as? LuckyBagRewardTwo
        val luckyBagInfo = model?.winnerList

        val builder = FeatureLoader.builderFor(LoaderType.LUCKY_ADDRESS_DIALOG) as LuckyAddressDialogBuilder
        // The winner fields fill the builder's text slots: bagId as the positive text and nickname
        // as the content. The other four fields are joined with spaces into the subtitle, where
        // null fields print as "null".
        builder.setNegativeText("确认收货地址")
            .setPositiveText(luckyBagInfo?.bagId)
            .setContent(luckyBagInfo?.nickname)
            .setSubtitle("${luckyBagInfo?.avatarUrl} ${luckyBagInfo?.rewardName} ${luckyBagInfo?.rewardPicture} ${luckyBagInfo?.rewardType}")
            .setCancelable2(true)
        dialog = builder.build() as LuckyAddressDialog
        dialog?.setOnSubmitClickListener(object : ViewClickListener {
            override fun onClick(view: View?) {
                // Once the dialog has been dismissed the field is null, so later clicks send no
                // request.
                if (dialog != null && dialog?.isShowing == true) {
                    // "1" marks submit for this event key; the cancel listener sends "2" under the
                    // same key.
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_address_page_btn", "1")

                    LotteryApi.confirmLuckyBagAddress(
                        model?.status?.luckyBagId, data?.activity_id.toString(), data?.turn_id,
                        data?.awards_id.toString(),
                        luckyBagInfo?.bagId,
                        luckyBagInfo?.nickname,
                        luckyBagInfo?.avatarUrl,
                        luckyBagInfo?.rewardName,
                        luckyBagInfo?.rewardPicture,
                        luckyBagInfo?.rewardType,
                        object : HttpCallback<String> {
                            // This data is the response body and shadows the outer reward data.
                            override fun onSuccess(data: String?) {
                                LiveRoomSdkStatisticsManager.onEventAnyInfo(
                                    "lottery_bag_address_result",
                                    model?.status?.luckyBagId ?: "",
                                    data ?: ""
                                )
                                MessageManager.getEventSubscribe().sendMessage(5001, "地址确认成功")
                            }

                            // Failure is logged and, like success, told by a message event.
                            override fun onFailure(e: Exception?) {
                                e?.printStackTrace()
                                LiveRoomSdkStatisticsManager.onEventAnyInfo(
                                    "lottery_bag_address_result",
                                    model?.status?.luckyBagId ?: "",
                                    e?.message ?: ""
                                )
                                MessageManager.getEventSubscribe().sendMessage(5001, "地址确认失败")
                            }
                        })
                    // Dismissal runs right after the request is started, without waiting for the
                    // callback; its result comes later as a message.
                    dismisSubmitDlg()
                }
            }
        })
        // Cancel only logs and closes the dialog; no request is sent.
        dialog?.setOnCancleClickListener(object : ViewClickListener {
            override fun onClick(view: View?) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_address_page_btn", "2")
                dismisSubmitDlg()
            }
        })
        dialog?.show()
        // Auto-dismiss after 4 * 4000 = 16000 ms. If the dialog is already gone, dismisSubmitDlg
        // finds no showing dialog and does nothing.
        handler.postDelayed(object : Runnable {
            override fun run() {
                dismisSubmitDlg()
            }
        }, 4 * 4000L)
    }

    /**
     * Clears the field only while the dialog is showing. A dialog that was built but is not
     * showing keeps the field set, so showConfirmCommitDlg keeps returning early.
     */
    fun dismisSubmitDlg() {
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
