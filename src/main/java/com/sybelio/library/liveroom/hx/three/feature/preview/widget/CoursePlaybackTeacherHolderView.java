/*
 * Playback variant of the teacher placeholder: after the base applyStatus makes the placeholder
 * visible, updateStatus chooses between a stopped-playback image and a loading-playback image.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class CoursePlaybackTeacherHolderView extends CourseTeacherHolderView {

    public CoursePlaybackTeacherHolderView(Context context) {
        super(context);
    }

    public CoursePlaybackTeacherHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoursePlaybackTeacherHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateStatus(LiveStatus status) {
        // Only STOP shows the stopped image; any other status shows the loading image, which
        // replaces the will-play image that the base init loads.
        if (status == LiveStatus.LIVE_STATUS_STOP) {
            com.sybelio.library.liveroom.support.image.ImageLoader2.loadResource(placeholderImage, R.drawable.live_hx_common_teacher_video_stop_playback);
        } else {
            ImageLoader2.loadResource(placeholderImage, R.drawable.live_hx_common_teacher_video_loading_playback);
        }
    }
}
