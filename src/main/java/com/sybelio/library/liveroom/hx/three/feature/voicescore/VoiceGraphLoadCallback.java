/*
 * Receives the result of loading a voice question's graph and logs one load-outcome event, with a
 * status code chosen from that result. It then posts a RealStartVoiceTask to the feature's
 * handler, so realStartVoice runs on that thread with whatever graph data arrived.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.utils.CourseVoiceGraphLoader;

class VoiceGraphLoadCallback implements CourseVoiceGraphLoader.Callback {

    final VoiceScoreFeature feature;
    final VoiceRead read;

    VoiceGraphLoadCallback(VoiceScoreFeature feature, VoiceRead read) {
        this.feature = feature;
        this.read = read;
    }

    @Override
    public void onResult(String graphData, String graphSource, boolean areSame, String errorMessage) {
        // Status codes by branch: areSame gives "2"; no error with empty data gives "3"; no error
        // with data gives "0"; any error message gives "1".
        if (areSame) {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VOICE_LOAD_GRAPH, read.question_id, read.graph_addr, "2", errorMessage == null ? "" : errorMessage);
        } else if (StringUtil.isEmpty(errorMessage)) {
            if (StringUtil.isEmpty(graphData)) {
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VOICE_LOAD_GRAPH, read.question_id, read.graph_addr, "3", "");
            } else {
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VOICE_LOAD_GRAPH, read.question_id, read.graph_addr, "0", "");
            }
        } else {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.VOICE_LOAD_GRAPH, read.question_id, read.graph_addr, "1", errorMessage);
        }
        // Posted on every outcome, so realStartVoice still runs after a load that reported an
        // error, receiving whatever graphData the loader passed.
        feature.mHandler.post(new RealStartVoiceTask(this, graphData));
    }


}
