/*
 * Carries the socket reply for a read-aloud submission back to VoiceReadFeature. The socket layer
 * calls onResponse with the decoded message and its envelope. A reply goes on only when the
 * envelope has a result whose code converts to 0. In that case a ReadSentenceSubmitRunnable is
 * posted to the feature's main-looper handler, carrying this callback and the reply message.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the feature and the start broadcast so the later reply can be tied to that broadcast's
 * question_id.
 */
class ReadSentenceSubmitCallback implements LiveSocketManager.SocketCallback {
    final VoiceReadFeature feature;
    final ResponseMessage.ReadSentenceStartBroadcast broadcast;

    ReadSentenceSubmitCallback(VoiceReadFeature feature, ResponseMessage.ReadSentenceStartBroadcast broadcast) {
        this.feature = feature;
        this.broadcast = broadcast;
    }

    /**
     * Nothing is needed at request-build time; only the reply drives the UI.
     */
    @Override
    public void onRequestReady(@Nullable RequestPackage requestPackage) {

    }

    @Override
    public void onResponse(@Nullable MsgType type, @Nullable Message<?, ?> message, @Nullable MessageEnvelope messageEnvelope) {
        // A null envelope, a null result or any non-zero code drops the reply silently, so no
        // success is shown and nothing is retried here.
        if(messageEnvelope != null
             && messageEnvelope.getResult() != null
             &&  (CourseToolSupport.changeIntegerToInt(messageEnvelope.getResult().code) == 0)){

            // Posting moves the UI update onto the main looper, whatever thread delivered the
            // reply.
            feature.mHandler.post(new ReadSentenceSubmitRunnable(this, message));
        }
    }
}
