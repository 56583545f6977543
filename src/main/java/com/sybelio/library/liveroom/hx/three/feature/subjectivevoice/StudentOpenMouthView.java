/*
 * Shows a student's spoken-answer count and remaining time in a container pinned to the bottom of
 * its parent. showOpenMouthAnimal only updates the text and visibility when the open-mouth switch
 * is on for the current live or playback mode. fillDataForOpenMouthView always writes the text,
 * then recomputes visibility from the switches and the class type. Whichever of these is called
 * last decides what is shown.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType;
import com.sybelio.library.liveroom.hx.three.R;

public class StudentOpenMouthView extends BaseObserverView {

    private TextView tvOpenMouthCount;
    private TextView tvOpenMouthDuration;
    private LinearLayout llOpenMouthContainer;

    public StudentOpenMouthView(Context context) {
        super(context);
    }

    @Override
    public void init(Context ctx) {
        super.init(ctx);

        View view = LayoutInflater.from(ctx).inflate(R.layout.live_hx_three_open_mouth_view, this, true);
        llOpenMouthContainer = view.findViewById(R.id.ll_open_mouth_container);
        tvOpenMouthCount = view.findViewById(R.id.tv_open_mouth_count);
        tvOpenMouthDuration = view.findViewById(R.id.tv_open_mouth_duration);

        // The cast needs the container's layout params to be RelativeLayout params.
        // ALIGN_PARENT_BOTTOM then pins the container to the bottom edge.
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) llOpenMouthContainer.getLayoutParams();
        ll.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        llOpenMouthContainer.setLayoutParams(ll);
    }

    @Override
    public void updateViewLayout() {

    }

    @Override
    public void releaseView() {
    }

    /**
     * @param times    开口回答次数
     * @param leftTime 剩余时间
     */
    public void showOpenMouthAnimal(long times, long leftTime) {
        // Live and playback are checked separately. If neither mode applies, nothing is filtered
        // and the values are shown.
        if (LiveCourseGlobalConfig.isLiving()) {
            if (LiveCourseGlobalConfig.LIVE_INFO.courseConfig.openMouthSwitch != 1) {//关闭口语开关
                return;
            }
        }
        if (LiveCourseGlobalConfig.isPlayback()) {
            if (LiveCourseGlobalConfig.PAYBACK_INFO.openMouthSwitch != 1) {//暂无开启规则
                return;
            }
        }
        showOpenMouthTotalTimeAndCount(times, leftTime);
    }

    private void showOpenMouthTotalTimeAndCount(long times, long leftTime) {
        // leftTime is split into minutes and seconds, each zero-padded to two digits. For example,
        // 125 gives min 2 and seconds 5, shown as "02:05". 6000 gives "100:00", because minutes
        // are not capped.
        int min = (int) (leftTime / 60);
        String leftTimeMin = min < 10 ? "0" + min : "" + min;
        int seconds = (int) (leftTime - (min * 60));
        String leftTimeSeconds = seconds < 10 ? "0" + seconds : "" + seconds;
        // A count of zero or below hides the container but keeps its space (INVISIBLE), while the
        // text is still updated underneath.
        if (times > 0) {
            llOpenMouthContainer.setVisibility(View.VISIBLE);
        } else {
            llOpenMouthContainer.setVisibility(View.INVISIBLE);
        }
        tvOpenMouthCount.setText(times + "次");
        tvOpenMouthDuration.setText(leftTimeMin + ":" + leftTimeSeconds);
    }

    public void fillDataForOpenMouthView(long cnt, long left_time) {
        showOpenMouthTotalTimeAndCount(cnt,left_time);
        // This runs after the text update and overrides the visibility it set, so the final
        // visibility comes from the switch and class-type rules.
        isEnglishCourse(cnt);
    }

    private void isEnglishCourse(long cnt) {
        // Either the live switch or the playback switch being 1 is enough, whatever the current
        // mode, and the count must be above zero. Live small class and a half-live small-class
        // playback source still hide the container.
        if ((LiveCourseGlobalConfig.LIVE_INFO.courseConfig.openMouthSwitch == 1 || LiveCourseGlobalConfig.PAYBACK_INFO.openMouthSwitch == 1) && cnt > 0) {
            if (LiveCourseGlobalConfig.isSmallClass() || LiveCourseGlobalConfig.PAYBACK_INFO.videoSourceType == VideoSourceType.VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS) {
                llOpenMouthContainer.setVisibility(INVISIBLE);
            } else {
                llOpenMouthContainer.setVisibility(VISIBLE);
            }
        } else {
            llOpenMouthContainer.setVisibility(INVISIBLE);
        }
    }
}
