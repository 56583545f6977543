/*
 * Routes socket messages and numeric event codes to VoiceReadFeature. subscribeMessages registers
 * three message types and two codes; onMessage handles the types and onEvent the codes. Start and
 * not-finished broadcasts both carry a ReadSentenceStartBroadcast and take the same path: latency
 * report, startReadSentence, then event 2001. A stop broadcast closes the reading.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.SocketLatencyReporter;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.voiceread.VoiceReadFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class VoiceReadObserver extends MessageObserver2<VoiceReadFeature, MsgType> {
    public VoiceReadObserver(VoiceReadFeature o) {
        super(o);
    }

    @Override
    public void onMessage(MsgType type, VoiceReadFeature feature, Message<?, ?> origin, MessageData<MsgType> data) {
        switch (type){
            case READ_SENTENCE_STOP_BROADCAST:
                // A stop broadcast closes whichever reading view is open.
                feature.cancelReadSentenceDialog();
                break;
            case SENTENCE_NO_FINISH_P2P:
                LiveLog.d(VoiceReadObserver.class.getSimpleName(), " EVENT_MESSAGE_READ_SENTENCE_NO_FINISH_P2P");
                // A payload of any other type ends handling with no latency report, view or event.
                ResponseMessage.ReadSentenceStartBroadcast status = MessageUtils.castOrNull(origin, ResponseMessage.ReadSentenceStartBroadcast.class);
                if(status == null){
                    return;
                }

                // Latency is reported only for payloads that parsed, before the view is built.
                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                feature.startReadSentence(status);
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            case READ_SENTENCE_START_BROADCAST:
                LiveLog.d(VoiceReadObserver.class.getSimpleName()," EVENT_MESSAGE_READ_SENTENCE_START_BROADCAST");
                // Same handling as the not-finished case, so a resumed question and a fresh one
                // look alike to the feature.
                ResponseMessage.ReadSentenceStartBroadcast starter = MessageUtils.castOrNull(origin, ResponseMessage.ReadSentenceStartBroadcast.class);
                if(starter == null){
                    return;
                }

                SocketLatencyReporter.INSTANCE.reportTimeInterval(data);
                feature.startReadSentence(starter);
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
        }
    }

    @Override
    public void onEvent(int id, VoiceReadFeature feature, Object message, MessageData<Integer> data) {
        switch (id){
            case 2013:
                // Code 2013 closes the reading just as a stop broadcast does.
                feature.cancelReadSentenceDialog();
                break;
            case 60101:
                // Code 60101 only stops recording and leaves the view open.
                feature.stopRecord();
            default:
        }

    }

    @Override
    public void subscribeMessages(Context context) {
        // These lists mirror the cases handled in onMessage and onEvent.
        subscribeTypes(MsgType.READ_SENTENCE_STOP_BROADCAST, MsgType.SENTENCE_NO_FINISH_P2P,
                MsgType.READ_SENTENCE_START_BROADCAST);

        subscribeCodes(2013, 60101);

    }
}
