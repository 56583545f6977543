/*
 * Receives the socket reply to a voice-score submission and logs the envelope as JSON twice, the
 * second time with the calling thread. It then posts a VoiceScoreSubmitTask so the feature handles
 * the reply on its handler's thread. The question id captured at submit time travels with the
 * reply.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.utils.LogWriter;

class VoiceScoreSubmitCallback implements LiveSocketManager.SocketCallback {
    final VoiceScoreFeature feature;
    final String questionId;

    VoiceScoreSubmitCallback(VoiceScoreFeature feature, String questionId) {
        this.feature = feature;
        this.questionId = questionId;
    }

    /**
     * Nothing happens when the request is ready; only the response is acted on.
     */
    @Override
    public void onRequestReady(@Nullable RequestPackage requestPackage) {

    }

    @Override
    public void onResponse(@Nullable MsgType msgType, @Nullable Message<?, ?> message, @Nullable MessageEnvelope messageEnvelope) {
        LogWriter.getInstance().log("submitVoiceScoreResult()-> " + new Gson().toJson(messageEnvelope));
        LiveLog.i("LiveRoomVoiceScoreView", "submitVoiceScoreResult()-> " + new Gson().toJson(messageEnvelope) + "thread -> " + Thread.currentThread());
        // Posting instead of calling directly moves submitVoiceScoreResponse off the socket's
        // thread.
        feature.mHandler.post(new VoiceScoreSubmitTask(this, messageEnvelope)
        );
    }
}
