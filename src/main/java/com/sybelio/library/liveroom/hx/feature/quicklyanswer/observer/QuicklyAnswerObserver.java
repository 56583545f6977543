/*
 * Routes the three contest socket message types to QuicklyAnswerFeature. An open-contest broadcast
 * shows the overlay for its question, while a submit response or a close broadcast removes it.
 * subscribeMessages registers exactly the three types that onMessage switches on.
 */
package com.sybelio.library.liveroom.hx.feature.quicklyanswer.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.feature.quicklyanswer.QuicklyAnswerFeature;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.Contest;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.ViewMessageObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * 抢答活动
 */
public class QuicklyAnswerObserver extends ViewMessageObserver<QuicklyAnswerFeature, MsgType> {

    public QuicklyAnswerObserver(QuicklyAnswerFeature questionAnswerFeature) {
        super(questionAnswerFeature);
    }

    @Override
    public void onMessage(MsgType msgType, QuicklyAnswerFeature target, Message<?, ?> message, MessageData<MsgType> transportedData) {
        switch (msgType) {
            case OPEN_CONTEST_BROADCAST:
                Contest contest = MessageUtils.castOrNull(message, Contest.class);
                // The contest is ignored when the payload is not a Contest or wait_time is 0. Any
                // other wait_time posts event 2001, but only a positive one shows the overlay, so
                // a negative wait_time posts the event without showing anything.
                if (contest != null && contest.wait_time != 0) {
                    if (CourseToolSupport.changeIntegerToInt(contest.wait_time) > 0) {
                        target.showQuicklyAnswerView(contest.question_id);
                    }
                    MessageManager.getEventSubscribe().sendEmptyMessage(2001);
                }
                break;
            case SUBMIT_CONTEST_RES:
                // After the submit response the overlay is removed and event 5001 is sent with an
                // empty-string payload.
                target.dismissQuicklyAnswerView();
                MessageManager.getEventSubscribe().sendMessage(5001, "");
                break;
            case CLOSE_CONTEST_BROADCAST:
                // A close broadcast only removes the overlay; no event is posted.
                target.dismissQuicklyAnswerView();
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.OPEN_CONTEST_BROADCAST, MsgType.SUBMIT_CONTEST_RES, MsgType.CLOSE_CONTEST_BROADCAST);
    }

}
