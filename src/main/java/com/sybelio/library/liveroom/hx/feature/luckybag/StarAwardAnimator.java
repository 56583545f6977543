/*
 * Flies up to eight star images from the centre of parentView toward the starred-count label,
 * starting one every 200 ms. It reads the label's window position, turns it into an offset from
 * the screen centre using the course layout sizes, and runs a 300 ms move, scale and fade
 * animation per star. Each star is shown when its animation starts and removed when it ends.
 * Nothing plays during old playback, with a null context, in master full-screen, or when the label
 * cannot be found.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.AnimationEndListener;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.utils.ScreenUtils2;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.utils.Utils;

/**
 * 功能描述:奖励小星星动画<br/>
 */
public class StarAwardAnimator {

    public static void playStarAwardAnimation(Context context, ViewGroup parentView, int start) {
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }

        if (context == null) {
            return;
        }

        // 主讲人全屏不显示
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            return;
        }

        // If the context is not an Activity, the position and bounds stay zero, and the stars
        // still animate toward offsets computed from (0, 0).
        int[] startPositionArray = new int[2];
        Rect bounds = new Rect();
        if (context instanceof Activity) {
            int labelID;
            // The three-screen layout and the small layout show the count in different label
            // views.
            if (LiveCourseGlobalConfig.isThreeScreen()) {
                labelID = R.id.liveroom_three_starred_num_label_img;
            } else {
                labelID = R.id.liveroom_small_starred_num_label_img;
            }
            View starredLabelView = ((Activity) context).getWindow().getDecorView().findViewById(labelID);
            if (starredLabelView == null) {
                return;
            }
            starredLabelView.getLocationInWindow(startPositionArray);
            starredLabelView.getLocalVisibleRect(bounds);
        }

        CourseActivityLayoutData layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;

        // Caps the number of stars: 12 gives 8 stars, and 0 or a negative value gives none.
        int deviationStart = Math.min(start, 8);
        for (int i = 0; i < deviationStart; i++) {
            ImageView starImage = new ImageView(context);
            ImageLoader2.loadDrawable(starImage, R.drawable.live_hx_common_starred_award_anim_img);
            starImage.setVisibility(View.INVISIBLE);
            starImage.setScaleX(2);
            starImage.setScaleY(2);
            RelativeLayout.LayoutParams starLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            starLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parentView.addView(starImage, starLayoutParams);

            // Subtracts half the landscape width and half the side margin from the label's x, then
            // adds 2 dp. For example, device 2400, landscape 2000 and label x 1800 give 1800 -
            // 1000 - 200 = 600, plus 2 dp.
            float animStartX = startPositionArray[0] - layoutData.getLandscapeScreenWidth() / 2.0F - (layoutData.getDeviceScreenWidth() - layoutData.getLandscapeScreenWidth()) / 2.0F + Utils.dip2px(context, 2);
            if (ScreenUtils2.needStatusBarOffset(context) && !LiveCourseGlobalConfig.isSmallClass()) {
                animStartX -= Utils.getStatusBarHeight();
            }

            // Uses half the label's visible height, or 5 dp when nothing is visible. For example,
            // height 1080, label y 40 and visible height 60 give 540 - 40 - 30 = 470, which
            // translationY then negates so the star moves up.
            float animStartY = bounds.height() == 0 ? Utils.dip2px(context, 5) : bounds.height() / 2.0F;
            animStartY = layoutData.getDeviceScreenHeight() / 2.0F - startPositionArray[1] - animStartY;
            // Scale rises from 2 to 3 and then shrinks to 0.5 while alpha fades in from 0 to 1.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(starImage,
                    PropertyValuesHolder.ofFloat("translationX", 0, animStartX),
                    PropertyValuesHolder.ofFloat("translationY", 0, -animStartY),
                    PropertyValuesHolder.ofFloat("scaleX", 2, 3, 0.5f),
                    PropertyValuesHolder.ofFloat("scaleY", 2, 3, 0.5f),
                    PropertyValuesHolder.ofFloat("alpha", 0, 1));




            objectAnimator.setDuration(300);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            // Stars stay invisible until their delayed start, and removing each one at the end
            // keeps repeated awards from piling views into parentView.
            objectAnimator.addListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    starImage.setVisibility(View.GONE);
                    if (starImage.getParent() != null) {
                        ((ViewGroup) starImage.getParent()).removeView(starImage);
                    }
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    if (starImage != null) {
                        starImage.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Staggers the starts: star 0 begins at 0 ms and star 7 at 1400 ms, finishing at 1700
            // ms.
            objectAnimator.setStartDelay(i * 200);
            objectAnimator.start();
        }

    }
}
