/*
 * Forwards reward notifications to the feature: it subscribes only to ExaminationRewardNotify and
 * calls showRewardView when such a notification carries ExaminationRewardData.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination.reward;

import android.content.Context;

import com.sybelio.library.liveroom.hx.manager.feature.base.CountingObserver;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;

public class ExaminationRewardHandler extends CountingObserver<ExaminationRewardFeature, MsgType> {

    public ExaminationRewardHandler(ExaminationRewardFeature owner) {
        super(owner);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeNotifies(new Class[]{ExaminationRewardNotify.class});
    }

    @Override
    public void onNotify(Class<? extends MessageNotify> clz, ExaminationRewardFeature owner, Object data, MessageData<Class<? extends MessageNotify>> messageData) {
        // The base handling runs first, even when owner is null.
        super.onNotify(clz, owner, data, messageData);
        if (owner == null) {
            return;
        }
        // Classes are matched by simple name, and payloads that are not ExaminationRewardData are
        // dropped.
        if (ExaminationRewardNotify.class.getSimpleName().equals(clz.getSimpleName())
                && data instanceof ExaminationRewardData) {
            owner.showRewardView((ExaminationRewardData) data);
        }
    }
}
