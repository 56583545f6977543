/*
 * Listens for SubjectiveVoiceOverlayNotify and forwards the first two values of its long[] payload
 * to StudentOpenMouthAnimFeature.showOpenMouthAnimation.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay;

import android.content.Context;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay.notify.SubjectiveVoiceOverlayNotify;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class StudentOpenMouthAnimObserver extends MessageObserver2<StudentOpenMouthAnimFeature, MsgType> {
    public StudentOpenMouthAnimObserver(StudentOpenMouthAnimFeature feature) {
        super(feature);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeNotifies(new Class[]{SubjectiveVoiceOverlayNotify.class});
    }

    @Override
    public void onNotify(Class<? extends MessageNotify> clazz, StudentOpenMouthAnimFeature feature, Object result, MessageData<Class<? extends MessageNotify>> payload) {
        // The superclass handler runs first, even when feature is null.
        super.onNotify(clazz, feature, result, payload);
        if (feature == null) {
            return;
        }
        if (SubjectiveVoiceOverlayNotify.class == clazz) {
            // Starting from an empty array makes a null or non-long[] result fail the length
            // check, as does an array with fewer than two values; for example, {3, 45} plays with
            // a count of 3 and a time of 45.
            long[] stats = {};
            if (result instanceof long[]) {
                stats = (long[]) result;
            }
            if (stats.length >= 2) {
                feature.showOpenMouthAnimation(stats[0], stats[1]);
            }
        }
    }
}
