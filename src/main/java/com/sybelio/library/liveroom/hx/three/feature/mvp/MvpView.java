/*
 * Overlay view that plays a one-shot MVP SVGA animation. init inflates the layout, hides the
 * continue-right image and sets the MVP image to play once. showMVPAnima positions the view,
 * records the MVP user and persists the per-user shown flag. It then loads mvp_user.svga; on
 * success it plays the animation, hides it after 3000 ms and posts event 60199, which
 * MvpMessageObserver turns into a dismissal of the feature. dismissView stops and clears the
 * animation.
 */
package com.sybelio.library.liveroom.hx.three.feature.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

public class MvpView extends BaseObserverView {

    private ViewGroup parent;
    private SVGAImageView ivMvp;
    private SVGAImageView ivContinueRight;
    private boolean  isShowMvp =false;
    private Context mCtx;

    public MvpView(ViewGroup parent,
                   Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.live_hx_three_ll_mvp_continue_right, this, true);
        mCtx = context;
        ivMvp = inflate.findViewById(R.id.iv_mvp);
        ivContinueRight = inflate.findViewById(R.id.iv_constinue_right);
        ivContinueRight.setVisibility(View.GONE);
        ivMvp.setLoops(1);
    }

    public void onReleaseAll() {
        dismissView();
    }


    public void showMVPAnima(String mvpId) {
        updateViewLayout();
        LiveCourseGlobalConfig.LIVE_INFO.setMvpUserId(mvpId);
        // This is written before the asset is parsed, so a failed parse still marks the MVP as
        // shown, and MvpFeature.showMVPView skips later calls.
        LiveCourseGlobalConfig.SHARED_REFERENCES
                .putBoolean(LiveCourseGlobalConfig.userMVPCourseToken(), true);
        SvgaLoader.getInstance().parse("mvp_user.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                ivMvp.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                ivMvp.setImageDrawable(drawable);
                ivMvp.startAnimation();
                // The drawable is cleared once the animation stops, for example on the
                // stopAnimation call 3000 ms later.
                ivMvp.setClearsAfterStop(true);
                ivMvp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the stop and the 60199 post when the host activity is no longer
                        // valid, since this delayed run can outlive it.
                        if (SystemUtil.isActivityInviladate(getActivity())) {
                            return;
                        }
                        ivMvp.stopAnimation();
                        ivMvp.setVisibility(View.INVISIBLE);
                        // MvpMessageObserver receives this through its 60199 subscription and
                        // dismisses the feature view.
                        MessageManager.getEventSubscribe()
                                .sendAsyncEmptyMessage(60199);
                    }
                }, 3000);
            }

            @Override
            public void onError() {

            }
        });
    }



    @Override
    public void updateViewLayout() {
        CourseActivityLayoutData layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        int secondWidth = layoutData.getLandscapeSecondWidth(); //第二块屏幕的宽度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(secondWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // There are three placements, all anchored bottom-right. The first sits flush in the
        // corner, for a small class with the master full-screen or for three-screen mode. The
        // second, for a small class on a pad, is lifted by the second-screen height and inset by
        // the course video's right margin. Otherwise the view shifts left by one second-screen
        // width plus the second video's left and right margins; for example, width 300 with
        // margins 10 and 20 gives a right margin of 330.
        if ((LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isMasterFullScreen()) ||
                LiveCourseGlobalConfig.isThreeScreen()) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isPadLayout()) { //小班课平板，显示在底部
            layoutParams.setMargins(0, 0, layoutData.getCourseVideoMarin().right, layoutData.getLandscapeSecondHeight());
        } else {
            layoutParams.setMargins(0, 0,
                    layoutData.getLandscapeSecondWidth() + layoutData.getSecondVideoMarin().right + layoutData.getSecondVideoMarin().left, 0);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void releaseView() {

    }

    public void dismissView() {
        if (ivMvp != null) {
            ivMvp.stopAnimation();
            ivMvp.setImageDrawable(null);
        }
        isShowMvp = false;
    }
}
