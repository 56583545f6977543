/*
 * Handles special award broadcasts for a pendant feature. subscribeMessages registers the one
 * broadcast type, and onMessage either reports that playback lacks the feature or passes the award
 * to the feature's pendant view.
 */
package com.sybelio.library.liveroom.hx.feature.pendant.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.pendant.PendantFeature;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.ViewMessageObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * 功能描述：奖章监听器
 */
public class SpecialAwardObserver extends ViewMessageObserver<PendantFeature, MsgType> {

    public SpecialAwardObserver(PendantFeature pendantFeature) {
        super(pendantFeature);
    }

    @Override
    public void onMessage(MsgType type, PendantFeature pendantFeature, Message<?, ?> message, MessageData<MsgType> observable) {
        switch (type) {
            case SEND_SPECIAL_AWARD_BROADCAST:
                // In new playback mode the award is not shown: event 5001 carries the
                // unsupported-in-playback notice, and handling returns before event 2001 is sent.
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    MessageManager.getEventSubscribe().sendAsyncMessage(5001, "回放暂不支持该功能");
                    return;
                }
                // This is sent before the cast, so event 2001 still fires when the message is not
                // a SendSpecialAwardBroadcast and nothing is shown.
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                ResponseMessage.SendSpecialAwardBroadcast award = MessageUtils.castOrNull(message, ResponseMessage.SendSpecialAwardBroadcast.class);
                // A null result means the message was not the expected award type, so the pendant
                // view is left untouched.
                if (award == null) {
                    return;
                }
                pendantFeature.showPendantView(award);
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.SEND_SPECIAL_AWARD_BROADCAST);
    }
}
