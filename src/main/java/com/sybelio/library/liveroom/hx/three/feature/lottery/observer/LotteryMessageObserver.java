/*
 * Routes lottery-related socket messages and one event code to an OpenClassLotteryFeature. Lottery
 * broadcasts become showLotteryView calls, except in new playback mode, where a toast event is
 * posted instead. Reward card pushes become showFuCardLotteryView calls, and event 70017 dismisses
 * the feature's view.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.lottery.OpenClassLotteryFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class LotteryMessageObserver extends MessageObserver2<OpenClassLotteryFeature, MsgType> {

    public LotteryMessageObserver(OpenClassLotteryFeature createObj) {
        super(createObj);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.LOTTERY_BROADCAST, MsgType.SYS_PUSH_COMMODITY_P2P);
        subscribeCodes(70017);
    }

    @Override
    public void onMessage(MsgType msgType, OpenClassLotteryFeature feature, Message<?, ?> message, MessageData<MsgType> messageData) {
        switch (msgType) {
            case LOTTERY_BROADCAST:
                // In new playback the broadcast is answered with a toast saying the feature is not
                // supported in playback, and nothing is shown.
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    // 5001: toast
                    MessageManager.getEventSubscribe().sendAsyncMessage(5001, "回放暂不支持该功能");
                    return;
                }
                // A null result from castOrNull ends handling without touching the feature.
                ResponseMessage.LotteryBroadcast data = MessageUtils.castOrNull(message, ResponseMessage.LotteryBroadcast.class);
                if (null == data) {
                    return;
                }
                feature.showLotteryView(data);
                break;
            case SYS_PUSH_COMMODITY_P2P:
                // Unlike broadcasts, reward card pushes are handled in playback mode too, since no
                // playback check runs on this path.
                ResponseMessage.SysPushCommodity data2 = MessageUtils.castOrNull(message, ResponseMessage.SysPushCommodity.class);
                if (null == data2) {
                    return;
                }
                feature.showFuCardLotteryView(data2);
                break;
        }
    }

    @Override
    public void onEvent(int what, OpenClassLotteryFeature feature, Object data, MessageData<Integer> messageData) {
        if (70017 == what) {
            feature.dismissFeatureView();
        }
    }
}
