/*
 * Routes live-room traffic to an OpenClassLiveChatView that the observer is built with.
 * subscribeMessages registers four socket message types, two integer event codes and two notify
 * classes, and onMessage, onEvent and onNotify each handle one of these groups. PK state reaches
 * the view by two routes: start and stop broadcasts plus round scores through onNotify, and the
 * per-user info push through onMessage. Both routes end in updateForPKStart and updatePKScore.
 * Each handler does nothing when the view is null.
 */
package com.sybelio.library.liveroom.hx.three.feature.info.live.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.kvo.notify.NativeEnergyNumChangeNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.three.feature.energy.event.EnergyNumChangeEvent;
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify;
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent;
import com.sybelio.library.liveroom.hx.three.feature.haixing.event.ValueEvent;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveChatView;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class LiveChatObserver extends MessageObserver2<OpenClassLiveChatView, MsgType> {

    public LiveChatObserver(OpenClassLiveChatView openClassLiveChatView) {
        super(openClassLiveChatView);
    }

    @Override
    public void subscribeMessages(Context context) {
        // These four types are the ones handled in onMessage; any other type falls to its default
        // branch.
        subscribeTypes(MsgType.NOTICE_QUERY_RES, MsgType.NOTICE_PUBLISH_BROADCAST, MsgType.NOTICE_DELETE_BROADCAST,
                MsgType.PUSH_USER_AND_GROUP_INFO_P2P);
        // Event codes handled in onEvent.
        subscribeCodes(10005, 60181);
        // Notify classes handled in onNotify.
        subscribeNotifies(I3ScreenPKNotify.class, NativeEnergyNumChangeNotify.class);
    }

    @Override
    public void onNotify(Class<? extends MessageNotify> type, OpenClassLiveChatView result, Object info, MessageData<Class<? extends MessageNotify>> message) {
        // The notify type is matched by class identity, and the payload is matched by its runtime
        // class. A payload that matches none of the checks is ignored.
        if (null != result && null != type) {
            if (I3ScreenPKNotify.class == type) {
                if (info instanceof PkRoundScoreEvent) {
                    result.updatePKScore((PkRoundScoreEvent) info);
                } else if (info instanceof StartPkBroadcast) {
                    // Manual and automatic starts both switch the view into PK mode; the matching
                    // stops switch it back with false.
                    result.updateForPKStart(true);
                } else if (info instanceof StopPkBroadcast) {
                    result.updateForPKStart(false);
                } else if (info instanceof AutoStartPkBroadcast) {
                    result.updateForPKStart(true);
                } else if (info instanceof AutoStopPkBroadcast) {
                    result.updateForPKStart(false);
                }
            }
            if (NativeEnergyNumChangeNotify.class == type) {
                if (info instanceof EnergyNumChangeEvent) {
                    result.updateEnergyCount((EnergyNumChangeEvent) info);
                }
            }


        }
    }

    @Override
    public void onEvent(int type, OpenClassLiveChatView result, Object info, MessageData<Integer> message) {
        switch (type) {
            case 10005:
                if (null != result) {
                    // Precondition: the payload for code 10005 must be a ValueEvent, because it is
                    // cast without an instanceof check.
                    result.updateStarCount((ValueEvent) info);
                }
                break;
            case 60181:
                if (null != result) {
                    result.resetChatLayout();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(MsgType type, OpenClassLiveChatView result, Message<?, ?> msg,
                     MessageData<MsgType> message) {

        switch (type) {
            // A query response and a publish broadcast both show the notice; a delete broadcast
            // dismisses it.
            case NOTICE_QUERY_RES:
            case NOTICE_PUBLISH_BROADCAST:
                if (null != result) {
                    result.showNotice();
                }
                break;
            case NOTICE_DELETE_BROADCAST:
                if (null != result) {
                    result.dismissNotice();
                }
                break;
            case PUSH_USER_AND_GROUP_INFO_P2P:
                if (null != result && null != msg) {
                    // The payload for this type is cast to UserAndGroupInfo. Any PK status other
                    // than GROUP_PK_HAS_NOT_STARTED counts as started, so the view enters PK mode
                    // and receives the current and opponent scores. The boxed Integer fields are
                    // converted with changeIntegerToInt.
                    UserAndGroupInfo userInfo = (UserAndGroupInfo) msg;
                    if (null != userInfo.group_pk_info && GroupPKStatus.GROUP_PK_HAS_NOT_STARTED != userInfo.group_pk_info
                            .pk_status) {
                        result.updateForPKStart(true);
                        result.updatePKScore(new PkRoundScoreEvent(
                                CourseToolSupport.changeIntegerToInt(userInfo.group_pk_info.score),
                                CourseToolSupport.changeIntegerToInt(userInfo.group_pk_info.opponent_score), true));
                    }
                }
                break;
            default:
                break;
        }
    }

}
