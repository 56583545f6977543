/*
 * Hosts the central advert overlay as a feature reported as PUSH_ADVERT: initialFeature binds an
 * advert message handler and a session event dispatcher, showAdvertView creates the AdvertView on
 * first use and reattaches it, and dismissView tears it down so the next show builds a new one.
 */
package com.sybelio.library.liveroom.hx.feature.advert;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * 功能描述: 服务器push 通知直播间弹出活动广告等图片
 * <p/>
 * 类型分为 中央广告位
 * <p/>
 * 中央广告位功能模块
 **/
public class AdvertFeature extends LiveFeature {
    private AdvertView view;

    public AdvertFeature(Context context, BoardType type) {
        super(context, type);
    }

    public AdvertFeature(Context context, BoardType type, int groupStatus) {
        super(context, type, groupStatus);
    }

    /**
     * 返回其他模块功能，释放掉当前model 显示的UI
     */
    @Override
    public void dismissFeatureView(boolean needAnim) {
        // Stops the view's countdown and removes it before the base class runs its own dismissal.
        dismissView();
        super.dismissFeatureView(needAnim);
    }

    public void dismissView() {
        if (view != null) {
            view.dismissView();
            removeView(view);
            // Clearing the field makes the next showAdvertView create a fresh AdvertView.
            view = null;
        }
    }

    @Override
    public BoardType feature() {
        return BoardType.PUSH_ADVERT;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        bingingObserverHandler(new AdvertMessageHandler(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    public void showAdvertView(LiveMiddleAd midAdvertMessage, boolean stats) {
        // A view is created only while the field is null and a parent exists; later pushes reuse
        // and refill the same instance.
        if (view == null) {
            if (parent != null) {
                view = new AdvertView(parent, parent.getContext());
            }
        }
        MessageManager.getInstance().sendEmptyMessage(2001);
        // Detaching first, then adding, keeps a reused view from being added twice.
        removeViewNotDestroy(view);
        addView(view);
        view.showAdvertView(midAdvertMessage, stats);
    }
}
