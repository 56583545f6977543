/*
 * Routes live-room voice-read socket messages and one event code to VoiceScoreFeature. Start and
 * rejoin messages are cast, and are dropped when the cast fails or the small-class 1v1 flag is
 * true. Messages that pass are acknowledged, handed to the feature and followed by an empty event
 * 2001. Stop messages skip the acknowledgment, and event 2013 also stops, with no question id.
 * Counting state in the base class is touched through select, setIndex and refresh.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.CoursewareAckSender;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadStop;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class VoiceScoreObserver extends CountingObserver<VoiceScoreFeature, MsgType> {
    public VoiceScoreObserver(VoiceScoreFeature feature) {
        super(feature);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.VOICE_READ_START_BROADCAST, MsgType.VOICE_NO_FINISH_P2P, MsgType.VOICE_READ_STOP_BROADCAST);
        subscribeCodes(2013);
    }

    @Override
    public void onMessage(MsgType key, VoiceScoreFeature feature, Message<?, ?> message, MessageData<MsgType> messageData) {
        switch (key) {
            case VOICE_READ_START_BROADCAST:
                LiveLog.d("voice", VoiceScoreObserver.class.getSimpleName() + " EVENT_MESSAGE_VOICE_READ_START_BROADCAST");
                VoiceRead voiceRead = MessageUtils.castOrNull(message, VoiceRead.class);
                if (voiceRead == null) {
                    return;
                }
                // Messages flagged as small-class 1v1 are ignored here, before any acknowledgment.
                if (CourseToolSupport.changeBooleanToBool(voiceRead.is_small_class_1v1)) {
                    return;
                }
                // The ack is sent only after both checks pass, so dropped messages are never
                // acknowledged; select(1) then runs before the feature starts.
                CoursewareAckSender.send(messageData);
                select(1);
                feature.startVoice(voiceRead);
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            case VOICE_NO_FINISH_P2P:
                LiveLog.d("voice", VoiceScoreObserver.class.getSimpleName() + " EVENT_MESSAGE_VOICE_NO_FINISH_P2P");
                voiceRead = MessageUtils.castOrNull(message, VoiceRead.class);
                if (voiceRead == null) {
                    return;
                }
                if (CourseToolSupport.changeBooleanToBool(voiceRead.is_small_class_1v1)) {
                    return;
                }
                CoursewareAckSender.send(messageData);
                // Rejoin order differs from a fresh start: the feature starts first and
                // setIndex(1) follows, instead of select(1) coming before it.
                feature.startVoiceForReJoin(voiceRead);
                setIndex(1);
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            case VOICE_READ_STOP_BROADCAST:
                VoiceReadStop voiceReadStop = MessageUtils.castOrNull(message, VoiceReadStop.class);
                if (voiceReadStop == null) {
                    return;
                }
                if (CourseToolSupport.changeBooleanToBool(voiceReadStop.is_small_class_1v1)) {
                    return;
                }
                // Stop messages send no ack; refresh runs before the feature learns the stopped
                // question id.
                refresh();
                feature.receiveVoiceStopBroadcast(voiceReadStop.question_id);
                break;
        }
    }

    @Override
    public void onEvent(int key, VoiceScoreFeature feature, Object o, MessageData<Integer> messageData) {
        switch (key) {
            case 2013:
                // Event 2013 stops the voice read without a question id, passing null to the
                // feature.
                feature.receiveVoiceStopBroadcast(null);
                break;
        }
    }
}
