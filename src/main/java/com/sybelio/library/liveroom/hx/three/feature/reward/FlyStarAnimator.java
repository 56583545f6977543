/*
 * Plays a short "stars fly to the counter" effect inside a given parent view. Builder collects the
 * parent, the star count, an optional start view and one of two styles; each style fixes both the
 * icon and the id of the target view to fly to. show() runs playFlyAnimation, which measures the
 * start point, the end point and the parent in window coordinates and turns them into offsets
 * inside the parent. It then adds up to eight small ImageViews that each animate along the same
 * path, one after another, and remove themselves when they finish.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.AnimationEndListener;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.utils.Utils;

public class FlyStarAnimator {

    /**
     * Returns with nothing drawn when any guard fails or the target view cannot be found. Every
     * view it adds is removed by its own animation listener.
     */
    private static void playFlyAnimation(final Builder builder) {
        if (LiveCourseGlobalConfig.isOldPlayback()) {// 老回放不显示
            return;
        }
        if (builder.parent == null) {
            return;
        }
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {// 三主流全屏不显示
            return;
        }
        //parent location
        int[] parentLocation = new int[2];
        Rect parentViewRect = new Rect();
        // Window coordinates of the parent are the origin for all later offsets. The start and end
        // points are measured in the same space, so their difference from parentLocation is a
        // position inside the parent.
        builder.parent.getLocationInWindow(parentLocation);
        builder.parent.getLocalVisibleRect(parentViewRect);
        LiveLog.d("showFlyAnim", "parentLocation x:" + parentLocation[0] + " y:" + parentLocation[1] +
                " parentViewRect:" + parentViewRect);
        //start location
        int[] startLocation = new int[2];
        Rect startViewRect = new Rect();
        if (builder.startView != null) {
            builder.startView.getLocationInWindow(startLocation);
            builder.startView.getLocalVisibleRect(startViewRect);
        } else {
            // Without a start view, stars start at the centre of the parent's visible rect.
            // The point is kept in window coordinates, as parentLocation is subtracted below.
            startLocation[0] = parentLocation[0] + parentViewRect.width() / 2;
            startLocation[1] = parentLocation[1] + parentViewRect.height() / 2;
        }
        LiveLog.d("showFlyAnim", "startLocation x:" + startLocation[0] + " y:" + startLocation[1] +
                " startViewRect:" + startViewRect);

        //end location
        int[] endLocation = new int[2];
        Rect endViewRect = new Rect();
        Context context = builder.parent.getContext();
        // When the parent's context is not an Activity, endLocation stays at (0,0) and endViewRect
        // stays empty. The stars then fly towards the window's top-left corner, less the fallback
        // half size.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            View endView = window.getDecorView().findViewById(builder.targetViewId);
            if (endView == null) {
                // endView has not been found ,this feature have close
                return;
            }
            endView.getLocationInWindow(endLocation);
            endView.getLocalVisibleRect(endViewRect);
        }
        LiveLog.d("showFlyAnim", "endLocation x:" + endLocation[0] + " y:" + endLocation[1] +
                " endViewRect:" + endViewRect);
        // Worked example: parent at (0,100), start view at (200,600), end view at (40,140) with a
        // visible height of 40. This gives start margins (200,500), end margins (40,40) and
        // endIconHalf 20, so tranF = 40-200-20 = -180 and tranT = 40-500-20 = -480.
        int startLeftMargin = startLocation[0] - parentLocation[0];
        int startTopMargin = startLocation[1] - parentLocation[1];
        LiveLog.d("showFlyAnim", "startLeftMargin:" + startLeftMargin + " startTopMargin:" + startTopMargin);
        int endLeftMargin = endLocation[0] - parentLocation[0];
        int endTopMargin = endLocation[1] - parentLocation[1];
        LiveLog.d("showFlyAnim", "endLeftMargin:" + endLeftMargin + " endTopMargin:" + endTopMargin);
        // Half the target's visible height is subtracted from both axes to pull the landing point
        // up and left. If the target's visible height is 0, a fixed 5dp is used instead.
        float endIconHalf = endViewRect.height() == 0 ? Utils.dip2px(context, 5f) : endViewRect.height() / 2f;
        float tranF = (endLeftMargin - startLeftMargin) - endIconHalf;
        float tranT = (endTopMargin - startTopMargin) - endIconHalf;
        LiveLog.d("showFlyAnim", "transX:" + tranF + " transY:" + tranT);

        // At most 8 stars are drawn, however large count is. A count of 0 or less, which is the
        // Builder default, draws none.
        int showCount = Math.min(builder.count, 8);
        for (int i = 0; i < showCount; i++) {

            int widthHeight = Utils.dip2px(context, 28);
            final ImageView starView = new ImageView(context);
            ImageLoader2.loadDrawable(starView, builder.iconResId);
            // The rotation and 1.5 scale set here match the first keyframe, so the view does not
            // jump when its animation starts. INVISIBLE hides it during its start delay.
            starView.setRotation(30);
            starView.setVisibility(View.INVISIBLE);
            starView.setScaleX(1.5f);
            starView.setScaleY(1.5f);
            RelativeLayout.LayoutParams starLp = new RelativeLayout.LayoutParams(widthHeight, widthHeight);
            // Every star starts at the same margins, which place its top-left corner at the start
            // point. Only translationX/Y move it.
            starLp.leftMargin = startLeftMargin;
            starLp.topMargin = startTopMargin;
            builder.parent.addView(starView, starLp);
            //scale
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(starView,
                    PropertyValuesHolder.ofFloat("translationX", 0f, tranF),
                    PropertyValuesHolder.ofFloat("translationY", 0f, tranT),
                    PropertyValuesHolder.ofFloat("scaleX", 1.5f, 2f, 0.5f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.5f, 2f, 0.5f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            );
            anim.setDuration(300);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addListener(new AnimationEndListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    if (starView != null) {
                        starView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removes the star from whatever parent it has at the end, so repeated calls
                    // do not leave finished stars behind in the parent.
                    starView.setVisibility(View.GONE);

                    if (starView.getParent() != null) {
                        ((ViewGroup) (starView.getParent())).removeView(starView);
                    }
                }
            });
            // Staggers the stars by 200 ms each, and each one runs 300 ms. With 8 stars, the last
            // one starts at 1400 ms and is gone by 1700 ms.
            anim.setStartDelay(i * 200);
            anim.start();
        }

    }

    /**
     * Fluent setup for one fly animation. targetViewId and iconResId stay 0 unless useStarStyle or
     * useEnergyStyle is called; if both are called, the last call wins.
     */
    public static class Builder {
        private final ViewGroup parent;
        private int targetViewId;
        private int iconResId;
        private int count;
        private View startView;

        public Builder(ViewGroup parent) {
            this.parent = parent;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * Any Throwable from measuring, inflating or animating is caught and printed here, so it
         * never reaches the caller.
         */
        public void show() {
            try {
                playFlyAnimation(this);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        public Builder useStarStyle() {
            this.targetViewId = R.id.liveroom_three_starred_num_label_img;
            this.iconResId = R.drawable.live_hx_common_svga_content_haixing_img;
            return this;
        }

        public Builder setStartView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder useEnergyStyle() {
            this.targetViewId = R.id.liveroom_three_energy_num_label_img;
            this.iconResId = R.drawable.live_hx_three_energy;
            return this;
        }
    }
}
