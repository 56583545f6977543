/*
 * Reacts to questionnaire broadcasts from the live socket by asking the question-answer feature to
 * show its survey view and then posting empty event 2001 on the shared event subscriber.
 * subscribeMessages registers the one message type that onMessage switches on.
 */
package com.sybelio.library.liveroom.hx.feature.questionanswer.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.feature.questionanswer.QuestionAnswerFeature;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.ViewMessageObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class QuestionnaireObserver extends ViewMessageObserver<QuestionAnswerFeature, MsgType> {
    public QuestionnaireObserver(QuestionAnswerFeature questionAnswerFeature) {
        super(questionAnswerFeature);
    }

    @Override
    public void onMessage(MsgType msgType, QuestionAnswerFeature target, Message<?, ?> message, MessageData<MsgType> transportedData) {
        switch (msgType) {
            case QUESTIONNAIRE_BROADCAST:
                ResponseMessage.QuestionnaireBroadcast m = MessageUtils.castOrNull(message, ResponseMessage.QuestionnaireBroadcast.class);
                // castOrNull gives null when the payload is not a QuestionnaireBroadcast, and such
                // a message is dropped without showing anything or posting the event.
                if (m == null) {
                    return;
                }
                target.showSurveyView(m);
                // The event is posted only after the survey view has been shown, so a dropped
                // message never produces event 2001 here.
                MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.QUESTIONNAIRE_BROADCAST);
    }
}
