/*
 * Runs a photo-wall round on screen. It creates a capture view, a like panel and an upload spinner
 * once a parent exists, inserts them into the parent just after any OpenClassLivePreviewView, and
 * removes them again. PhotoWallObserver calls these methods as socket messages and events arrive:
 * a round moves from showTakePhotoView to uploadPhotoWallImg to showLikeMiniView or showLikeView,
 * and dismissPhotoWall ends it. Showing the capture view turns master full screen off and records
 * whether it was on, and dismissPhotoWall turns it back on from that record. Round state lives in
 * LiveCourseGlobalConfig.LIVE_INFO, which both classes read and write.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.OpenClassLivePreviewView;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.List;

public class PhotoWallFeature extends LiveFeature {

    // 拍照端
    private PhotoWallView view;
    // 点赞端
    private PhotoWallLikePanelView likePanelView;
    private PhotoWallLoadingView loadingView;

    /**
     * Only showTakePhotoView sets this flag. The like-panel methods switch full screen off without
     * updating it, so dismissPhotoWall restores whatever showTakePhotoView saw when capture began.
     */
    private boolean isMasterFullScreen = false;

    public PhotoWallFeature(Context context, BoardType type) {
        super(context, type);
    }

    public PhotoWallFeature(Context context, BoardType type, int flag) {
        super(context, type, flag);
    }

    @Override
    public BoardType feature() {
        return BoardType.PHOTO_WALL;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);

        // 监听拍照上墙音视频通信 & 消息
        bingingObserverHandler(new PhotoWallObserver(this));
        // 监听用户
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        // 强行删除的 feature
        exclusiveFeature(BoardType.SPEECH_RECOGNIZER, BoardType.STAR_ANSWER_LINE_BOARD, BoardType.PRAISE_RANK, BoardType.RECOMMEND_BOARD);
    }

    /**
     * 显示拍照页面
     *
     * @param job_id          拍照上墙id
     * @param captureInterval 拍照剩余时间
     */
    public void showTakePhotoView(String job_id, int captureInterval) {
        // Each view is reused until a dismiss method nulls it. dismissPhotoWallView drops the
        // reference, so the next round builds a new PhotoWallView.
        if (parent != null && view == null) {
            view = new PhotoWallView(parent, this, parent.getContext());
        }

        MessageManager.getEventSubscribe2().sendEmptyMessage(2001);
        // The state is read before it is switched off so that dismissPhotoWall can restore it. If
        // full screen was already off here, the flag stays false and nothing is restored later.
        isMasterFullScreen = LiveCourseGlobalConfig.isMasterFullScreen();
        if (isMasterFullScreen) {
            LiveCourseGlobalConfig.switchMasterFullScreen(false);
        }
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60197);
        // The view is detached and then re-added, so a repeated call, such as a second start
        // broadcast, puts the same view at the current getIndex position.
        removeViewNotDestroy(view);
        addView(view, getIndex());
        view.showTakePhotoView(job_id, captureInterval);
    }


    /**
     * 显示本地或网络点赞小卡片
     */
    public void showLikeMiniView(CardItemData cardData) {
        // The capture view is destroyed before the like panel appears, so the two are never shown
        // together.
        dismissPhotoWallView(false, "");
        if (parent != null && likePanelView == null) {
            likePanelView = new PhotoWallLikePanelView(parent.getContext(), this);
        }

        MessageManager.getEventSubscribe2().sendEmptyMessage(2001);
        LiveCourseGlobalConfig.switchMasterFullScreen(false);
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60197);

        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(203);
        removeViewNotDestroy(likePanelView);
        addView(likePanelView, getIndex());
        likePanelView.showLikeMiniView(cardData);
    }

    /**
     * 显示拍点赞主页面
     */
    public void showLikeView() {
        dismissPhotoWallView(false, "");
        if (parent != null && likePanelView == null) {
            likePanelView = new PhotoWallLikePanelView(parent.getContext(), this);
        }
        MessageManager.getEventSubscribe2().sendEmptyMessage(2001);
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60197);
        LiveCourseGlobalConfig.switchMasterFullScreen(false);
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(203);
        removeViewNotDestroy(likePanelView);
        addView(likePanelView, getIndex());
        likePanelView.showLikeView();
    }

    /**
     * 展示图片加载框
     */
    public void showUploadLoading() {
        if (parent != null && loadingView == null) {
            loadingView = new PhotoWallLoadingView(parent.getContext());
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        removeView(loadingView);
        addView(loadingView);
    }

    /**
     * 隐藏图片加载框
     */
    public void hideUploadLoading() {
        // Nulling the field makes the next showUploadLoading build a new spinner.
        if (loadingView != null) {
            removeView(loadingView);
            loadingView = null;
        }
    }

    /**
     * 拍照上墙上传图片
     */
    public void uploadPhotoWallImg() {
        if (parent != null && view == null) {
            view = new PhotoWallView(parent, this, parent.getContext());
        }

        // The upload runs only when the view holds a captured image URL. Otherwise no view is
        // re-added and no spinner appears.
        if (!TextUtils.isEmpty(view.imgUrl)) {
            MessageManager.getEventSubscribe2().sendEmptyMessage(2001);
            removeViewNotDestroy(view);
            addView(view, getIndex());
            view.uploadPhotoWallImage();
            showUploadLoading();
        }
    }

    /**
     * Returns the child index used to insert photo-wall views: 1 by default, or two past the first
     * OpenClassLivePreviewView found. For example, a preview at child 0 gives 2, and a preview at
     * child 3 gives 5.
     */
    private int getIndex() {
        int index = 1;
        if (parent != null) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof OpenClassLivePreviewView) {
                    index = i + 2;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Passes the like count from a like-change message to the panel. Does nothing before a like
     * panel has been created.
     */
    public void revokeMiniView(int like_count) {
        if (likePanelView == null) {
            return;
        }
        likePanelView.refreshLikeNum(like_count);
    }

    public boolean isLikePanelVisible() {
        // dismissLikeView keeps the panel reference, so this checks visibility rather than only
        // checking for null.
        return likePanelView != null && likePanelView.getVisibility() == View.VISIBLE;
    }

    public void reloadLiveViewData(List<CardItemData> dataList) {
        if (likePanelView == null) {
            return;
        }
        likePanelView.reloadLiveViewData(dataList);
    }

    /**
     * 移除在线作品展示界面
     */
    public void dismissLikeView(boolean isNeedProgressInform, String aniMsg) {
        // Unlike dismissPhotoWallView, this keeps the panel referenced and attached. The 5001
        // message goes out only when a panel exists.
        if (likePanelView != null) {
            likePanelView.dismissLikeView();
            if (isNeedProgressInform) {
                MessageManager.getEventSubscribe2().sendAsyncMessage(5001, aniMsg);
            }
        }
    }

    /**
     * 移除拍照上墙界面
     */
    public void dismissPhotoWallView(boolean isNeedProgressInform, String aniMsg) {
        // The optional 5001 message depends on the view existing, so a call with no capture view
        // sends nothing.
        if (view != null) {
            view.dismissView();
            removeView(view);
            view = null;
            if (isNeedProgressInform) {
                MessageManager.getEventSubscribe2().sendAsyncMessage(5001, aniMsg);
            }
        }
    }

    /**
     * 移除拍照上墙所有界面，重置界面
     */
    public void dismissPhotoWall(boolean isNeedProgressInform, String aniMsg) {
        // 本轮拍照上墙结束
        LiveCourseGlobalConfig.LIVE_INFO.photoWallUploadEnabled = false;
        LiveCourseGlobalConfig.LIVE_INFO.setChannelIdAndFlag(null, false);
        MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60198);
        if (view != null) {
            view.dismissView();
            removeView(view);
            view = null;
        }
        hideUploadLoading();
        if (likePanelView != null) {
            // The like panel gets onDestroy here, whereas dismissLikeView only hides it.
            likePanelView.onDestroy();
            removeView(likePanelView);
            likePanelView = null;
        }
        if (isNeedProgressInform) {
            MessageManager.getEventSubscribe2().sendAsyncMessage(5001, aniMsg);
        }
        // Restores full screen only if showTakePhotoView found it on.
        if (isMasterFullScreen) {
            LiveCourseGlobalConfig.switchMasterFullScreen(true);
        }
    }

    @Override
    public void dismissFeatureView(boolean visibleState) {
        // Resets all photo-wall state before the base class hides the feature.
        dismissPhotoWall(false, "");
        super.dismissFeatureView(visibleState);
    }

    /**
     * 关闭拍照窗口
     */
    public void closeCamera() {
        if (view != null) {
            view.closeCamera();
        }
    }
}
