/*
 * Routes the NoBook socket messages and event code 2013 to NoBookFeature. Push broadcasts and
 * check results are written into one shared NoBookData, with fromPush marking which field is
 * current, then passed to showNobookEView and followed by event 2001. Commit results update the
 * view and stop its countdown. A stop broadcast, an empty check result or event 2013 dismisses the
 * feature. subscribeMessages declares which types and codes reach onMessage and onEvent.
 */
package com.sybelio.library.liveroom.hx.three.feature.nobook.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.SocketLatencyReporter;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.nobook.NoBookData;
import com.sybelio.library.liveroom.hx.three.feature.nobook.NoBookFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.utils.Utils;

public class NoBookObserver extends MessageObserver2<NoBookFeature, MsgType> {
    /**
     * Reused for every push and check, so the field not named by fromPush keeps whatever the last
     * message of the other kind stored.
     */
    private NoBookData cachedData = new NoBookData();

    public NoBookObserver(NoBookFeature feature) {
        super(feature);
    }


    @Override
    public void onMessage(MsgType id, NoBookFeature feature, Message<?, ?> data, MessageData<MsgType> socketData) {
        switch (id) {
            case PUSH_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST://推送
                ResponseMessage.PushLiveNobookExperimentationBroadCast publicDiscussBroadcast = MessageUtils.castOrNull(data,
                        ResponseMessage.PushLiveNobookExperimentationBroadCast.class);
                // A payload of another type casts to null and is dropped with no effect.
                if (null == publicDiscussBroadcast) {
                    return;
                }

                // Latency is reported only for messages that go on to showNobookEView, not for
                // dropped ones.
                SocketLatencyReporter.INSTANCE.reportTimeInterval(socketData);
                cachedData.fromPush = true;
                cachedData.pushBroadcast = publicDiscussBroadcast;
                feature.showNobookEView(cachedData);
                // Sent here even when showNobookEView returned early on its own checks.
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            case COMMIT_LIVE_NOBOOK_EXPERIMENTATION_RES://提交结果
                ResponseMessage.CommitLiveNobookExperimentationRes res = MessageUtils.castOrNull(data,
                        ResponseMessage.CommitLiveNobookExperimentationRes.class);
                // res can be null after the cast; showViewAfterCommit then skips the reward
                // bookkeeping but still updates the view.
                feature.showViewAfterCommit(res);
                feature.removeCountDown();
                break;
            case STOP_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST://停止实验
                feature.dismissFeatureView();
                break;
            case CHECK_NOBOOK_EXPERIMENTATION_STATUS_RES://check状态
                ResponseMessage.CheckNobookExperimentationStatusRes checkNobookExperimentationStatusRes = MessageUtils.castOrNull(data,
                        ResponseMessage.CheckNobookExperimentationStatusRes.class);
                // A missing result or an empty experimentation_addr means there is no experiment
                // to show, so any open view is closed instead.
                if (checkNobookExperimentationStatusRes == null || Utils.isStringEmpty(checkNobookExperimentationStatusRes.experimentation_addr)) {
                    feature.dismissFeatureView();
                    break;
                }
                SocketLatencyReporter.INSTANCE.reportTimeInterval(socketData);
                cachedData.fromPush = false;
                cachedData.checkStatus = checkNobookExperimentationStatusRes;
                feature.showNobookEView(cachedData);
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int code, NoBookFeature feature, Object data, MessageData<Integer> socketData) {
        switch (code) {
            case 2013:
                feature.dismissFeatureView();
                break;
            default:
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.PUSH_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST, MsgType.COMMIT_LIVE_NOBOOK_EXPERIMENTATION_RES,
                MsgType.STOP_LIVE_NOBOOK_EXPERIMENTATION_BROADCAST, MsgType.CHECK_NOBOOK_EXPERIMENTATION_STATUS_RES);//处理这些socket
        // Only code 2013 is subscribed, matching the single case in onEvent.
        subscribeCodes(2013);// 处理这些命令
    }
}
