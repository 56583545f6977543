/*
 * Routes open-mouth statistics to StudentOpenMouthFeature from two sources: the server's query
 * reply and the local event 60175. Both paths record the numbers in OpenMouthStats before updating
 * the view, and only the event path also triggers the animation and the overlay.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.StudentOpenMouthFeature;
import com.sybelio.library.liveroom.hx.common.utils.context.OpenMouthStats;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class StudentOpenMouthObserver extends MessageObserver2<StudentOpenMouthFeature, MsgType> {
    public StudentOpenMouthObserver(StudentOpenMouthFeature feature) {
        super(feature);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(new MsgType[]{MsgType.STUDENT_QUERY_OPEN_MOUTH_INFO_RES});
        // 60175 is sent by SubjectiveVoiceObserver after a submit reply, carrying a value from
        // OpenMouthStats.getNextOpenMouthStats.
        subscribeCodes(new int[]{60175});
    }

    @Override
    public void onMessage(MsgType msgType, StudentOpenMouthFeature feature, Message<?, ?> msg, MessageData<MsgType> payload) {
        switch (msgType) {
            case STUDENT_QUERY_OPEN_MOUTH_INFO_RES:
                //查询开口统计
                ResponseMessage.StudentQueryOpenMouthInfoRes topRankingBroadcast = MessageUtils.castOrNull(msg, ResponseMessage.StudentQueryOpenMouthInfoRes.class);
                if (topRankingBroadcast != null) {
                    // open_mouth_time is divided by 1000 before it is both stored and displayed,
                    // so for example 65000 becomes 65.
                    OpenMouthStats.recordOpenMouth(topRankingBroadcast.open_mouth_num, topRankingBroadcast.open_mouth_time / 1000, true);
                    feature.showOpenMouthInfoByView(topRankingBroadcast.open_mouth_num, topRankingBroadcast.open_mouth_time / 1000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int code, StudentOpenMouthFeature feature, Object result, MessageData<Integer> payload) {
        switch (code) {
            case 60175:
                // The cast expects a long[] with the count at index 0 and the time at index 1; any
                // other non-null type throws ClassCastException.
                long[] openMouthInfo = (long[]) result;
                if (openMouthInfo != null) {
                    OpenMouthStats.recordOpenMouth(openMouthInfo[0], openMouthInfo[1], false);
                    feature.showOpenMouthInfoByView(openMouthInfo[0], openMouthInfo[1]);
                    // The view gets the event's own pair, but the in-view animation gets the
                    // totals read back from OpenMouthStats after recording, while the overlay
                    // still receives the original result array.
                    long[] stats = OpenMouthStats.getOpenMouthStats();
                    feature.showOpenMouthAnimation(stats[0], stats[1], result);
                }
                break;
        }
    }
}
