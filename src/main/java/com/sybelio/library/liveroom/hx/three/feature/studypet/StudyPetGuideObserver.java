/*
 * Routes live-room message 70011 to StudyPetGuideFeature.showStudyPetView with its message data;
 * that is the only id it subscribes to, and any other what value is ignored.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet;

import android.content.Context;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class StudyPetGuideObserver extends MessageObserver2<StudyPetGuideFeature, MsgType> {

    public StudyPetGuideObserver(StudyPetGuideFeature feature) {
        super(feature);
    }

    @Override
    public void onEvent(int what, StudyPetGuideFeature feature, Object args, MessageData<Integer> message) {
        switch (what) {
            case 70011:   //展示引导
                // The message is used only if no guide view exists yet.
                feature.showStudyPetView(message);
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // Must list 70011, or onEvent never receives it.
        int[] types = new int[]{
                70011
        };
        subscribeCodes(types);
    }
}
