/*
 * A feature board that turns answer streaks into badge chat messages. initialFeature registers a
 * ContinueRightObserver and a CourseSessionEventDispatcher, then marks RECOMMEND_BOARD as
 * exclusive. As messages arrive, the observer calls initTotalRightCount, accumulateTotalRight and
 * showContinueRightView.
 */
package com.sybelio.library.liveroom.hx.feature.continueright;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.chat.ChatMessage;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.ContinueRightManager;
import com.sybelio.library.liveroom.hx.chat.notify.NativeSendNotify;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.Locale;

public class ContinueRightFeature extends LiveFeature {
    private static final String TAG = "ContinueRightAndTotalRightFeature";

    public ContinueRightFeature(Context context, BoardType type, int id) {
        super(context, type, id);
    }

    @Override
    public BoardType feature() {
        return BoardType.CONTINUE_RIGNT;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        //消息订阅器
        bingingObserverHandler(new ContinueRightObserver(this));
        //课程信息绑定
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    @Override
    public void dismissFeatureView(boolean toast) {
        super.dismissFeatureView(toast);
    }

    public ContinueRightFeature(Context context, BoardType type) {
        super(context, type);
    }

    /**
     * 初始化连对总数,目前只打日志
     */
    public void initTotalRightCount(int count) {
        LiveLog.d(TAG, "累积连对： init -> " + count);
    }

    public void accumulateTotalRight(Object data) {
    }

    /**
     * 连对3到10道题时发送获得徽章的聊天消息
     */
    public void showContinueRightView(int count) {
        // Counts below 3 or above 10 post nothing. For example, 11 produces no message, even
        // though the observer forwards every count of 3 or more.
        if (count >= 3 && count <= 10) {
            // The title from ContinueRightManager for this count is joined into the pattern before
            // formatting, so only %1$d is filled. For example, 4 gives "你已连续做对 4道题，获得“<title>”徽章".
            String text = String.format(Locale.SIMPLIFIED_CHINESE, "你已连续做对 %1$d道题，获得“" + ContinueRightManager.INSTANCE.getContinueRightTitle(count) + "”徽章",
                    count);
            ChatMessage message = ChatIdManager.getInstance().buildMsg(text);
            // The message goes out as a NativeSendNotify through the shared notify subscriber, not
            // through the socket session.
            MessageManager.getNotifySubscribe().sendMessage(NativeSendNotify.class, message);
        }
    }

}
