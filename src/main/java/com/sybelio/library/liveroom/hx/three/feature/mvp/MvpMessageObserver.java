/*
 * Routes MVP-related socket messages and the local 60199 event to MvpFeature. subscribeMessages
 * registers the two message types and the event code. For every broadcast with a non-empty user
 * id, onMessage records that user as the MVP in live info. It shows the MVP view only when that
 * user is the current course user and neither the blocked flag nor the suppressed flag is set. A
 * CONTINUE_RIGHT_P2P message, or the 60199 event that MvpView posts after its animation, dismisses
 * the feature view.
 */
package com.sybelio.library.liveroom.hx.three.feature.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.MVPBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class MvpMessageObserver extends MessageObserver2<MvpFeature, MsgType> {

    public MvpMessageObserver(
            MvpFeature target) {
        super(target);

    }

    @Override
    public void onEvent(int what, MvpFeature target, Object object, MessageData<Integer> messageData) {

        switch (what) {
            case 60199:
                target.dismissFeatureView();
                break;
        }
    }

    @Override
    public void onMessage(MsgType what, MvpFeature target,
                          Message<?, ?> msgObject, MessageData<MsgType> messageData) {
        switch (what) {
            case MVP_BROADCAST:
                MVPBroadcast mvpBroadcast = (MVPBroadcast) msgObject;
                if (mvpBroadcast != null && !TextUtils.isEmpty(mvpBroadcast.user_id)) {
                    // Stored even when the broadcast names another user, so live info always holds
                    // the latest MVP, whoever is shown.
                    LiveCourseGlobalConfig.LIVE_INFO
                            .setMvpUserId(mvpBroadcast.user_id);
                    if (LiveCourseGlobalConfig.COURSE_DATA.userId
                            .equals(mvpBroadcast.user_id)) {
                        if (!LiveCourseGlobalConfig.LIVE_INFO.isMvpShowBlocked &&
                                !LiveCourseGlobalConfig.LIVE_INFO.isMvpShowSuppressed) {
                            target.showMVPView(mvpBroadcast.user_id);
                        }
                    }
                }
                break;
            // Dismisses the view whatever the message carries; the payload is not read.
            case CONTINUE_RIGHT_P2P:
                target.dismissFeatureView();
                break;
        }

    }

    @Override
    public void subscribeMessages(Context context) {
        this.subscribeTypes(new MsgType[]{
                MsgType.MVP_BROADCAST,
                MsgType.CONTINUE_RIGHT_P2P
        });
        // Without this subscription the 60199 posted by MvpView would not reach onEvent.
        this.subscribeCodes(new int[]{
                60199});
    }
}
