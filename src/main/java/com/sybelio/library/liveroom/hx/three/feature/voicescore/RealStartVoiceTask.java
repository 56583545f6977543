/*
 * Runnable posted to the feature's handler that starts the voice question on the handler's thread
 * once its graph load has reported back.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

class RealStartVoiceTask implements Runnable {
    final VoiceGraphLoadCallback callback;
    final String graphData;

    RealStartVoiceTask(VoiceGraphLoadCallback callback, String graphData) {
        this.callback = callback;
        this.graphData = graphData;
    }

    @Override
    public void run() {
        callback.feature.realStartVoice(callback.read, graphData);
    }
}
