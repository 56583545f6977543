/*
 * Manages the pop-up web views shown on the POP_WINDOW board. Each show call creates a new view,
 * adds it to the feature and then hands it its content. Removal goes through release() for views
 * that implement IBaseFV, so a view's handler and web view are torn down before the view is
 * detached. Initialisation binds a PopWindowFeature observer to this feature and passes the
 * star-answer and recommend boards to exclusiveFeature. Dismissing the feature first releases
 * every child view and then runs the base dismissal.
 */
package com.sybelio.library.liveroom.hx.three.feature.popwindow;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveDurationRule;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindow;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindow;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindowP2p;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PopRuleContent;
import com.sybelio.library.liveroom.hx.socket.kodec.PopRuleType;
import com.sybelio.library.liveroom.hx.three.feature.popwindow.callback.IBaseFV;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast;

import java.util.ArrayList;

public class PopupWindowFeature extends LiveFeature {

    public PopupWindowFeature(Context context, BoardType board) {
        super(context, board);
    }

    public PopupWindowFeature(Context context, BoardType board, int loc) {
        super(context, board, loc);
    }

    @Override
    public BoardType feature() {
        return BoardType.POP_WINDOW;
    }

    @Override
    public void dismissFeatureView(boolean withAnimation) {
        // Child views are released and removed before the base dismissal runs, so each web view is
        // destroyed rather than just hidden with the board.
        releaseAllView();
        super.dismissFeatureView(withAnimation);
    }

    @Override
    public void initialFeature(ViewGroup root) {
        super.initialFeature(root);
        // The observer handler receives this feature, and the base initialisation with the root
        // runs before it.
        bingingObserverHandler(new PopWindowFeature(this));

        exclusiveFeature(BoardType.STAR_ANSWER_LINE_BOARD, BoardType.RECOMMEND_BOARD);
    }

    /**
     * 显示免费直播的web页面
     */
    public void showPopWindowView(String url) {
        // A new view is built on every call, so repeated calls stack pop-ups instead of reusing
        // one. This String overload also marks the view as a free-live page, which reports time on
        // page when it closes.
        PopupWindowView popWindowView = new PopupWindowView(parent.getContext(), this);
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        addView(popWindowView);
        popWindowView.showPopWindowView(url);
    }

    /**
     * 显示中插广告webview
     */
    public void showPopWindowView(LivePopWindow mLivePopWindow) {
        // Same sequence as the other overloads: the view is added to the feature first and then
        // given the pop-window data, which it ignores when null.
        PopupWindowView popupWindowView = new PopupWindowView(parent.getContext(), this);
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        addView(popupWindowView);
        popupWindowView.showPopWindowView(mLivePopWindow);
    }

    public void showPopWindowView(LiveStudentPopUpWindow mPopWindow) {
        // The student variant also makes the view intercept the back key until it is released.
        PopupWindowView popupWindowView = new PopupWindowView(parent.getContext(), this);
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        addView(popupWindowView);
        popupWindowView.showPopWindowView(mPopWindow);

    }

    /**
     * 移除指定view
     */
    public void removeSpecificView(BaseObserverView view) {
        // Views that implement IBaseFV are released before removal. For PopupWindowView this
        // clears pending messages, destroys the web view and unregisters its back-key listener.
        if (view instanceof IBaseFV) {
            ((IBaseFV) view).release();
        }
        removeView(view);
    }

    /**
     *  老师评分反馈
     */
    public void showTeacherRateResult(int startCount) {
        // Zero or negative counts show only a toast, and only when an activity exists; no result
        // view is added. For example, 0 shows the toast, while 3 builds a
        // LiveRoomTeacherRateResultView showing 3.
        if (startCount <= 0) {
            if (getActivity() != null) {
                LiveVoiceErrorToast.makeTextToast(getActivity(), "填写成功", 1, true).show();
            }
            return;
        }
        LiveRoomTeacherRateResultView resultView = new LiveRoomTeacherRateResultView(parent.getContext(), this);
        addView(resultView);
        resultView.showResultDialog(startCount);
    }

    /**
     * 释放所有view
     */
    public void releaseAllView() {
        // The loop walks a snapshot of currents, so removeView can change that list without
        // disturbing the iteration.
        ArrayList<ViewGroup> copy = new ArrayList<>(currents);
        for (ViewGroup child : copy) {
            if (child instanceof IBaseFV) {
                ((IBaseFV) child).release();
            }
            removeView(child);
        }
        copy.clear();
    }

    private void mockData() {
        LiveStudentPopUpWindowP2p.Builder popUpWindowP2p = new LiveStudentPopUpWindowP2p.Builder();
        LiveStudentPopUpWindowP2p body = popUpWindowP2p.build();
        body.student_pop_window_list = new ArrayList<>();
        LiveStudentPopUpWindow.Builder window = new LiveStudentPopUpWindow.Builder();
        LiveStudentPopUpWindow target = window.build();
        PopRuleContent.Builder ruleContent = new PopRuleContent.Builder();
        target.pop_rule_content = ruleContent.build();
        target.pop_rule_content.rule_type = PopRuleType.POP_RULE_DURATION_GTE;
        target.pop_rule_content.live_duration_rule = new LiveDurationRule.Builder().build();
        target.pop_rule_content.live_duration_rule.duration_time = 1000;
        target.url = "https://www.baidu.com";

        body.student_pop_window_list.add(target);

        SocketSessionSupport.getInstance().mockResponse(MsgType.LIVE_STUDENT_POP_UP_WINDOW_P2P, body);
    }
}
