/*
 * Routes live-room events to a ContinueRightFeature. subscribeMessages registers event code 60199,
 * two socket message types and the TotalRightNotify class. The base MessageObserver2 then passes
 * each one to onEvent, onMessage or onNotify with the feature as target. Event 60199 dismisses the
 * feature, and user info sets up the total count outside playback. Each streak update is stored in
 * the global live info and may show the badge message.
 */
package com.sybelio.library.liveroom.hx.feature.continueright;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

/**
 * comment: 连对
 */
public class ContinueRightObserver extends MessageObserver2<ContinueRightFeature, MsgType> {

    public ContinueRightObserver(ContinueRightFeature target) {
        super(target);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeCodes(new int[]{60199});

        subscribeTypes(new MsgType[]{MsgType.CONTINUE_RIGHT_P2P, MsgType.PUSH_USER_AND_GROUP_INFO_P2P});
        subscribeNotifies(new Class[]{TotalRightNotify.class});
    }

    @Override
    public void onNotify(Class<? extends MessageNotify> classType, ContinueRightFeature target, Object data, MessageData<Class<? extends MessageNotify>> msg) {
        if (target == null) return;
        // The class is compared by identity, so a subclass of TotalRightNotify would not match.
        if (TotalRightNotify.class == classType) {
            target.accumulateTotalRight(data);
        }
    }

    @Override
    public void onEvent(int key, ContinueRightFeature target, Object data, MessageData<Integer> msg) {
        // Key 60199 is the same key registered in subscribeMessages and closes the feature view.
        if (key == 60199) {
            target.dismissFeatureView();
        }
    }

    @Override
    public void onMessage(MsgType type, ContinueRightFeature target,
                             Message<?, ?> message, MessageData<MsgType> msg) {
        switch (type) {
            case PUSH_USER_AND_GROUP_INFO_P2P:
                if (!(message instanceof UserAndGroupInfo)) return;
                //累计连对的总数量初始化
                if (LiveCourseGlobalConfig.isPlayback()) return;
                // The boxed total_right_num is converted to an int before it reaches
                // initTotalRightCount. In playback this step is skipped.
                target.initTotalRightCount(CourseToolSupport.changeIntegerToInt(((UserAndGroupInfo) message).total_right_num));
                break;
            case CONTINUE_RIGHT_P2P:
                ContinueRightP2P continueRightP2P = MessageUtils.castOrNull(message, ContinueRightP2P.class);
                // A null result from castOrNull ends handling before any global state is touched.
                if (continueRightP2P == null) {
                    return;
                }
                int continueRightNum = CourseToolSupport.changeIntegerToInt(continueRightP2P.continue_right_num);
                LiveLog.d("passcard", "ContinueObserver: setContinueRightNumber " + continueRightNum);
                // The number is stored on every update, including values under 3, before any
                // display check.
                LiveCourseGlobalConfig.LIVE_INFO.setContinueRightNumber(continueRightNum);
                // The badge shows only when the streak is at least 3 and no PK, stoveInProgress
                // activity or small class is active. For example, 5 during a PK is stored but not
                // shown. showContinueRightView also caps display at 10.
                if (continueRightNum >= 3 && !LiveCourseGlobalConfig.LIVE_INFO.pkInProgress
                        && !LiveCourseGlobalConfig.LIVE_INFO.stoveInProgress && !LiveCourseGlobalConfig.isSmallClass()) {
                    target.showContinueRightView(continueRightNum);
                }
                break;
            default:
                break;
        }
    }
}
