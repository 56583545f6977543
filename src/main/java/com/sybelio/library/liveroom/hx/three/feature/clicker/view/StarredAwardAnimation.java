/*
 * Plays a burst of star images that fly from the centre of the parent to the starred-count icon,
 * with one staggered animator per star. showStarredAward returns early for old playback, a null
 * context or master full screen. It also returns early when the context is an Activity whose
 * window has no such icon. Each star is added to the parent, made visible when its animator
 * starts, and removed from its parent when it ends.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view;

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
import com.sybelio.library.liveroom.hx.common.AnimationEndListener;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.utils.ScreenUtils2;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.utils.Utils;

public class StarredAwardAnimation {


    public static void showStarredAward(final Context context, ViewGroup parent, int count) {

        if (LiveCourseGlobalConfig.isOldPlayback()) { //如果是回放,不需要显示点赞动画
            return;
        }

        if (context == null) {
            return;
        }

        if (LiveCourseGlobalConfig.isMasterFullScreen()) { //横屏大屏幕,不需要显示点赞动画
            return;
        }

        // If the context is not an Activity, location stays {0, 0} and rect stays empty, so the
        // targets are computed as if the icon sat at the window origin.
        int[] location = new int[2];
        Rect rect = new Rect();
        if (context instanceof Activity) {
            View btnStarred = ((Activity) context).getWindow().getDecorView().findViewById(R.id.liveroom_three_starred_num_label_img);
            if (btnStarred == null) {
                return;
            }
            btnStarred.getLocationInWindow(location);
            btnStarred.getLocalVisibleRect(rect);
        }


        CourseActivityLayoutData data = LiveCourseGlobalConfig
                .SESSION_CONFIG.COURSE_LAYOUT_DATA;


        // Caps the burst at 8 stars. A count of zero or less adds nothing.
        for (int i = 0, length = Math.min(count, 8); i < length; i++) {

            ImageView img = new ImageView(context);

            ImageLoader2.loadSrcResource(img, R.drawable.live_hx_common_starred_award_anim_img);
            // Stars start invisible so that the staggered ones do not sit visibly in the centre
            // while they wait for their start delay.
            img.setVisibility(View.INVISIBLE);
            img.setScaleX(2);
            img.setScaleY(2);

            // CENTER_IN_PARENT only takes effect when the parent is a RelativeLayout. It places
            // every star at the same centre start point that the translations are measured from.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(img, lp);


            int rightMargin = Utils.dip2px(context, 2);

            //从屏幕中心飞向星星图标的位移
            float targetX = location[0] - data.getLandscapeScreenWidth() / 2.0f - (data.getDeviceScreenWidth() - data.getLandscapeScreenWidth()) / 2.0f + rightMargin;
            if (ScreenUtils2.hasStatusBarOffset(context)) {
                targetX = targetX - Utils.getStatusBarHeight();
            }
            // A zero-height visible rect means the icon is clipped or the context was not an
            // Activity, so a 5 dp offset stands in for half the icon height.
            float first_screen_offset_y = rect.height() == 0 ? Utils.dip2px(context, 5) : rect.height() / 2.0f;
            // For example, a device height of 1080, an icon y of 40 and an icon height of 60 give
            // 540 − 40 − 30 = 470. This is negated below, so the star rises 470 px.
            float targetY = data.getDeviceScreenHeight() / 2.0f - location[1] - first_screen_offset_y;

            // Each star moves to the icon while its scale pops from 2 to 3 and shrinks to 0.5, and
            // it fades in from transparent.
            final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(img,
                    PropertyValuesHolder.ofFloat("translationX", 0f, targetX),
                    PropertyValuesHolder.ofFloat("translationY", 0f, -targetY),
                    PropertyValuesHolder.ofFloat("scaleX", 2.0f, 3f, 0.5f),
                    PropertyValuesHolder.ofFloat("scaleY", 2.0f, 3f, 0.5f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f)
            );
            objectAnimator.setDuration(300);
            DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
            objectAnimator.setInterpolator(decelerateInterpolator);
            objectAnimator.addListener(new AnimationEndListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (img != null) {
                        img.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    img.setVisibility(View.GONE);
                    if (img.getParent() != null) {
                        ((ViewGroup) img.getParent()).removeView(img);
                    }

                }
            });
            // Stars are staggered 200 ms apart. With 8 stars the last one starts at 1400 ms and
            // ends at 1700 ms.
            objectAnimator.setStartDelay(200 * i);
            objectAnimator.start();


        }


    }
}
