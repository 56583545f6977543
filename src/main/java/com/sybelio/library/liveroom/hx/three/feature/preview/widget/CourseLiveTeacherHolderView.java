/*
 * Live-class variant of the teacher placeholder: the base applyStatus makes the placeholder
 * visible and then calls updateStatus, which here picks the placeholder image from the live
 * status.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class CourseLiveTeacherHolderView extends CourseTeacherHolderView {
    public CourseLiveTeacherHolderView(Context context) {
        super(context);
    }

    public CourseLiveTeacherHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseLiveTeacherHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateStatus(LiveStatus status) {
        // Only STOP gets the stopped image; every other status falls back to the same will-play
        // image that the base init loads first.
        if (status == LiveStatus.LIVE_STATUS_STOP) {
            com.sybelio.library.liveroom.support.image.ImageLoader2.loadResource(placeholderImage, R.drawable.live_hx_common_teacher_video_stop_play);
        } else {
            ImageLoader2.loadResource(placeholderImage, R.drawable.live_hx_common_teacher_video_will_play);
        }
    }
}
