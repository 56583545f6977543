/*
 * Runnable posted to the feature's handler that passes a submit reply and its captured question id
 * to submitVoiceScoreResponse on that thread.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;

class VoiceScoreSubmitTask implements Runnable {

    final VoiceScoreSubmitCallback callback;
    final MessageEnvelope envelope;

    VoiceScoreSubmitTask(VoiceScoreSubmitCallback callback, MessageEnvelope envelope) {
        this.callback = callback;
        this.envelope = envelope;
    }

    @Override
    public void run() {
        callback.feature.submitVoiceScoreResponse(callback.questionId, envelope);
    }
}
