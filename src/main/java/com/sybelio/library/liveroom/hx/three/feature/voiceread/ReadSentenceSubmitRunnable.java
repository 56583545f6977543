/*
 * Runs on the main looper after a successful submission reply. It fires event 2001, then hands the
 * reply and the original broadcast's question_id to the feature for display.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.manager.message.MessageManager;

class ReadSentenceSubmitRunnable implements Runnable{
    final ReadSentenceSubmitCallback callback;
    final Message message;

    ReadSentenceSubmitRunnable(ReadSentenceSubmitCallback callback, Message message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        // If the message is not a ReadSentenceSubmitRes, the cast gives null.
        // showReadSentenceSubmitOk then skips the total-right check but still updates the views.
        Object object = MessageUtils.castOrNull(message, ResponseMessage.ReadSentenceSubmitRes.class);
        ResponseMessage.ReadSentenceSubmitRes confirm = (ResponseMessage.ReadSentenceSubmitRes) object;
        callback.feature.showReadSentenceSubmitOk(callback.broadcast.question_id,confirm);
    }
}
