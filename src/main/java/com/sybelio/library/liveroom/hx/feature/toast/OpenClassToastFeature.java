/*
 * Shows a centred toast over this feature's board and hides it in response to course session
 * events. initialFeature passes a CourseSessionEventDispatcher wrapping this feature to
 * bingingObserverHandler; the observer interfaces implemented here are the callbacks for those
 * events. Both show methods create one OpenClassToastView on first use, add it to the feature and
 * reuse it after that. Each show hides the view, fills in text and an optional icon, makes it
 * visible and centres it again. Toasts marked for auto-hide post message 5002 through
 * MessageManager after DEFAULT_DISPLAY_TIME, while the network-reconnect toast posts nothing and
 * stays until it is cancelled or hidden.
 */
package com.sybelio.library.liveroom.hx.feature.toast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.support.widget.toast.CommonToastObserver;
import com.sybelio.library.liveroom.hx.support.widget.toast.entity.ToastEntity;
import com.sybelio.library.liveroom.kvo.session.CourseHideToastObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopHideObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNetworkBadpopShowObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.jetbrains.annotations.NotNull;

public class OpenClassToastFeature extends LiveFeature implements CommonToastObserver,
        CourseNetworkBadpopShowObserver, CourseNetworkBadpopHideObserver,
        CourseLoadingSuccessObserver, CourseHideToastObserver {

    /**
     * Delay in milliseconds before message 5002 is posted for toasts marked hiddenByAuto.
     */
    private static final int DEFAULT_DISPLAY_TIME = 3000; //默认显示的时长
    /**
     * Null until the first show, so every dismiss checks for null first.
     */
    private OpenClassToastView toastView;

    public OpenClassToastFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    @Override
    public BoardType feature() {
        return BoardType.CUSTOM_TOAST_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        super.initialFeature(viewGroup);
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    @Override
    public void dismissFeatureView(boolean removeDirectly) {
        // The toast is hidden before the base dismissal runs.
        dismissToastView();
        super.dismissFeatureView(removeDirectly);
    }

    public void dismissToastView() {
        if(toastView != null){
            // Hidden with GONE rather than removed, so the next show reuses the same view.
            toastView.setVisibility(View.GONE);
        }
    }

    /**
     * 播放器加载完成，隐藏提示
     */
    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData data) {
        dismissToastView();
    }

    @Override
    public void onHideToast() {
        dismissToastView();
    }

    @Override
    public void onNetworkBadStatePopCancel() {
        // The network-bad toast shows only after the first load, so cancel hides it under the same condition.
        if (LiveCourseGlobalConfig.isFirstLoadingFinished()) {
            dismissToastView();
        }
    }

    @Override
    public void onNetworkBadStatePopShow() {
        if (LiveCourseGlobalConfig.isFirstLoadingFinished()) {
            // Passes false, so no delayed message is posted and the toast stays until cancel,
            // loading success or a hide event.
            showToastView("断网重连中", false);
        }
    }

    @Override
    public void onShowIconToast(@NotNull ToastEntity toastEntity) {
        showIconToastView(toastEntity.getMessage(), toastEntity.getIconId(), true);
    }

    @Override
    public void onShowToast(String msg) {
        showToastView(msg, true);
    }

    public void showIconToastView(String msg, int iconId, boolean hiddenByAuto) {
        // Hiding first and then refilling lets a new request replace whatever toast is on screen.
        dismissToastView();
        if (toastView == null) {
            // Created from the parent's context and added to this feature only once.
            toastView = new OpenClassToastView(parent.getContext());
            this.addView(toastView);
        }
        toastView.setDrawable(iconId);
        toastView.setContent(msg);
        toastView.setVisibility(View.VISIBLE);
        // Applies wrap-content, centred-in-parent layout params again on every show.
        toastView.updateViewLayout();
        if (hiddenByAuto) {
            // Sends message code 5002 to MessageManager's event subscriber after three seconds.
            MessageManager.getEventSubscribe().sendEmptyMessageDelayed(5002, DEFAULT_DISPLAY_TIME);
        }
    }

    public void showToastView(String msg, boolean hiddenByAuto) {
        dismissToastView();
        if (toastView == null) {
            toastView = new OpenClassToastView(parent.getContext());
            this.addView(toastView);
        }
        // Passing 0 clears any icon left by an earlier icon toast, since the view is reused.
        toastView.setDrawable(0);
        toastView.setContent(msg);
        toastView.setVisibility(View.VISIBLE);
        toastView.updateViewLayout();
        if (hiddenByAuto) {
            MessageManager.getEventSubscribe().sendEmptyMessageDelayed(5002, DEFAULT_DISPLAY_TIME);
        }
    }
}
