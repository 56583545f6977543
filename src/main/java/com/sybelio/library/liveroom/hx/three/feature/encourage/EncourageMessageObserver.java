/*
 * Handles the three subscribed message types. Each case casts the payload with castOrNull,
 * silently drops a payload of the wrong class, and calls the matching showView overload on the
 * feature. Each showView overload then builds and adds the view.
 */
package com.sybelio.library.liveroom.hx.three.feature.encourage;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveEncourageP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseP2P;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

/**
 * Sends praise and encourage socket messages to the feature by type; subscribeMessages lists the types it
 * receives.
 */
public class EncourageMessageObserver extends MessageObserver2<EncourageFeature, MsgType> {
    public EncourageMessageObserver(EncourageFeature feature) {
        super(feature);

    }

    @Override
    public void onMessage(MsgType key, EncourageFeature encourageFeature, Message<?, ?> message, MessageData<MsgType> messageData) {
        switch (key) {
            case ENCOURAGE_PRAISE_GROUP_BROADCAST:
                EncouragePraiseGroup groupMsg = MessageUtils.castOrNull(message, EncouragePraiseGroup.class);
                // A payload that does not cast to the expected class is ignored.
                if (groupMsg == null) {
                    return;
                }
                encourageFeature.showView(groupMsg);
                break;

            case SMALL_STOVE_PRAISE_P2P:
                SmallStovePraiseP2P smallStovePraiseMsg = MessageUtils.castOrNull(message, SmallStovePraiseP2P.class);
                if (smallStovePraiseMsg == null) {
                    return;
                }
                // Only the two point-to-point cases check the feature for null before calling it.
                if (encourageFeature == null) {
                    return;
                }
                encourageFeature.showView(smallStovePraiseMsg);
                break;
            case SMALL_STOVE_ENCOURAGE_P2P:
                SmallStoveEncourageP2P smallStoveEncourageMsg = MessageUtils.castOrNull(message, SmallStoveEncourageP2P.class);
                if (smallStoveEncourageMsg == null) {
                    return;
                }
                if (encourageFeature == null) {
                    return;
                }
                encourageFeature.showView(smallStoveEncourageMsg);
                break;
            // Any other type is ignored.
            default:
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.ENCOURAGE_PRAISE_GROUP_BROADCAST);
        subscribeTypes(MsgType.SMALL_STOVE_PRAISE_P2P);
        subscribeTypes(MsgType.SMALL_STOVE_ENCOURAGE_P2P);
    }
}
