/*
 * Subscribes a StarRedFeature to red packet socket messages and dispatches each one by type. Start
 * broadcasts go through showRedNew, which adds the playback server check. Unfinished-packet P2P
 * messages go straight to showRed. Submit replies report a successful grab, and stop broadcasts
 * close the packet.
 */
package com.sybelio.library.liveroom.hx.three.feature.starred;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class StarRedObserver extends MessageObserver2<StarRedFeature, MsgType> {

    public StarRedObserver(StarRedFeature observerView) {
        super(observerView);
    }

    @Override
    public void subscribeMessages(Context context) {
        // RED_PACKET_BUBBLE_BROADCAST is subscribed but has no branch in onMessage, so it is
        // ignored.
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.START_RED_PACKET_BROADCAST, MsgType.RED_PACKET_BUBBLE_BROADCAST,
                MsgType.STOP_RED_PACKET_BROADCAST, MsgType.RED_PACKET_NO_FINISH_P2P, MsgType.SUBMIT_RED_PACKET_RES);
    }

    @Override
    public void onMessage(MsgType type, StarRedFeature observerView, Message<?, ?> data, MessageData<MsgType> extraData) {
        // With no feature to act on, the message is dropped.
        if (observerView == null) {
            return;
        }
        if (MsgType.START_RED_PACKET_BROADCAST == type) {
            // The cast relies on START_RED_PACKET_BROADCAST always carrying a
            // StartRedPacketBroadcast payload. The P2P branch below relies on the same for its
            // message type.
            observerView.showRedNew((StartRedPacketBroadcast) data);
        } else if (MsgType.SUBMIT_RED_PACKET_RES == type) {
            observerView.reportGrabResultSucc();
        } else if (MsgType.RED_PACKET_NO_FINISH_P2P == type) {
            observerView.showRed((StartRedPacketBroadcast) data);
        } else if (MsgType.STOP_RED_PACKET_BROADCAST == type) {
            observerView.closeRed();
        }
    }
}
