/*
 * Two calls: handle a voice-read stop for a question id, and dismiss the view.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.callback;

public interface IVoiceScoreFV {
    void receiveVoiceStopBroadcast(String questionId);

    void dismissView();
}
