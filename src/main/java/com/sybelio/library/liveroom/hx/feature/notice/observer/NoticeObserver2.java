/*
 * Routes notice socket messages to an OpenClassNoticeView. subscribeMessages registers three
 * notice types. onMessage shows the notice on a publish broadcast or a query response, and hides
 * it on a delete broadcast.
 */
package com.sybelio.library.liveroom.hx.feature.notice.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.feature.notice.OpenClassNoticeView;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.ViewMessageObserver;

public class NoticeObserver2 extends ViewMessageObserver<OpenClassNoticeView, MsgType>{

	public NoticeObserver2(OpenClassNoticeView obj) {
		super(obj);
	}

	@Override
	public void onMessage(MsgType msgType, OpenClassNoticeView view,
			Message<?, ?> msgBody, MessageData<MsgType> originData) {
		switch (msgType) {
		case NOTICE_PUBLISH_BROADCAST:
		case NOTICE_QUERY_RES:
			// showNotice re-reads the notice from LiveCourseGlobalConfig, so msgBody is not used
			// here. The null check skips the call when no view is attached.
			if(view != null) {
				view.showNotice();
			}
			break;
		case NOTICE_DELETE_BROADCAST:
			if(view != null) {
				view.dismissNotice();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void subscribeMessages(Context context) {
		subscribeTypes(new MsgType[]{MsgType.NOTICE_PUBLISH_BROADCAST,MsgType.NOTICE_DELETE_BROADCAST,MsgType.NOTICE_QUERY_RES});
	}

}
