/*
 * Connects the live-room message bus to an OpenClassPlaybackInfoView. It subscribes to reward and
 * PK socket messages, event code 10005, and the PK and native energy notifies, then turns each one
 * into a call to the view's update methods. Every handler skips the call when the observed view is
 * null.
 */
package com.sybelio.library.liveroom.hx.three.feature.info.playback.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.notify.NativeEnergyNumChangeNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast;
import com.sybelio.library.liveroom.hx.three.feature.energy.event.EnergyNumChangeEvent;
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify;
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent;
import com.sybelio.library.liveroom.hx.three.feature.haixing.event.ValueEvent;
import com.sybelio.library.liveroom.hx.three.feature.info.playback.OpenClassPlaybackInfoView;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

/**
 * three-screen
 */
public class PlaybackInfoObserver extends MessageObserver2<OpenClassPlaybackInfoView, MsgType> {
    public PlaybackInfoObserver(OpenClassPlaybackInfoView object) {
        super(object);
    }

    @Override
    public void subscribeMessages(Context context) {
        // Both branches subscribe the same three message types, so the subscription does not
        // depend on playback mode.
        if (LiveCourseGlobalConfig.isPlayback()) {
            subscribeTypes(MsgType.REWARD_QUERY_RES, MsgType.START_PK_BROADCAST, MsgType.STOP_PK_BROADCAST);
        } else {
            subscribeTypes(MsgType.REWARD_QUERY_RES, MsgType.START_PK_BROADCAST, MsgType.STOP_PK_BROADCAST);
        }

        subscribeCodes(10005);

        subscribeNotifies(I3ScreenPKNotify.class, NativeEnergyNumChangeNotify.class);
    }

    @Override
    public void onMessage(MsgType type, OpenClassPlaybackInfoView object, Message<?, ?> message, MessageData<MsgType> messageData) {
        switch (type) {
            // The star value comes from LiveCourseGlobalConfig.LIVE_INFO.U, not from the message
            // itself.
            case REWARD_QUERY_RES :
                if (object != null) {
                    object.updateStarCount(new ValueEvent(LiveCourseGlobalConfig.LIVE_INFO.U));
                }
                break;
            case START_PK_BROADCAST:
                if (object != null) {
                    object.updateForPKStart(true);
                }
                break;
            // This passes false, which leaves an already visible PK layout showing.
            case STOP_PK_BROADCAST:
                if (object != null) {
                    object.updateForPKStart(false);
                }
                break;
            default :
                break;
        }

    }

    @Override
    public void onNotify(Class<? extends MessageNotify> clazz, OpenClassPlaybackInfoView object, Object data, MessageData<Class<? extends MessageNotify>> messageData) {
        if (object == null) {
            return;
        }
        if (clazz != null) {
            // The PK notify is matched by simple class name, unlike the energy notify below, which
            // is matched by class identity.
            if (clazz.getSimpleName().equals(I3ScreenPKNotify.class.getSimpleName())) {
                // PkRoundScoreEvent payloads update the scores; the manual and automatic start and
                // stop broadcasts only toggle the layout, and other payloads are ignored.
                if ((data instanceof PkRoundScoreEvent)) {
                    object.updatePKScore((PkRoundScoreEvent) data);
                } else if (data instanceof StartPkBroadcast) {
                    object.updateForPKStart(true);
                } else if (data instanceof StopPkBroadcast) {
                    object.updateForPKStart(false);
                } else if (data instanceof AutoStartPkBroadcast) {
                    object.updateForPKStart(true);
                } else if (data instanceof AutoStopPkBroadcast) {
                    object.updateForPKStart(false);
                }
            }
            // An energy update needs both the notify class and an EnergyNumChangeEvent payload.
            if (NativeEnergyNumChangeNotify.class == clazz && data instanceof EnergyNumChangeEvent) {
                object.updateEnergyCount((EnergyNumChangeEvent) data);
            }
        }
    }

    @Override
    public void onEvent(int what, OpenClassPlaybackInfoView object, Object data, MessageData<Integer> messageData) {
        switch (what) {
            case 10005: {
                if (object != null) {
                    // The data is cast to ValueEvent without a check, so anything sending code
                    // 10005 must pass a ValueEvent.
                    object.updateStarCount((ValueEvent) data);
                }
            }
            break;

            default :
                break;
        }
    }
}
