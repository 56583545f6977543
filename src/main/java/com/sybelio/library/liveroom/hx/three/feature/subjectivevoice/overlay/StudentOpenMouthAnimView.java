/*
 * Renders the open-mouth count and total time as mm:ss and plays a slide, fade and pulse sequence
 * on them. showOpenMouthAnimal fills the texts and then runs playAnimation on the shared
 * animatorSet field. When a run ends, a listener replaces animatorSet with a new set and queues
 * short reset animators into it. Those animators start with the next playAnimation and restore the
 * position and opacity that the exit step changed.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.utils.Utils;

public class StudentOpenMouthAnimView extends BaseObserverView {
    private LinearLayout llContentText;
    private RelativeLayout llContent;
    private FrameLayout ivAnimate;
    private TextView tvOpenNum;
    private TextView tvDuration;
    private ImageView ivContent;

    /**
     * Reassigned by the end listener, so playAnimation adds to whichever set is current when it is
     * called.
     */
    private AnimatorSet animatorSet;


    public StudentOpenMouthAnimView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View root = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_mouth_anim_view, this, true);
        llContent = root.findViewById(R.id.open_mouth_anim_ll_content);
        llContentText = root.findViewById(R.id.open_mouth_anim_ll_content_text);
        tvOpenNum = root.findViewById(R.id.open_mouth_anim_tv_num);
        tvDuration = root.findViewById(R.id.open_mouth_anim_tv_duration);
        ivContent = root.findViewById(R.id.open_mouth_anim_iv_content);
        ivAnimate = root.findViewById(R.id.open_mouth_anim_animatate);

        animatorSet = new AnimatorSet();
    }

    @Override
    public void updateViewLayout() {

    }

    @Override
    public void releaseView() {

    }

    /**
     * @param totalCount 总开口次数
     * @param totalTime  开口总时长
     */
    public void showOpenMouthAnimal(long totalCount, long totalTime) {
        showOpenMouthTotalTimeAndCount(totalCount, totalTime);
        playAnimation(llContentText, ivContent, ivAnimate);
    }

    public void showOpenMouthTotalTimeAndCount(long totalCount, long totalTime) {
        // Splits the seconds into minutes and a remainder: 125 gives 2 and 5, shown as 02:05.
        // Minutes are not capped, so 6000 shows as 100:00.
        long min = totalTime / 60;
        int seconds = (int) (totalTime - min * 60);
        int minute = (int) min;
        String compatMin = "";
        String computeSec = "";

        if (minute < 10) {
            compatMin = "0" + minute;
        } else {
            compatMin = "" + minute;
        }

        if (seconds < 10) {
            computeSec = "0" + seconds;
        } else {
            computeSec = "" + seconds;
        }
        tvOpenNum.setText(totalCount + "");
        tvDuration.setText(compatMin + ":" + computeSec);
    }

    private void resetViewProperty(LinearLayout llContentText, ImageView ivContent, FrameLayout ivAnimatate) {
        // Each animator lasts 20 ms and all four run together once the set starts: the view drops
        // back from -100 to 0 and fades in, undoing the exit animators of playAnimation.
        ObjectAnimator oa6_1 = ObjectAnimator.ofFloat(this, "translationY", -100, 0);
        oa6_1.setDuration(20);
        ObjectAnimator oa6_2 = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
        oa6_2.setDuration(20);
        ObjectAnimator oa7_1 = ObjectAnimator.ofFloat(llContent, "translationX", 0, -400);
        oa7_1.setDuration(20);
        ObjectAnimator oa7_2 = ObjectAnimator.ofFloat(ivAnimatate, "translationX", 280, -200);
        oa7_2.setDuration(20);

        // Nothing starts this set here; it waits for the start call at the end of the next
        // playAnimation.
        animatorSet.play(oa7_1).with(oa7_2).with(oa6_1).with(oa6_2);


    }

    private void playAnimation(LinearLayout llContentText, ImageView ivContent, FrameLayout ivAnimatate) {
        // 执行顺序
        // 1 cancel
        animatorSet.cancel();
        // 2 设置动画
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(llContentText, "alpha", 0, 1);
        oa1.setDuration(50);
        // The panel slides in from 276dp to the left of its rest position while its text fades in
        // over the same 300 ms.
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(llContent, "translationX", -Utils.dip2px(llContent.getContext(), 276), 0);
        oa2.setDuration(300);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(llContentText, "alpha", 0, 1);
        oa3.setDuration(300);
        ObjectAnimator oa4 = ObjectAnimator.ofFloat(ivContent, "alpha", 0, 1);
        oa4.setDuration(50);
        ObjectAnimator oa5 = ObjectAnimator.ofFloat(ivAnimatate, "alpha", 0, 1);
        oa5.setDuration(50);
        int supportObtainAnimationPx = Utils.dip2px(llContentText.getContext(), 240);
        // The shine moves 240dp minus a quarter, which is 180dp, or 540 px at a density of 3.
        ObjectAnimator oa5_1 = ObjectAnimator.ofFloat(ivAnimatate, "translationX", 0, supportObtainAnimationPx - supportObtainAnimationPx / (float) 4);
        oa5_1.setDuration(300);
        ObjectAnimator oa6_1 = ObjectAnimator.ofFloat(ivContent, "scaleY", 1.0f, 0.8f, 1.0f);
        oa6_1.setDuration(200);
        ObjectAnimator oa6_2 = ObjectAnimator.ofFloat(ivContent, "scaleX", 1.0f, 0.8f, 1.0f);
        oa6_2.setDuration(200);

        // This constant-alpha animator acts only as a 100 ms pause in the chain, and durationAnim
        // below holds the result for 2000 ms in the same way.
        ObjectAnimator intervalAnim = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1.0f);
        intervalAnim.setDuration(100);

        ObjectAnimator durationAnim = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1.0f);
        durationAnim.setDuration(2000);

        ObjectAnimator oa7_1 = ObjectAnimator.ofFloat(this, "translationY", 0, -100);
        oa7_1.setDuration(200);
        ObjectAnimator oa7_2 = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        oa7_2.setDuration(200);

        // Timeline from start: slide and fade from 0 to 300 ms, shine from 300 to 600, pause from
        // 600 to 700, icon pulse from 700 to 900, hold from 900 to 2900, then the whole view rises
        // 100 px and fades out by 3100 ms.
        animatorSet.play(oa2).with(oa3).with(oa1);
        animatorSet.play(oa5_1).with(oa5).after(oa3);
        animatorSet.play(intervalAnim).after(oa5_1);
        animatorSet.play(oa6_2).with(oa6_1).with(oa4).after(intervalAnim);
        animatorSet.play(durationAnim).after(oa6_2);
        animatorSet.play(oa7_1).with(oa7_2).after(durationAnim);

        animatorSet.start();
        // The listener is added to this set after start; when it fires, the field is pointed at a
        // fresh set so the finished one is not reused.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               animatorSet = new AnimatorSet();
               resetViewProperty(StudentOpenMouthAnimView.this.llContentText, StudentOpenMouthAnimView.this.ivContent, StudentOpenMouthAnimView.this.ivAnimate);
            }
        });

    }
}
