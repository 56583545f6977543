/*
 * Socket callback for one whole-class reward report. When the request is ready, it saves the
 * reward count under the request's message number in the feature's map. On the reply, it takes
 * that count back out and posts a RewardResponseRunnable to the feature's handler. The count is
 * used at most once per request.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;

import org.jetbrains.annotations.Nullable;

class RewardRequestCallback implements LiveSocketManager.SocketCallback {
    final int count;
    final int rewardType;
    final RewardFeature feature;

    RewardRequestCallback(RewardFeature feature, int count, int rewardType) {
        this.feature = feature;
        this.count = count;
        this.rewardType = rewardType;
    }

    @Override
    public void onRequestReady(@Nullable RequestPackage reqPk) {
        // A request without a message number is not recorded, and its reply then does nothing.
        if (reqPk != null && reqPk.head_frame != null && !TextUtils.isEmpty(reqPk.head_frame.msg_no)) {
            // 记录请求编号对应的奖励数，待响应时取回
            feature.mReqTempArray.put(reqPk.head_frame.msg_no, count);
        }
    }

    @Override
    public void onResponse(@Nullable MsgType msgType, @Nullable Message<?, ?> res, @Nullable MessageEnvelope request) {
        if (request != null) {
            // remove, not get, so a repeated reply for the same id finds nothing. The same holds
            // for a reply arriving after releaseFeature has cleared the map.
            Integer count = feature.mReqTempArray.remove(request.getRequestId());
            if (count != null) {
                feature.mHandler.post(new RewardResponseRunnable(this, count));
            }
        }
    }
}
